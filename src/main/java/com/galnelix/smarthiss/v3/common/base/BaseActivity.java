/*
 * Base for screens. onCreate registers the activity with the shared ActivityManager, builds the
 * loading dialog, then calls the subclass's initView and initData in that order. showLoading and
 * showSuccess show and hide that one dialog. onDestroy and selfFinish remove the activity from the
 * manager's stack. Also provides start-with-slide, short toast and status-bar tint helpers.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galnelix.smarthiss.v3.common.R;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;

/**
 * Base activity: registers with the shared ActivityManager, provides the loading dialog, toast and
 * navigation helpers, and runs initView then initData from onCreate.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Built in onCreate before the subclass hooks run; null until then.
     */
    private Dialog loadingDialog;

    protected ActivityManager aManager = ActivityManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the subclass hooks, so a screen that finishes during initView
        // is still on the stack and is removed in onDestroy.
        aManager.addActivity(this);
        // Must come before initView and initData so that showLoading called from them finds a
        // dialog.
        initLoadingDialog();
        initView(savedInstanceState);
        initData();
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    private void initLoadingDialog() {
        View view = View.inflate(this, R.layout.page_loading, null);
        SpinKitView pageLoading = (SpinKitView) view.findViewById(R.id.loading_icon);
        // Same spinner as BaseFragment: the eighth Style.
        Style rotatingPlaneStyle = Style.values()[7];
        Sprite rotatingPlaneSprite = SpriteFactory.create(rotatingPlaneStyle);
        pageLoading.setIndeterminateDrawable(rotatingPlaneSprite);
        loadingDialog = new Dialog(this, R.style.TransparentDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(view);
        // Back while showing dismisses the dialog and is consumed; other keys return false and get
        // the dialog's default handling.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public void showLoading() {
        // show() can throw once the window is gone; the page then goes on without the dialog.
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the dialog is not showing, so it can be called after any request, whether
     * or not loading was shown.
     */
    public void showSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * activity跳转的方法
     */
    public void MyIntent(Class goalClass) {
        startActivity(new Intent(this, goalClass));
        // Must follow startActivity: the new screen slides in from the right and this one slides
        // out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void MyToastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Finishes this activity and drops it from the ActivityManager.
     */
    public void selfFinish() {
        // Removes and finishes the activity. The later onDestroy call finds no entry and skips
        // finish because the activity is already finishing.
        aManager.finishActivity(this);
    }

    /**
     * Tints the status bar with a colour resource, over a translucent status bar from API 19.
     */
    public void setStatusColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // The argument is a colour resource id, not an ARGB value.
        tintManager.setStatusBarTintResource(color);
    }

    @TargetApi(19)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only this bit is set or cleared; the window's other flags are kept.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every stack entry for this activity so the stack does not keep destroyed
        // screens.
        aManager.finishActivity(this);
    }
}
