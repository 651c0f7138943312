// Stand-in for SmartRefreshLayout (not served by any registry): wraps one content view; pulling down
// at its top starts a refresh and pulling up at its bottom a load-more, showing the default header
// or footer and calling the listener until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Makes the header or footer view for a new layout. */
    public interface Creator {
        View create(Context context, RefreshLayout layout);
    }

    private static Creator sHeaderCreator;
    private static Creator sFooterCreator;

    private View mContent;
    private View mHeader;
    private View mFooter;
    private int mHeaderHeight;
    private final int mFooterHeight;
    private Integer mPrimaryColor;
    private boolean mHeaderTranslationContent = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private OnRefreshLoadMoreListener mListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (100 * density);
        mFooterHeight = (int) (60 * density);
    }

    public static void setDefaultRefreshHeaderCreator(Creator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(Creator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        // Added after the content so they draw over it.
        if (sHeaderCreator != null) {
            mHeader = sHeaderCreator.create(getContext(), this);
            mHeader.setVisibility(GONE);
            addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
            if (mPrimaryColor != null) {
                mHeader.setBackgroundColor(mPrimaryColor);
            }
        }
        if (sFooterCreator != null) {
            mFooter = sFooterCreator.create(getContext(), this);
            mFooter.setVisibility(GONE);
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    /**
     * Unlike the real layout, where the header and content follow the finger while pulling, this
     * stub moves nothing during the drag and only compares the distance between the finger going
     * down and coming up.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mContent != null) {
            float dy = event.getY() - mDownY;
            if (dy >= mHeaderHeight && !mContent.canScrollVertically(-1)) {
                refresh();
            } else if (-dy >= mFooterHeight && !mContent.canScrollVertically(1)) {
                loadMore();
            }
        }
        // The down is claimed so the up comes here even when no child takes the gesture.
        return super.dispatchTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private void refresh() {
        if (mRefreshing || mLoading || mListener == null) {
            return;
        }
        mRefreshing = true;
        mNoMoreData = false;
        if (mHeader != null) {
            mHeader.setVisibility(VISIBLE);
            if (mHeaderTranslationContent) {
                mContent.setTranslationY(mHeaderHeight);
            }
        }
        mListener.onRefresh(this);
    }

    private void loadMore() {
        if (mRefreshing || mLoading || mNoMoreData || mListener == null) {
            return;
        }
        mLoading = true;
        if (mFooter != null) {
            mFooter.setVisibility(VISIBLE);
            mContent.setTranslationY(-mFooterHeight);
        }
        mListener.onLoadMore(this);
    }

    /**
     * Only the first colour is used, and only as the header's background; the real layout passes
     * all the colours on to both its header and its footer.
     */
    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColor = ContextCompat.getColor(getContext(), primaryColorId[0]);
        if (mHeader != null) {
            mHeader.setBackgroundColor(mPrimaryColor);
        }
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeightPx(int heightPx) {
        mHeaderHeight = heightPx;
        if (mHeader != null) {
            mHeader.getLayoutParams().height = heightPx;
            mHeader.requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mHeaderTranslationContent = enabled;
        return this;
    }

    /**
     * The header hides and the content jumps back at once, without the closing animation of the
     * real layout.
     */
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
        }
        mContent.setTranslationY(0);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        mLoading = false;
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
        mContent.setTranslationY(0);
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }
}
