/*
 * Lets the user view and edit an emergency contact's name, phone and a two-way sex choice, all
 * held on a ContactsModel bound to the layout. init wires up the binding, the model and the
 * toolbar. initData then fills the model from saved preferences, lets a type 1 launch intent
 * override those values, installs the sex toggle and adds the toolbar help button. The sex choice
 * is kept in two places that must change together: the model's emergencySex string ("1" or "0")
 * and the flag field, which tells the toggle which state to switch to next.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityContactsBinding;
import com.galnelix.hisspark.mine.model.ContactsModel;
import com.galnelix.hisspark.mine.view.ContactsView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class ContactsActivity extends BaseBindActivity<ActivityContactsBinding> implements ContactsView {

    private ActivityContactsBinding   abBinding;
    private ContactsModel             bookModel;
    /**
     * flag is 0 while the "Mr" view is highlighted and the model holds "1", and 1 while "Ms" is
     * highlighted and the model holds "0". If no sex was ever loaded, flag keeps Java's default of
     * 0, so the first tap on the row highlights "Ms" and stores "0".
     */
    private                 int       flag;//标识符

    /**
     * Depends on abBinding and bookModel already being set by init. A null here would throw on the
     * first setter.
     */
    @Override
    public void initData() {
        // An empty or missing saved value leaves the matching model property unchanged rather than
        // overwriting it with an empty string.
        String emergencyPhone = Preferences.getPreferences(this).getValue("emergencyPhone");
        String emergencyUser = Preferences.getPreferences(this).getValue("emergencyUser");
        String emergencySex = Preferences.getPreferences(this).getValue("emergencySex");
        if (!TextUtils.isEmpty(emergencyPhone)) {
            bookModel.setEmergencyPhone(emergencyPhone);
        }
        if (!TextUtils.isEmpty(emergencyUser)) {
            bookModel.setEmergencyUser(emergencyUser);
        }
        if(!TextUtils.isEmpty(emergencySex)){
            // Only "1" selects the "Mr" side. Any other non-empty saved value, for example "2", is
            // treated as the "Ms" side and stored as "0".
            if (emergencySex.equals("1")){
                abBinding.tvContactsMr.setBackground(getResources().getDrawable(R.drawable.shape_mr_blue));
                abBinding.tvContactsMr.setTextColor(getResources().getColor(R.color.white));
                abBinding.tvContactsMs.setBackground(getResources().getDrawable(R.drawable.shape_ms_white));
                abBinding.tvContactsMs.setTextColor(getResources().getColor(R.color.main_color));
                bookModel.setEmergencySex("1");
                flag = 0;
            }else {
                abBinding.tvContactsMr.setBackground(getResources().getDrawable(R.drawable.shape_mr_white));
                abBinding.tvContactsMr.setTextColor(getResources().getColor(R.color.main_color));
                abBinding.tvContactsMs.setBackground(getResources().getDrawable(R.drawable.shape_ms_blue));
                abBinding.tvContactsMs.setTextColor(getResources().getColor(R.color.white));
                bookModel.setEmergencySex("0");
                flag = 1;
            }
        }

        intListemer();

        // Passing empty text with the exp icon gives a 28dp icon-only button that opens the tip
        // dialog.
        setToolbarRight("", R.mipmap.exp, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });

        // Runs after the preference block, so for a type 1 launch the extras replace whatever was
        // loaded from preferences. A missing name or phone extra is passed to the model as null.
        Intent intent = getIntent();
        int type = intent.getIntExtra("type",-1);
        if (type == 1){
            String emergencyUser1 = intent.getStringExtra("emergencyUser");
            bookModel.setEmergencyUser(emergencyUser1);
            String emergencyPhone1 = intent.getStringExtra("emergencyPhone");
            bookModel.setEmergencyPhone(emergencyPhone1);
            // A missing "emergencySex" extra (no contact set yet) takes the else branch.
            if ("1".equals(intent.getStringExtra("emergencySex"))) {
                abBinding.tvContactsMr.setBackground(getResources().getDrawable(R.drawable.shape_mr_blue));
                abBinding.tvContactsMr.setTextColor(getResources().getColor(R.color.white));
                abBinding.tvContactsMs.setBackground(getResources().getDrawable(R.drawable.shape_ms_white));
                abBinding.tvContactsMs.setTextColor(getResources().getColor(R.color.main_color));
                bookModel.setEmergencySex("1");
                flag = 0;
            } else {
                abBinding.tvContactsMr.setBackground(getResources().getDrawable(R.drawable.shape_mr_white));
                abBinding.tvContactsMr.setTextColor(getResources().getColor(R.color.main_color));
                abBinding.tvContactsMs.setBackground(getResources().getDrawable(R.drawable.shape_ms_blue));
                abBinding.tvContactsMs.setTextColor(getResources().getColor(R.color.white));
                bookModel.setEmergencySex("0");
                flag = 1;
            }
        }
    }

    private void intListemer() {
         // Each tap switches to the opposite of the current flag. Each case updates both text
         // views, the model value and flag together, using the same styling as the matching
         // initData branch, so the screen and the model stay in step.
         abBinding.rlMrMs.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 switch (flag){
                     case 0:
                         abBinding.tvContactsMr.setBackground(getResources().getDrawable(R.drawable.shape_mr_white));
                         abBinding.tvContactsMr.setTextColor(getResources().getColor(R.color.main_color));
                         abBinding.tvContactsMs.setBackground(getResources().getDrawable(R.drawable.shape_ms_blue));
                         abBinding.tvContactsMs.setTextColor(getResources().getColor(R.color.white));
                         bookModel.setEmergencySex("0");
                         flag = 1;
                         break;
                     case 1:
                         abBinding.tvContactsMr.setBackground(getResources().getDrawable(R.drawable.shape_mr_blue));
                         abBinding.tvContactsMr.setTextColor(getResources().getColor(R.color.white));
                         abBinding.tvContactsMs.setBackground(getResources().getDrawable(R.drawable.shape_ms_white));
                         abBinding.tvContactsMs.setTextColor(getResources().getColor(R.color.main_color));
                         bookModel.setEmergencySex("1");
                         flag = 0;
                         break;
                     // The listener itself only ever sets flag to 0 or 1, so this branch does
                     // nothing in practice.
                     default:
                         break;
                 }
             }
         });
    }

    /**
     * Builds a single-button dialog at 75% of the screen width. The one button only dismisses it.
     */
    private void showTipDialog() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title)).contentTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .btnTextColor(getResources().getColor(R.color.main_color)).widthScale(0.75f).titleTextSize(18f).contentTextSize(14f)
                .btnNum(1).btnText("我知道了").content("已有新的版本,请更新新版本,已有新的版本,请更新新版本,已有新的版本,请更新新版本,已有新的版本," +
                "请更新新版本,已有新的版本,请更新新版本,已有新的版本,请更新新版本").style(1).title("提示").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contacts;
    }

    @Override
    public void init(ActivityContactsBinding viewDataBinding, Bundle savedInstanceState) {

        abBinding = viewDataBinding;
        // The model receives this activity both as its view callback and as the lifecycle owner it
        // is tied to. Binding the model lets the layout read and write the contact fields
        // directly.
        bookModel = new ContactsModel(this);
        bookModel.setRxAppCompatActivity(this);
        abBinding.setContactsModel(bookModel);

        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        //设置toolbar上返回按钮可用，默认无返回键
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    /**
     * @param icon     可以传null，不设置图标
     */
    //设置toolbar右按钮
    protected void setToolbarRight(String text, @Nullable Integer icon, View.OnClickListener btnClick) {
        // A null text keeps the current label, while an empty string clears it.
        if (text != null) {
            abBinding.tvToolbarRight.setText(text);
        }
        // The icon replaces the view's background, and the view is then fixed at 28dp square,
        // converted to pixels by dip2px, so icons of any size render the same.
        if (icon != null) {
            abBinding.tvToolbarRight.setBackgroundResource(icon);
            ViewGroup.LayoutParams linearParams = abBinding.tvToolbarRight.getLayoutParams();
            linearParams.height = MyUtils.getInstance().dip2px(this, 28f);
            linearParams.width = MyUtils.getInstance().dip2px(this, 28f);
            abBinding.tvToolbarRight.setLayoutParams(linearParams);
        }
        abBinding.tvToolbarRight.setOnClickListener(btnClick);
    }

}
