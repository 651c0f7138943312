// Stand-in for FlycoDialog (not served by any registry): a message dialog with a title, a content
// text and one or two buttons whose clicks go to the OnBtnClickL listeners.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mLlBtns;
    private String mTitle = "";
    private String mContent = "";
    private int mTitleTextColor = Color.BLACK;
    private int mContentTextColor = Color.DKGRAY;
    private int mBtnTextColor = Color.BLACK;
    private float mTitleTextSize = 17;
    private float mContentTextSize = 14;
    private int mStyle;
    private int mBtnNum = 2;
    private String[] mBtnTexts = {"取消", "确定"};
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];

    public NormalDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        int pad = dp2px(15);
        mTvTitle = new TextView(mContext);
        mTvTitle.setPadding(pad, pad, pad, 0);
        root.addView(mTvTitle);
        mTvContent = new TextView(mContext);
        mTvContent.setPadding(pad, pad, pad, pad);
        root.addView(mTvContent);
        View line = new View(mContext);
        line.setBackgroundColor(Color.LTGRAY);
        root.addView(line, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        mLlBtns = new LinearLayout(mContext);
        root.addView(mLlBtns, LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        // style 1 centres title and content; the other styles keep them left.
        int gravity = mStyle == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        mTvTitle.setText(mTitle);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mTvTitle.setGravity(gravity);
        mTvContent.setText(mContent);
        mTvContent.setTextColor(mContentTextColor);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        mTvContent.setGravity(gravity);
        mLlBtns.removeAllViews();
        for (int i = 0; i < mBtnNum; i++) {
            final int index = i;
            TextView btn = new TextView(mContext);
            // With one button, this stub shows the last of the given texts; the library shows a
            // separate middle-button text, which btnText sets only when it is given a single text.
            btn.setText(mBtnNum == 1 ? mBtnTexts[mBtnTexts.length - 1] : mBtnTexts[i]);
            btn.setTextColor(mBtnTextColor);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            btn.setGravity(Gravity.CENTER);
            // A button without a listener just closes the dialog.
            btn.setOnClickListener(v -> {
                if (index < mListeners.length && mListeners[index] != null) {
                    mListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            mLlBtns.addView(btn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        mTitleTextColor = color;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        mContentTextColor = color;
        return this;
    }

    public NormalDialog btnTextColor(int color) {
        mBtnTextColor = color;
        return this;
    }

    /** In sp. */
    public NormalDialog titleTextSize(float size) {
        mTitleTextSize = size;
        return this;
    }

    /** In sp. */
    public NormalDialog contentTextSize(float size) {
        mContentTextSize = size;
        return this;
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /** 1 or 2 buttons. */
    public NormalDialog btnNum(int btnNum) {
        mBtnNum = btnNum;
        return this;
    }

    /** Button texts, left to right; a single button takes the last text given. */
    public NormalDialog btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
        return this;
    }

    /** One listener per button, left to right. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }
}
