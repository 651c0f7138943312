/*
 * Shows one list of coin-earning tasks and sends the user to the screen that carries out a chosen
 * task. Each instance is created by getInstance with its tab index. onResume passes that index to
 * the model to load tasks, and the model answers through setAdapterData. A code 6 RxBus event
 * tells the model to complete the current task. A tap on a task records its name on the model,
 * then acts according to the task's id.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.trello.rxlifecycle.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.FragmentEarnHissIconBinding;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.login.ui.RegisterActivity;
import com.galnelix.hisspark.mine.adapter.EarnHissIconAdapter;
import com.galnelix.hisspark.mine.model.EarnHissIconFragmentModel;
import com.galnelix.hisspark.mine.response.EarnHissIconRP;
import com.galnelix.hisspark.mine.view.EarnHissIconFragmentView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class EarnHissIconFragment extends BaseBindFragment<FragmentEarnHissIconBinding> implements
        EarnHissIconFragmentView {
    private FragmentEarnHissIconBinding fatBinding;
    private EarnHissIconFragmentModel atModel;
    private EarnHissIconAdapter ehiAdapter;
    /**
     * Tab index set only through getInstance. It selects which task list getHissIconTask loads.
     */
    private int pos;
    private String task_name;
    /**
     * The share sheet has exactly one entry, so the position passed to shareToWx is always 0.
     */
    private String[] arr = {"微信"};
    private Subscription taskSub;

    /**
     * The title argument is not stored. Only pos reaches the new fragment.
     */
    public static EarnHissIconFragment getInstance(String title, int pos) {
        EarnHissIconFragment sf = new EarnHissIconFragment();
        sf.pos = pos;
        return sf;
    }

    @Override
    public void initData() {

    }
    /**
     * Registers on the bus for code 6 on every resume, tied to the fragment's destruction; the
     * previous subscription is dropped first, so completeTask runs once per event.
     * The task list is reloaded on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (taskSub != null) {
            taskSub.unsubscribe();
        }
        taskSub = RxBus.get().register(6, String.class).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        atModel.completeTask();
                    }
                });
        MobclickAgent.onResume(getActivity());
        // Reloading on every resume means the list reflects tasks completed on other screens once
        // the user returns.
        atModel.getHissIconTask(pos);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_earn_hiss_icon;
    }

    @Override
    public void init(FragmentEarnHissIconBinding viewDataBinding, Bundle bundle) {
        fatBinding = viewDataBinding;
        atModel = new EarnHissIconFragmentModel(this);
        fatBinding.setEarnHissIconFragmentModel(atModel);
        atModel.setRxFragment(this);
        // Must run before the first onResume, because the task requests made there rely on the
        // model's user id.
        atModel.setUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fatBinding.haervEarnHissIcon.setLayoutManager(layoutManager);
        // This adapter is replaced by a new one each time setAdapterData runs.
        ehiAdapter = new EarnHissIconAdapter(getActivity());
    }

    public void shareApp() {
        // The null title argument together with isTitleShow(false) shows the sheet with no header.
        // The nonce read from preferences is handed to the model along with the chosen entry.
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), arr, null);
        dialog.layoutAnimation(null).isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                atModel.shareToWx(Preferences.getPreferences(getActivity()).getValue("nonceStr"), position);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(final List<EarnHissIconRP> mData) {
        // A fresh adapter is built for each result set, so click positions always index into the
        // list that is currently shown.
        ehiAdapter = new EarnHissIconAdapter(getActivity());
        ehiAdapter.setmData(mData);
        ehiAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                task_name = ehiAdapter.getmData().get(position).getTaskName();
                // The model keeps the name of the task tapped most recently, whatever happens
                // next.
                atModel.setTask_name(task_name);
                int id = ehiAdapter.getmData().get(position).getId();
                if (id == 6) { // 注册 (type 2, as LoginActivity.intoRegister)
                    startActivity(new Intent(getActivity(), RegisterActivity.class).putExtra("type", 2));
                } else if (id == 7) {
                    ActivityManager.getInstance().finishAllActivity();
                    Intent tIntent = new Intent(getActivity(), MainActivity.class);
                    tIntent.putExtra("type", 2);
                    startActivity(tIntent);
                } else if (id == 8) {
                    ActivityManager.getInstance().finishAllActivity();
                    Intent tIntent = new Intent(getActivity(), MainActivity.class);
                    tIntent.putExtra("type", 9);
                    startActivity(tIntent);
                } else if (id == 9) { // 简介
                    MyIntent(BaseInfoActivity.class);
                } else if (id == 10) {
                    ActivityManager.getInstance().finishAllActivity();
                    Intent tIntent = new Intent(getActivity(), MainActivity.class);
                    tIntent.putExtra("type", 8);
                    startActivity(tIntent);
                } else if (id == 1) { // 登陆
                    MyIntent(LoginActivity.class);
                } else if (id == 2) { // 分享app
                    shareApp();
                } else if (id == 5) {
                    MyToastShort("此功能暂未开放");
                } else if (id == 3) { // 帮助
                    MyIntent(UseHelpActivity.class);
                } else if (id == 4) {
                    ActivityManager.getInstance().finishAllActivity();
                    MyIntent(MainActivity.class);
                }
            }
        });
        fatBinding.haervEarnHissIcon.setAdapter(ehiAdapter);
    }
}
