/*
 * Runs the car park detail screen. init binds a ParkDetailModel, starts the map view and installs
 * the toolbar. initData reads the car park from the intent, centres the map on it, and asks the
 * model for details and, for a logged-in user, the car. The model's answers fill the facility
 * labels, the charge list and one tab per layer, and EachLayerFragment reports the picked space
 * through updateInfoCallback. commitBook packs the stored values plus the model's plate, address
 * and time into extras for WriteOrderActivity.
 */
package com.galnelix.hisspark.nearby.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityParkDetailBinding;
import com.galnelix.hisspark.mine.request.TabEntity;
import com.galnelix.hisspark.nearby.adapter.ParkDetailChargeAdapter;
import com.galnelix.hisspark.nearby.model.ParkDetailModel;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.view.ParkDetailView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车场详情: the car park's data, its charge rules and one tab of spaces per layer; a chosen space
 * is booked through WriteOrderActivity.
 */
public class ParkDetailActivity extends BaseBindActivity<ActivityParkDetailBinding> implements ParkDetailView, EachLayerFragment.InfoCallback {

    private ActivityParkDetailBinding fhBinding;
    private ParkDetailModel homeModel;
    private ParkDetailChargeAdapter chargeAdapter;
    /**
     * parkId through chargeFrequency are copied from the intent in initData and passed on to
     * WriteOrderActivity by commitBook.
     */
    private String parkId;
    private String name;
    private String latitude;
    private String longitude;
    private int freeTime;
    private double money;
    private int chargeFrequency;
    /**
     * Both set only by updateInfoCallback; parkingSpaceId stays null until a space is picked,
     * which commitBook treats as no choice.
     */
    private String parkingSpaceId;
    private String parkNum;

    @Override
    public int getLayout() {
        return R.layout.activity_park_detail;
    }

    @Override
    public void init(ActivityParkDetailBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;
        homeModel = new ParkDetailModel(this);
        fhBinding.setParkDetailModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        // The map view must get onCreate with the saved state before its map is used; the
        // lifecycle overrides below forward the rest.
        fhBinding.map.onCreate(savedInstanceState);
        setSupportActionBar(fhBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        // The lists send the car park in a "Message" bundle (type 1), the home screen as plain
        // extras (type 2).
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("Message");
        if (bundle == null) {
            bundle = intent.getExtras();
        }
        parkId = bundle.getString("id");
        name = bundle.getString("name");
        latitude = bundle.getString("latitude");
        longitude = bundle.getString("longitude");
        // Missing keys give 0 for the ints and 0.0 for money rather than an error.
        freeTime = bundle.getInt("freeTime");
        money = bundle.getDouble("money");
        chargeFrequency = bundle.getInt("chargeFrequency");
        homeModel.setName(name);
        homeModel.setDistance(bundle.getString("distance"));
        // The model takes the free time as text, e.g. 15 becomes "15".
        homeModel.setFreeTime(String.valueOf(freeTime));
        fhBinding.toolbarTitle.setText(name);

        // The coordinates arrive as decimal strings; a null or non-numeric value makes parseDouble
        // throw here.
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        AMap aMap = fhBinding.map.getMap();
        // Zoom level 17 with zero tilt and zero bearing gives a close, north-up view centred on
        // the car park.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 0, 0)));
        aMap.addMarker(new MarkerOptions().position(latLng).title(name));

        chargeAdapter = new ParkDetailChargeAdapter(this);
        // Only the layout manager is set now; the adapter is attached when the first charge list
        // arrives.
        fhBinding.rvCharge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fhBinding.tvParkDetailOpenNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses this car park's fields, so the route leads to the place shown on the map.
                MyUtils.getInstance().navigationWay(ParkDetailActivity.this, latitude, longitude, name);
            }
        });

        // The model's results come back through the ParkDetailView methods below.
        homeModel.getData(parkId);
        // The default plate is only there for a logged-in user.
        if (Preferences.getPreferences(this).getBoolean("isLogin", false)) {
            homeModel.getMyCar();
        }
    }

    @Override
    public void setChargeData(List<ParkDetailRP.ChargeGroupBean.ChargeManagementBean> list) {
        chargeAdapter.setmData(list);
        // The first call attaches the adapter; later calls keep it and only refresh the rows.
        if (fhBinding.rvCharge.getAdapter() == null) {
            fhBinding.rvCharge.setAdapter(chargeAdapter);
        } else {
            chargeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives isFreeAccess, position, isChargingPile and isSupportLargeVehicles, in that order.
     */
    @Override
    public void setShowData(String isFreeAccess, String position, String isChargingPile, String isSupportLargeVehicles) {
        // Each flag sits on the right of equals, so a null flag shows the second label instead of
        // throwing.
        fhBinding.tvParkDetailComeWay.setText("0".equals(isFreeAccess) ? "先预定" : "自由出入");
        fhBinding.tvParkDetailSite.setText("1".equals(position) ? "支持" : "不支持");
        fhBinding.tvParkDetailCharge.setText("1".equals(isChargingPile) ? "有" : "无");
        fhBinding.tvParkDetailCar.setText("1".equals(isSupportLargeVehicles) ? "支持" : "不支持");
    }

    /**
     * One tab per layer; tab i shows the spaces of layer i.
     */
    @Override
    public void parkingDataSuccess(List<ParkDetailRP.ParkingSpaceBean> list) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // E.g. three layers give tabs "1层", "2层" and "3层" with fragments for indexes 0, 1 and 2;
        // an empty list gives no tabs.
        for (int i = 0; i < list.size(); i++) {
            String title = (i + 1) + "层";
            tabEntities.add(new TabEntity(title));
            fragments.add(EachLayerFragment.getInstance(title, i, parkId));
        }
        // The tab control shows the fragment of the selected tab inside R.id.frame.
        fhBinding.commonTab.setTabData(tabEntities, this, R.id.frame, fragments);
    }

    @Override
    public void updateInfoCallback(String parkingSpaceId, String parkNum) {
        // Each pick overwrites the last, so only the most recently chosen space is booked.
        this.parkingSpaceId = parkingSpaceId;
        this.parkNum = parkNum;
    }

    @Override
    public void commitBook() {
        // Without a chosen space a toast asks for one and no order screen opens.
        if (TextUtils.isEmpty(parkingSpaceId)) {
            MyToastShort("请选择车位");
            return;
        }
        Intent intent = new Intent(this, WriteOrderActivity.class);
        intent.putExtra("parkNum", parkNum);
        intent.putExtra("name", name);
        intent.putExtra("freeTime", freeTime);
        // Plate text and plate id come from the model, which initData asks for the car only when
        // the user is logged in.
        intent.putExtra("licensePlate", homeModel.getLicensePlate());
        intent.putExtra("licensePlateId", homeModel.getId());
        // Shown by the order screen as day + "/" + night, e.g. "5.0元/30分钟".
        intent.putExtra("day", money + "元");
        intent.putExtra("night", chargeFrequency + "分钟");
        intent.putExtra("parkingSpaceId", parkingSpaceId);
        intent.putExtra("address", homeModel.getAddress());
        intent.putExtra("parkId", parkId);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("chargeFrequency", chargeFrequency);
        intent.putExtra("money", money);
        intent.putExtra("time", homeModel.getTime());
        startActivity(intent);
    }

    @Override
    public void intoParkMsgFeedback() {
        Intent intent = new Intent(this, ParkMsgFeedbackActivity.class);
        // ParkMsgFeedbackActivity reads this same "id" key as the car park to report on.
        intent.putExtra("id", parkId);
        startActivity(intent);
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
    protected void onResume() {
        super.onResume();
        // The map view does not follow the activity lifecycle by itself, so each step is forwarded
        // to it.
        fhBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fhBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's state with the activity's so it can be restored on recreation.
        fhBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fhBinding.map.onDestroy();
    }

    @Override
    public void elsewhereLogin() {

    }
}
