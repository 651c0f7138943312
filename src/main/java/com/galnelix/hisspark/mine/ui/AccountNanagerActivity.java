/*
 * Runs the account screen and sends each user action either to AccountNanagerModel or to another
 * screen. init creates the model and the toolbar, initData sets the user id and starts loading
 * consumption, and onResume refills the nickname, phone and avatar from Preferences each time the
 * screen comes back. An avatar change runs gallery pick, onActivityResult reading the bytes,
 * model.postPhoto, then changeIconSucceed. A nickname change runs NickNameDialog, modifyNickName,
 * then changeNickNameSucceed.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityAccountNanagerBinding;
import com.galnelix.hisspark.mine.model.AccountNanagerModel;
import com.galnelix.hisspark.mine.view.AccountNanagerView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.widget.NickNameDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Account screen: avatar, nickname, password, phone, base info and member level. It shows the
 * stored profile and hands each change to the model.
 */
public class AccountNanagerActivity extends BaseBindActivity<ActivityAccountNanagerBinding> implements AccountNanagerView {

    /**
     * Request code that lets onActivityResult pick out the gallery result from any other.
     */
    private static final int PICK_PHOTO = 1;
    private ActivityAccountNanagerBinding binding;
    private AccountNanagerModel model;

    @Override
    public int getLayout() {
        return R.layout.activity_account_nanager;
    }

    @Override
    public void initData() {
        // initData reaches the model, so it relies on init having created it first.
        model.setUserId();
        // The member level screen needs the consumption this loads.
        model.getConsumData();
    }

    @Override
    public void init(ActivityAccountNanagerBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        model = new AccountNanagerModel(this);
        model.setRxAppCompatActivity(this);
        binding.setAccountNanagerModel(model);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, not once, so values stored while another screen was on top
        // show on return.
        binding.tvAccountManagerNikename.setText(Preferences.getPreferences(this).getValue("nickName"));
        binding.tvAccountManagerPhone.setText(Preferences.getPreferences(this).getValue("phoneNo"));
        showIcon(Preferences.getPreferences(this).getValue("icon"));
    }

    /**
     * An empty url shows the bundled head image.
     */
    private void showIcon(String url) {
        if (!TextUtils.isEmpty(url)) {
            // CircleCrop trims the picture to a circle before it fills the avatar view.
            Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivPersonInfoIcon);
        } else {
            binding.ivPersonInfoIcon.setImageDrawable(getResources().getDrawable(R.mipmap.head));
        }
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void changeIcon() {
        // Opens the image gallery; the chosen image's uri returns through onActivityResult under
        // PICK_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    /**
     * The picked image is uploaded as Base64 text, the form field the upload host takes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops on another request code, a cancelled pick, or a result without an image uri.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream whether reading ends normally or throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8192-byte chunks until read returns -1; e.g. a 20,000-byte image takes
            // reads of 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 text on one line instead of breaking it every 76
            // characters.
            model.postPhoto(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            // On a read failure the user sees a toast and nothing is uploaded.
            e.printStackTrace();
            MyToastShort("图片读取失败");
        }
    }

    @Override
    public void changeIconSucceed(String data) {
        // data is the new avatar address; an empty one shows the bundled head image through
        // showIcon.
        showIcon(data);
    }

    @Override
    public void changeNickName() {
        final NickNameDialog dialog = new NickNameDialog(this);
        dialog.show();
        // The lookups come after show(), once the dialog's content view exists.
        final EditText etNickName = (EditText) dialog.findViewById(R.id.et_nickname_dialog);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it goes to the model; the label changes only when
                // changeNickNameSucceed is called.
                model.modifyNickName(etNickName.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void changeNickNameSucceed(String data) {
        binding.tvAccountManagerNikename.setText(data);
    }

    @Override
    public void changePhone() {
        MyIntent(ChangePhoneActivity.class);
    }

    @Override
    public void changePwd() {
        MyIntent(ChangLoginPwdActivity.class);
    }

    @Override
    public void exit() {
        model.exitLogin();
    }

    /**
     * VipLevelActivity parses the "consum" extra, so it opens only once the consumption has
     * arrived.
     */
    @Override
    public void vip() {
        String consum = model.getConsum();
        if (TextUtils.isEmpty(consum)) {
            // A tap before the value arrives asks again; the user must tap once more after it
            // loads.
            MyToastShort("正在获取会员信息");
            model.getConsumData();
            return;
        }
        Intent intent = new Intent(this, VipLevelActivity.class);
        intent.putExtra("consum", consum);
        startActivity(intent);
    }

    @Override
    public void baseInfo() {
        MyIntent(BaseInfoActivity.class);
    }
}
