/*
 * Collects a fault description of up to 400 characters and submits it through FaultModel for the
 * id given in the launch intent. initData reads the id and type, then attaches a watcher that
 * shows how many characters remain and trims input past the limit. onResume refreshes the user id
 * on the model each time. commitFault, called through the FaultView interface, picks the submit
 * call according to type.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityFaultBinding;
import com.galnelix.hisspark.mine.model.FaultModel;
import com.galnelix.hisspark.mine.view.FaultView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class FaultActivity extends BaseBindActivity<ActivityFaultBinding>  implements FaultView {

    private ActivityFaultBinding    abBinding;
    private FaultModel bookModel;
    private String         id;
    private int            type;
    /**
     * Maximum description length, used both for the counter and for trimming.
     */
    private int            num=400;

    @Override
    public void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // Defaults to -1 when absent, which commitFault treats like any non-2 type and sends to
        // postFault.
        type = intent.getIntExtra("type",-1);
        abBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;// 记录输入的内容
            private int          selectionStart;
            private int          selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int i1) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, after 5 characters the counter reads 395/400.
                int number=num - s.length();
                abBinding.idEditorDetailFontCount.setText(number+"/"+num);
                selectionStart = abBinding.idEditorDetail.getSelectionStart();
                selectionEnd = abBinding.idEditorDetail.getSelectionEnd();
                // Typing a 401st character with the cursor at the end gives a selection of 401 to
                // 401. The delete then removes the range 400 to 401, leaving 400 characters. The
                // setText call runs the watcher again, so the counter is recomputed to 0/400.
                if (wordNum.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    abBinding.idEditorDetail.setText(s);
                    abBinding.idEditorDetail.setSelection(tempSelection);
                }

            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_fault;
    }

    @Override
    public void init(ActivityFaultBinding viewDataBinding, Bundle savedInstanceState) {

        abBinding = viewDataBinding;
        bookModel = new FaultModel(this);
        bookModel.setRxAppCompatActivity(this);
        abBinding.setFaultModel(bookModel);

        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        //设置toolbar上返回按钮可用，默认无返回键
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume rather than once in init, so the submit uses the current user id.
        bookModel.setUserId();
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void commitFault() {
        // Type 2 comes from a parking space (MyParkDetailActivity), anything else from an order.
        if (type == 2)
            bookModel.postParkingFault(id);
        else
            bookModel.postFault(id);
    }
}
