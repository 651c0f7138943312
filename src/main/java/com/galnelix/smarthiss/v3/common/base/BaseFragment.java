/*
 * Base for the app's Rx-aware fragments. onCreate registers the host activity with
 * ActivityManager. onCreateView builds the view once through the subclass's initView and prepares
 * a loading dialog, and onActivityCreated then calls initData once the view exists. Subclasses
 * toggle the spinner with showLoading and showSuccess, open screens with MyIntent, and show short
 * toasts with MyToastShort.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.galnelix.smarthiss.v3.common.R;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;
import com.galnelix.smarthiss.v3.common.utils.ToastUtil;

public abstract class BaseFragment extends RxFragment {

    private ToastUtil toastUtil;
    private Dialog loadingDialog;
    private View view;

    //用于添加 添加activity管理器
    protected ActivityManager aManager = ActivityManager.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aManager.addActivity(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initView runs only while no view is cached. Later onCreateView calls return the same
        // View, so work done inside initView is not repeated.
        if (view == null) {
            view = initView(inflater, container, savedInstanceState);
        }
        // The toast helper and the loading dialog are rebuilt on every onCreateView call,
        // replacing the earlier instances.
        toastUtil = new ToastUtil();
        initLoadingDialog();
        return view;
    }

    public abstract void initData();

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initData runs here, after onCreateView, so subclasses can already use their views inside
        // it.
        initData();
    }

    private void initLoadingDialog() {
        //初始化LoadingDialog
        View view = View.inflate(getActivity(), R.layout.page_loading, null);
        SpinKitView pageLoading = (SpinKitView) view.findViewById(R.id.loading_icon);
        // The spinner style is picked by position in Style.values(), so it depends on that enum's
        // declaration order.
        Style rotatingPlaneStyle = Style.values()[7];
        Sprite rotatingPlaneSprite = SpriteFactory.create(rotatingPlaneStyle);
        pageLoading.setIndeterminateDrawable(rotatingPlaneSprite);
        loadingDialog = new Dialog(getActivity(), R.style.TransparentDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(view);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Pressing back while the spinner is showing dismisses it and consumes the key.
                // Any other key, or back with the dialog hidden, returns false and gets default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    handled = true;
                }
                return handled;
            }
        });
    }

    public void showSuccess() {
        // Closes the spinner only when it is showing; with no spinner up, the call does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void showLoading() {
        // Any exception from show(), for example one raised after the host window is gone, is
        // printed instead of thrown.
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * activity跳转的方法
     *
     * @param goalClass
     */
    public void MyIntent(Class goalClass) {
        // The fragment must be attached here, since getActivity() must not be null; the new screen
        // is started from the host activity.
        Intent intent = new Intent(getActivity(), goalClass);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        getActivity().startActivity(intent);
    }


    public void MyToastShort(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroy() {
        // The host activity is handed to ActivityManager only when it is itself finishing.
        super.onDestroy();
        //销毁Activity管理器的
        if (getActivity() != null && getActivity().isFinishing()) {
            aManager.finishActivity(getActivity());
        }
    }

}
