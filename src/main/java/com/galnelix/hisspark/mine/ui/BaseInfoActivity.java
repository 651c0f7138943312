/*
 * Lets the user edit five profile fields (sex, birthday, education, area and marriage status) on
 * screen and save them through BaseInfoModel. init creates the model and binds it, and initData
 * then loads the region data and wires the Save button, so init has to run first. Each picker
 * callback writes its choice only into a text view, so the text views hold the pending values.
 * Save copies all five texts into the model and calls saveInfo. onResume refills the views from
 * Preferences on every return to the screen.
 */
package com.galnelix.hisspark.mine.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityBaseInfoBinding;
import com.galnelix.hisspark.mine.model.BaseInfoModel;
import com.galnelix.hisspark.mine.view.BaseInfoView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseInfoActivity extends BaseBindActivity<ActivityBaseInfoBinding> implements BaseInfoView {
    private ActivityBaseInfoBinding binding;
    private BaseInfoModel model;
    /**
     * Option lists for the sex, education and marriage pickers. Each list is rebuilt when its
     * picker opens, and the picker's listener reads it back through the field, so the selected
     * index is looked up in the most recently built list.
     */
    private List<String> sex;
    private List<String> education;
    private List<String> marriage;

    @Override
    public void initData() {
        // Loads the region data that area() later feeds into its three-level picker. This uses
        // model, which exists only after init has run.
        model.initJsonData();

        // Save reads whatever the five text views show at that moment, whether a stored value put
        // there by setData or a fresh picker choice, and passes it to the model before saveInfo. A
        // field never filled keeps whatever text the layout gave it.
        setToolbarRight("保存",null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String area = binding.tvBaseInfoArea.getText().toString();
                model.setArea(area);
                String marriage = binding.tvBaseInfoMarriage.getText().toString();
                model.setMarriage(marriage);
                String education = binding.tvBaseInfoEducation.getText().toString();
                model.setEducation(education);
                String birthday = binding.tvBaseInfoBirthday.getText().toString();
                model.setBirthday(birthday);
                String sex = binding.tvBaseInfoSex.getText().toString();
                model.setSex(sex);
                model.saveInfo();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_base_info;
    }

    @Override
    public void init(ActivityBaseInfoBinding viewDataBinding, Bundle savedInstanceState) {
        this.binding=viewDataBinding;
        // The model gets this activity as its view, and the binding gets the model as its layout
        // variable.
        this.model=new BaseInfoModel(this);
        model.setRxAppCompatActivity(this);
        binding.setBaseInfoModel(model);

        //toolbar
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
        // Refilling on every resume means a non-empty stored value replaces any unsaved picker
        // choice when the user comes back to this screen.
        setData();
    }

    //set sex/birthday/education/area/marriage
    private void setData() {
        String sex=Preferences.getPreferences(this).getValue("sex");
        // Each stored value is applied only when it is non-empty, so a missing key leaves the
        // view's current text untouched.
        if(!TextUtils.isEmpty(sex)){
            binding.tvBaseInfoSex.setText(sex);
        }
        String birthday=Preferences.getPreferences(this).getValue("birthday");
        if(!TextUtils.isEmpty(birthday)){
            binding.tvBaseInfoBirthday.setText(birthday);
        }
        String education=Preferences.getPreferences(this).getValue("education");
        if(!TextUtils.isEmpty(education)){
            binding.tvBaseInfoEducation.setText(education);
        }

        String country =Preferences.getPreferences(this).getValue("country");
        String city =Preferences.getPreferences(this).getValue("city");
        String street =Preferences.getPreferences(this).getValue("street");
        // Area is shown only when all three parts are stored, joined by single spaces in the same
        // form that area() builds. For example, parts A, B and C give "A B C".
        if(!TextUtils.isEmpty(country)&&!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(street)){
            binding.tvBaseInfoArea.setText(country+" "+city+" "+street);
        }

        String marriage =Preferences.getPreferences(this).getValue("marriage");
        if(!TextUtils.isEmpty(marriage)){
            binding.tvBaseInfoMarriage.setText(marriage);
        }
    }

    @Override
    public void sex() {
        // Two fixed options, so options1 in the listener is 0 or 1.
        sex=new ArrayList<>();
        sex.add("男");
        sex.add("女");
        OptionsPickerView opView=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                binding.tvBaseInfoSex.setText(sex.get(options1));
            }
        }).build();
        opView.setPicker(sex);
        opView.show();
    }

    @Override
    public void birthday() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // TimeUtils formats the chosen date before display. Only the cancel and submit
                // colors are customised on this picker.
                String time= TimeUtils.getInstance().getTimeSprit(date);
                binding.tvBaseInfoBirthday.setText(time);
            }
        }).setCancelColor(getResources().getColor(R.color.remote_opendoor_title)).setSubmitColor(getResources().getColor(R.color.main_color)).build();
        pvTime.show();
    }

    @Override
    public void education() {
        education=new ArrayList<>();
        education.add("小学");
        education.add("初中");
        education.add("高中");
        education.add("大专");
        education.add("本科");
        education.add("硕士");
        education.add("博士");
        OptionsPickerView opView=new OptionsPickerBuilder(this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                binding.tvBaseInfoEducation.setText(education.get(options1));
            }
        }).build();
        opView.setPicker(education);
        opView.show();
    }

    @Override
    public void area() {
        //条件选择器
        OptionsPickerView opView=new OptionsPickerBuilder(this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                // The three indices address nested lists aligned by position: options2Items is
                // indexed by the first choice, and options3Items by the first two. With
                // options1=2, options2=0 and options3=5, the text is top-level item 2's picker
                // text, then entry 0 of its list, then entry 5 of that entry's list, separated by
                // spaces.
                String tx = model.getOptions1Items().get(options1).getPickerViewText()
                        + " " + model.getOptions2Items().get(options1).get(options2)
                        + " " + model.getOptions3Items().get(options1).get(options2).get(options3);
                binding.tvBaseInfoArea.setText(tx);
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build();
        // Passing all three lists links the wheels, so each lower wheel follows the choice made
        // above it.
        opView.setPicker(model.getOptions1Items(), model.getOptions2Items(), model.getOptions3Items());
        opView.show();
    }

    @Override
    public void marriage() {
        // Three fixed options. The stored result is the option's text, not its index.
        marriage=new ArrayList<>();
        marriage.add("已婚");
        marriage.add("未婚");
        marriage.add("保密");
        OptionsPickerView opView=new OptionsPickerBuilder(this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                binding.tvBaseInfoMarriage.setText(marriage.get(options1));
            }
        }).build();
        opView.setPicker(marriage);
        opView.show();
    }


    /**
     * Configures the right-hand toolbar button. A non-null text replaces the label, and a non-null
     * icon becomes its background and resizes it to a 28 dp square converted to pixels. The
     * listener is set unconditionally, so passing null removes any earlier one.
     */
    protected void setToolbarRight(String text,@Nullable Integer icon, View.OnClickListener btnClick) {
        if (text != null) {
            binding.tvSaveInfo.setText(text);
        }
        if (icon != null) {
            binding.tvSaveInfo.setBackgroundResource(icon);
            ViewGroup.LayoutParams linearParams = binding.tvSaveInfo.getLayoutParams();
            linearParams.height = MyUtils.getInstance().dip2px(this, 28);
            linearParams.width = MyUtils.getInstance().dip2px(this, 28);
            binding.tvSaveInfo.setLayoutParams(linearParams);
        }
        binding.tvSaveInfo.setOnClickListener(btnClick);
    }
}
