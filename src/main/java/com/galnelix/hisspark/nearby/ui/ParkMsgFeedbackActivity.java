/*
 * Runs the car park error report. initData gives the model the car park id, sets its token, wires
 * the error type list and asks the model for the types, which arrive in setErrorTypeData. Each
 * photo button opens the camera under its own request code. onActivityResult encodes the picture
 * and hands it to the model, whose reply arrives in setPhotoData. commit sends the report only
 * once an error type has been picked.
 */
package com.galnelix.hisspark.nearby.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityParkMsgFeedbackBinding;
import com.galnelix.hisspark.nearby.adapter.ParkMsgFeedbackAdapter;
import com.galnelix.hisspark.nearby.model.ParkMsgFeedbackModel;
import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackItem;
import com.galnelix.hisspark.nearby.view.ParkMsgFeedbackView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 车场信息纠错: pick an error type, describe it, add a front and a sign photo, and send it for the
 * car park whose id comes in the "id" extra.
 */
public class ParkMsgFeedbackActivity extends BaseBindActivity<ActivityParkMsgFeedbackBinding> implements ParkMsgFeedbackView {
    /**
     * Request codes telling onActivityResult which photo a camera result belongs to.
     */
    private static final int FRONT_PHOTO = 1;
    private static final int LOGO_PHOTO = 2;

    private ActivityParkMsgFeedbackBinding fhBinding;
    private ParkMsgFeedbackModel homeModel;
    private ParkMsgFeedbackAdapter feedbackAdapter;
    /**
     * The image view of the photo being uploaded; setPhotoData shows the uploaded photo in it.
     */
    private ImageView photoView;

    @Override
    public int getLayout() {
        return R.layout.activity_park_msg_feedback;
    }

    @Override
    public void init(ActivityParkMsgFeedbackBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;
        homeModel = new ParkMsgFeedbackModel(this);
        fhBinding.setParkMsgFeedbackModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        setSupportActionBar(fhBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        // The car park id comes from the "id" extra that ParkDetailActivity sets.
        homeModel.setParkingLotId(getIntent().getStringExtra("id"));
        homeModel.setToken();
        fhBinding.rvParkMsgFeedback.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        feedbackAdapter = new ParkMsgFeedbackAdapter();
        feedbackAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the clicked row and stores its type id, so a later click replaces an
                // earlier choice.
                feedbackAdapter.setItemSel(position);
                homeModel.setErrorType(feedbackAdapter.getmData().get(position).getId());
            }
        });
        homeModel.getErrorTypeData();
    }

    @Override
    public void setErrorTypeData(List<ParkMsgFeedbackItem> error_types) {
        feedbackAdapter.setmData(error_types);
        // The adapter is attached only once it has data, and again if the types arrive a second
        // time.
        fhBinding.rvParkMsgFeedback.setAdapter(feedbackAdapter);
    }

    @Override
    public void takeFrontPhotos() {
        // No output file is given, so the camera returns just a small bitmap in the "data" extra.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), FRONT_PHOTO);
    }

    @Override
    public void takeLogoPhotos() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), LOGO_PHOTO);
    }

    /**
     * The camera's picture goes up as Base64 JPEG text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops on a cancelled shot or a result without extras.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 out of 100, then one-line Base64 through NO_WRAP.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        String photo = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        if (requestCode == FRONT_PHOTO) {
            // photoView is chosen before the upload starts, so setPhotoData knows which image to
            // fill.
            photoView = fhBinding.ivParkMsgFeedbackFront;
            homeModel.postFrontPhoto(photo);
        } else if (requestCode == LOGO_PHOTO) {
            photoView = fhBinding.ivParkMsgFeedbackLogo;
            homeModel.postLogoPhoto(photo);
        }
    }

    @Override
    public void setPhotoData(String photoUrl) {
        Glide.with(this).load(photoUrl).into(photoView);
    }

    @Override
    public void commit() {
        // errorType stays 0 until a type is picked.
        if (homeModel.getErrorType() == 0) {
            MyToastShort("请选择错误类型");
        } else {
            homeModel.postData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen through selfFinish; other items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            selfFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void elsewhereLogin() {

    }
}
