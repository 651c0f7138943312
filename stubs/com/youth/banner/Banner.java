// Stand-in for the youth Banner (not served by any registry): a looping ViewPager of images loaded by
// the ImageLoader, with an optional title line and dot indicator, turning pages every delay.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are numbered as the pager sees them: page 0 repeats the last image and page count + 1 the
 * first, so the images sit on pages 1..count and the pager wraps around from either end.
 */
public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mBar;
    private final TextView mTitle;
    private final LinearLayout mIndicator;
    private List<?> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mStyle;
    private int mIndicatorGravity = Gravity.RIGHT;
    private int mDelayTime = 2000;
    private OnBannerClickListener mClickListener;
    private ViewPager.OnPageChangeListener mPageListener;
    /**
     * Pages keep turning while the user touches or drags the pager; the real Banner stops
     * auto-play on touch down and starts it again on touch up.
     */
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBar = new LinearLayout(context);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBar.setBackgroundColor(Color.parseColor("#44000000"));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        mBar.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine();
        mBar.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mIndicator = new LinearLayout(context);
        mBar.addView(mIndicator);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageListener != null) {
                    mPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
                if (mPageListener != null) {
                    mPageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a move ends on a repeated page, jump to the page it repeats.
                int count = mImages.size();
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 0) {
                    if (mPager.getCurrentItem() == 0) {
                        mPager.setCurrentItem(count, false);
                    } else if (mPager.getCurrentItem() == count + 1) {
                        mPager.setCurrentItem(1, false);
                    }
                }
                if (mPageListener != null) {
                    mPageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** One title per image, shown by styles 3, 4 and 5. */
    public Banner setBannerTitles(List<String> titles) {
        mTitles = titles;
        return this;
    }

    /** 0 nothing, 1 dots, 3 title, 4 and 5 title and dots. */
    public Banner setBannerStyle(int style) {
        mStyle = style;
        return this;
    }

    /** Where the dots sit when there is no title: 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type == 5 ? Gravity.LEFT : type == 6 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT;
        return this;
    }

    /** Milliseconds between automatic page turns. */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** Listens to the pager's own page numbers (images on 1..count). */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    /** Builds the pages from the settings made so far, shows the first image and starts turning. */
    public Banner start() {
        removeCallbacks(mAutoPlay);
        final int count = mImages.size();
        final List<ImageView> pages = new ArrayList<>();
        for (int page = 0; count > 0 && page < count + 2; page++) {
            final int index = (page - 1 + count) % count;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageLoader.displayImage(getContext(), mImages.get(index), imageView);
            imageView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.OnBannerClick(index + 1);
                }
            });
            pages.add(imageView);
        }
        boolean showTitle = mStyle >= 3 && mStyle <= 5;
        boolean showDots = mStyle == 1 || mStyle == 4 || mStyle == 5;
        mTitle.setVisibility(showTitle ? VISIBLE : GONE);
        mBar.setGravity(Gravity.CENTER_VERTICAL | mIndicatorGravity);
        mBar.setVisibility(count > 0 && (showTitle || showDots) ? VISIBLE : GONE);
        mIndicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; showDots && i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            dot.setBackgroundDrawable(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            mIndicator.addView(dot, lp);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // With one image the stub still turns pages every delay and lets the user swipe onto the
        // repeated copies; the real Banner neither scrolls nor auto-plays a single image.
        if (count > 0) {
            mPager.setCurrentItem(1, false);
            showPage(1);
            postDelayed(mAutoPlay, mDelayTime);
        }
        return this;
    }

    private void showPage(int page) {
        int count = mImages.size();
        if (count == 0) {
            return;
        }
        int index = (page - 1 + count) % count;
        mTitle.setText(index < mTitles.size() ? mTitles.get(index) : "");
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
