// Stand-in for SmartRefreshLayout (not served by any registry): the refresh layout as its listeners
// and header creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Colour resources; the first one fills the header. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setHeaderHeightPx(int heightPx);

    /** Whether the content moves down under a showing header (true) or the header covers it. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);
}
