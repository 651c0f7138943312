/*
 * Collects a licence plate and a vehicle type, then posts them through BindCarModel. Two plate
 * inputs, pieSeven and pieEight, share the carNum field. Only one is visible at a time, chosen by
 * the radio group. A completed entry is stored only if MyUtils validates it. The type code is
 * synced from the radio group on change, on resume and again in confirm, because the visible input
 * and the posted type must match the checked button.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityBindCarBinding;
import com.galnelix.hisspark.mine.model.BindCarModel;
import com.galnelix.hisspark.mine.view.BindCarView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.widget.PasswordInputEdt;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class BindCarActivity extends BaseBindActivity<ActivityBindCarBinding> implements BindCarView{
    private ActivityBindCarBinding binding;
    private BindCarModel model;
    /**
     * Holds the last plate text that passed validation from either input. It is not cleared when a
     * later entry fails validation or when the vehicle type switches.
     */
    private String carNum;
    /**
     * Type code sent with the plate: "0" for the traditional button and "1" for the new-energy
     * button. It stays null until one of them has been seen checked.
     */
    private String type;

    @Override
    public void initData() {
        binding.pieSeven.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String text) {
                // A failed check only shows a toast, leaving any earlier valid carNum in place.
                if(MyUtils.getInstance().is_Car_number_NO(BindCarActivity.this,text)) {
                    carNum=text;
                }else{
                    MyToastShort("车牌号错误，请重新输入");
                }
            }
        });
        binding.pieEight.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String text) {
                if(MyUtils.getInstance().is_Car_number_NO(BindCarActivity.this,text)){
                    carNum=text;
                }else{
                    MyToastShort("车牌号错误，请重新输入");
                }
            }
        });
        binding.rgBindCarType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id rather than the checkedId argument. An id
                // matching neither button leaves type and visibility unchanged.
                int id=group.getCheckedRadioButtonId();
                if(id==binding.rbBindCarTradition.getId()){//传统
                    type="0";
                    binding.pieSeven.setVisibility(View.VISIBLE);
                    binding.pieEight.setVisibility(View.GONE);
                }else if(id==binding.rbBindCarNew.getId()){//新能源
                    type="1";
                    binding.pieSeven.setVisibility(View.GONE);
                    binding.pieEight.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_car;
    }

    @Override
    public void init(ActivityBindCarBinding viewDataBinding, Bundle savedInstanceState) {
        binding=viewDataBinding;
        model=new BindCarModel(this);
        binding.setBindCarModel(model);
        model.setRxAppCompatActivity(this);

        //toolbar bindcar
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs type and the visible input with the radio group on each resume. The change
        // listener fires only on changes, so a button checked from the start would otherwise never
        // set type.
        int id=binding.rgBindCarType.getCheckedRadioButtonId();
        if(binding.rbBindCarTradition.getId()==id){
            type="0";
            binding.pieSeven.setVisibility(View.VISIBLE);
            binding.pieEight.setVisibility(View.GONE);
        }
        if(binding.rbBindCarNew.getId()==id){
            type="1";
            binding.pieSeven.setVisibility(View.GONE);
            binding.pieEight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void confirm() {
        // A plate must have passed validation at least once before anything is posted.
        if(TextUtils.isEmpty(carNum)){
            MyToastShort("请输入车牌号");
        }else{
            // Derives type again from the checked button just before posting, so the value sent
            // matches what the user sees even if no change event ever fired.
            int id=binding.rgBindCarType.getCheckedRadioButtonId();
            if(binding.rbBindCarTradition.getId()==id){
                type="0";
                binding.pieSeven.setVisibility(View.VISIBLE);
                binding.pieEight.setVisibility(View.GONE);
            }
            if(binding.rbBindCarNew.getId()==id){
                type="1";
                binding.pieSeven.setVisibility(View.GONE);
                binding.pieEight.setVisibility(View.VISIBLE);
            }
            model.postCarNum(carNum,type);
        }
    }
}
