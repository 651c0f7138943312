/*
 * Shows an AMap map with the parking lots near a destination, plus a collapsible list of the same
 * lots. On each onResume it reads the launching intent. With type 5 and a name, it geocodes the
 * name, recenters the map and searches around that point; otherwise it searches around the
 * latitude and longitude stored in Preferences. DestinationModel runs the search and calls back
 * getNearByDataSuccess, which sets the header text and adds markers, and setRecommendPark, which
 * fills the list. The map view's lifecycle calls are forwarded from this activity's own callbacks.
 */
package com.galnelix.hisspark.home.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.ActivityDestinationBinding;
import com.galnelix.hisspark.home.adapter.InfoWinAdapter;
import com.galnelix.hisspark.home.model.DestinationModel;
import com.galnelix.hisspark.home.view.DestinationView;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.nearby.adapter.NearbyAdapter;
import com.galnelix.hisspark.nearby.ui.ParkDetailActivity;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.List;

/**
 * @描述 目的地
 */

public class DestinationActivity extends BaseBindActivity<ActivityDestinationBinding> implements DestinationView ,AMap.OnMarkerClickListener,AMap.OnMapClickListener,AMap.OnMapLoadedListener{
    private ActivityDestinationBinding fhBinding;
    private DestinationModel homeModel;
    private AMap mAMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private MyLocationStyle myLocationStyle;
    /**
     * Whether the list is meant to be open; it starts true because onResume makes the list
     * visible.
     */
    private boolean isToShow = true;
    private String name;
    /**
     * Launch type, read again from the intent on each onResume; 5 with a non-empty name triggers
     * geocoding.
     */
    private int type;
    private NearbyAdapter lrpAdapter;
    /**
     * Last result list from getNearByDataSuccess; the header toggle only reopens the list when
     * this is non-empty.
     */
    private List<RecommendParkRP> dataArray;
    private InfoWinAdapter adapter;
    /**
     * Marker whose info window was last opened, kept so that a tap on the map can close it.
     */
    private Marker currentMarker;
    private Marker oldMarker;

    @Override
    public void initData() {
        // Guarded so that mAMap and mUiSettings are fetched once; initAMap below relies on both
        // being set.
        if (mAMap == null) {
            mAMap = fhBinding.mapView.getMap();
            //监听地图点击事件
            mAMap.setOnMapClickListener(this);
            // 获取 UiSettings 对象
            mUiSettings = mAMap.getUiSettings();
        }
        initAMap();
        fhBinding.rvPoiDetail.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter is created here but attached to the RecyclerView only when setRecommendPark
        // first receives data.
        lrpAdapter = new NearbyAdapter(this);

        // initListener must come after the adapter exists, because it registers the item click on
        // lrpAdapter.
        initListener();

    }

    private void initListener() {
        //点击展开或收起停车场列表
        fhBinding.tvParkPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding is always allowed. Showing again only happens when the last search
                // returned at least one lot; otherwise the list stays hidden and the flag stays
                // false.
                if(isToShow){
                    fhBinding.rvPoiDetail.setVisibility(View.GONE);

                    isToShow = false;
                }else{
                    if(dataArray != null && dataArray.size() > 0){
                        fhBinding.rvPoiDetail.setVisibility(View.VISIBLE);
                        isToShow  = true;
                    }else {
                        fhBinding.rvPoiDetail.setVisibility(View.GONE);

                        isToShow  = false;
                    }

                }

            }
        });


        //附近停车场列表的单击事件，跳转到停车场详情界面
        lrpAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each value is read from the adapter's current data at the clicked position. They
                // travel to ParkDetailActivity in one Bundle under the extra "Message", with type
                // 1 always set for this path.
                String name = lrpAdapter.getmData().get(position).getName();
                String latitude = lrpAdapter.getmData().get(position).getLatitude();
                String longitude = lrpAdapter.getmData().get(position).getLongitude();
                String id = lrpAdapter.getmData().get(position).getId();
                String distance = lrpAdapter.getmData().get(position).getDistance();
                int freeTime = lrpAdapter.getmData().get(position).getFreeTime();
                double money = lrpAdapter.getmData().get(position).getMoney();
                int chargeFrequency = lrpAdapter.getmData().get(position).getChargeFrequency();

                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("latitude", latitude);
                bundle.putString("longitude",longitude);
                bundle.putString("distance", distance);
                bundle.putInt("freeTime", freeTime);
                bundle.putInt("chargeFrequency",chargeFrequency);
                bundle.putDouble("money", money);
                bundle.putString("id", id);
                bundle.putInt("type",1);
                Intent intent = new Intent(DestinationActivity.this, ParkDetailActivity.class);
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }
        });


        //点击搜索栏光标，需要跳转到输入搜索条件页面，查询目的地附近的停车场
        fhBinding.searchBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DestinationActivity.this, SearchActivity.class);
                intent.putExtra("type",2);
                // SearchActivity is opened with type 2 and request code 5.
                startActivityForResult(intent,5);
            }
        });

        //点击我的位置，查找我的位置附近的停车场
        fhBinding.ivCurrentPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map settings are reapplied before the search. The coordinates are strings
                // from Preferences parsed with Double.valueOf. Result type 2 makes
                // getNearByDataSuccess label the header with the stored current site.
                initAMap();

                String latitude = Preferences.getPreferences(DestinationActivity.this).getValue("latitude");
                String longitude = Preferences.getPreferences(DestinationActivity.this).getValue("longitude");
                homeModel.getNearByData(Double.valueOf(latitude),Double.valueOf(longitude),2);
            }
        });
    }

    /**
     * Configures the map on every call: location dot style, zoom 17, marker clicks, info windows
     * and a hidden logo. It runs from initData and again from the current-position button, and
     * creates a new MyLocationStyle and InfoWinAdapter each time.
     */
    private void initAMap() {
        // 自定义定位蓝点图标
        myLocationStyle = new MyLocationStyle();

        //设置定位蓝点的模式
        myLocationStyle.myLocationType(1);

        mAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(true); //设置默认定位按钮是否显示，非必需设置。


        mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        mUiSettings.setLogoBottomMargin(-50);//隐藏Logo

        //点击图标时需要触发的事件监听
        mAMap.setOnMarkerClickListener(this);

        // Info windows opened by onMarkerClick are built by this adapter.
        adapter = new InfoWinAdapter(this);
        mAMap.setInfoWindowAdapter(adapter);
        //监听amap地图加载成功事件回调
        mAMap.setOnMapLoadedListener(this);

        // setupLocationStyle swaps in the custom icon and a transparent accuracy circle, then
        // applies the style again, replacing the plain style set above.
        setupLocationStyle();

    }
    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle(){
        // 自定义系统定位蓝点
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.ddd));
        // A transparent stroke of zero width, together with a transparent fill, leaves only the
        // icon visible around the user's position.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.strokeWidth(0f);
        // 自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        mAMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_destination;
    }

    @Override
    public void init(ActivityDestinationBinding viewDataBinding, Bundle savedInstanceState) {
        setStatusColor(getResources().getColor(R.color.transparent));
        fhBinding = viewDataBinding;
        // mapView.onCreate receives the saved state here; onResume, onPause, onSaveInstanceState
        // and onDestroy forward the rest of the map lifecycle.
        fhBinding.mapView.onCreate(savedInstanceState);
        homeModel = new DestinationModel(this);
        fhBinding.setDestinationModel(homeModel);
        // The model needs this activity for lifecycle binding and toasts before any search starts.
        homeModel.setRxAppCompatActivity(this);
    }

    @Override
    public void setStatusColor(int color) {
        // The translucent status bar is only applied on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏 ，这种模式下，DecorView会占状态栏位置
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        //使用颜色资源
        tintManager.setStatusBarTintResource(color);
    }

    @Override
    @TargetApi(19)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets the translucent-status bit, and AND with its complement clears it; every
            // other window flag is left untouched.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fhBinding.mapView.onResume();
        // The intent is read again on every resume, so coming back to this screen runs the search
        // again.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");

        type = intent.getIntExtra("type",-1);
        // Type 5 with a name starts geocoding. Anything else, including the default -1 when the
        // extra is absent, searches around the stored coordinates with result type 1.
        if(type == 5 && !TextUtils.isEmpty(name)){
            getLatlon(name);

        }else{
            String latitude = Preferences.getPreferences(this).getValue("latitude");
            String longitude = Preferences.getPreferences(this).getValue("longitude");
            homeModel.getNearByData(Double.valueOf(latitude),Double.valueOf(longitude),1);
        }
        // The list is made visible on every resume; getNearByDataSuccess hides it again when its
        // branch finds nothing to show.
        fhBinding.rvPoiDetail.setVisibility(View.VISIBLE);

    }
    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        fhBinding.mapView.onPause();
    }
    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fhBinding.mapView.onSaveInstanceState(outState);
    }
    /**
     * 方法必须重写
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        fhBinding.mapView.onDestroy();
    }

    @Override
    public void elsewhereLogin() {

    }

    //marker点击
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Stored so that onMapClick can hide this marker's info window. Returning true consumes
        // the click, so the map skips its default marker handling.
        currentMarker=marker;

        marker.showInfoWindow();

        return true;

    }

    //    设置附近的停车场列表
    @Override
    public void setRecommendPark(List<RecommendParkRP> mData) {
        this.lrpAdapter.setmData(mData);
        // The adapter is attached on the first result; later results only refresh it.
        if(fhBinding.rvPoiDetail.getAdapter() == null){
            fhBinding.rvPoiDetail.setAdapter(lrpAdapter);
        }else{
            lrpAdapter.notifyDataSetChanged();
        }

    }
    //根据目的地查询附近停车场
    @Override
    public void getNearByDataSuccess(List<RecommendParkRP> dataArray,int type) {

        // type picks the header label. Type 1 prefers the intent name, then the stored current
        // site. Type 3 uses the geocoded name. Any other value uses the stored current site. For
        // example, type 1 with no name, a stored site and four lots shows the site with the suffix
        // used when lots were found; with zero lots it shows the other suffix and hides the list.
        this.dataArray = dataArray;
        String value = Preferences.getPreferences(DestinationActivity.this).getValue("currentsite");
        if(type == 1){
            if(dataArray.size() > 0 && !TextUtils.isEmpty(name)){
                fhBinding.actvSearch.setText(name);
                fhBinding.tvParkPop.setText(name+"\u9644\u8fd1\u505c\u8f66\u573a");
            }else if(dataArray.size() > 0 && !TextUtils.isEmpty(value)){
                fhBinding.actvSearch.setText(value);
                fhBinding.tvParkPop.setText(value+"\u9644\u8fd1\u505c\u8f66\u573a");
            }else{
                fhBinding.tvParkPop.setText(value+"\u6682\u65e0\u505c\u8f66\u573a");
                fhBinding.rvPoiDetail.setVisibility(View.GONE);
            }
        }else if(type == 3){
            fhBinding.actvSearch.setText(name);
            if(dataArray.size() > 0  && !TextUtils.isEmpty(name)){
                fhBinding.tvParkPop.setText(name+"\u9644\u8fd1\u505c\u8f66\u573a");
            }else{
                fhBinding.tvParkPop.setText(name+"\u6682\u65e0\u505c\u8f66\u573a");
                fhBinding.rvPoiDetail.setVisibility(View.GONE);
            }

        }else{
            fhBinding.actvSearch.setText(value);
            if(dataArray.size() > 0 && !TextUtils.isEmpty(value)){
                fhBinding.tvParkPop.setText(value+"\u9644\u8fd1\u505c\u8f66\u573a");
            }else{
                fhBinding.tvParkPop.setText(value+"\u6682\u65e0\u505c\u8f66\u573a");
                fhBinding.rvPoiDetail.setVisibility(View.GONE);
            }
        }

        //在地图上mark停车场
        addMarker(dataArray);


    }

    /**
     * Adds one flat, non-draggable marker per lot, titled with the lot name, at coordinates parsed
     * from strings with Double.parseDouble. Existing markers are not removed here; only the
     * geocode path clears the map first.
     */
    private void addMarker(List<RecommendParkRP> dataArray) {
        for(int i=0; i<dataArray.size(); i++){
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(Double.parseDouble(dataArray.get(i).getLatitude()),
                    Double.parseDouble(dataArray.get(i).getLongitude())));
            markerOption.title(dataArray.get(i).getName());
            markerOption.draggable(false);//设置Marker不可拖动
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ppp)));
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOption.setFlat(true);//设置marker平贴地图效果
            mAMap.addMarker(markerOption);
        }
    }

    //    根据目的地名称获取经纬度并显示
    private void getLatlon(final String cityName) {
        // Blank names are ignored. The geocode runs asynchronously, and its listener does the
        // rest.
        if(!TextUtils.isEmpty(cityName)){
            GeocodeSearch geocodeSearch = new GeocodeSearch(DestinationActivity.this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Only result code 1000 is handled; any other code does nothing, not even a
                    // toast.
                    if (i == 1000) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null&&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            // Only the first address in the result list is used.
                            GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                            double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                            double longititude = geocodeAddress.getLatLonPoint().getLongitude();
                            geocodeAddress.getAdcode();

                            // The camera moves to zoom 18 with tilt 30 and bearing 30. The map is
                            // then cleared and a single marker placed at the point. The search
                            // runs with result type 3, so the header shows the searched name.
                            changeCamera(
                                    CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude,longititude), 18,30,30)));
                            mAMap.clear();
                            mAMap.addMarker(new MarkerOptions().position(new LatLng(latitude,longititude)).
                                icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ddd))));
                            homeModel.getNearByData(latitude,longititude,3);


                        } else {

                            MyToastShort("\u5730\u5740\u540d\u51fa\u9519");
                        }
                    }



                }

            });
            // The name is trimmed before querying; the second argument fills GeocodeQuery's city
            // parameter.
            GeocodeQuery geocodeQuery = new GeocodeQuery(cityName.trim(), "29");
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    //    移动镜头到当前的视角。
    private void changeCamera(CameraUpdate update ) {
        mAMap.moveCamera(update);

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started with type 8 and this activity
        // finishes itself.
        super.onBackPressed();
        Intent intent = new Intent(DestinationActivity.this,MainActivity.class);
        //类型为8：目的地界面返回首页
        intent.putExtra("type",8);
        startActivity(intent);
        selfFinish();
    }


    //在地图上点击是把infowindow 隐藏掉
    @Override
    public void onMapClick(LatLng latLng) {
        // Only the last clicked marker is checked, and only when its info window is open.
        if(currentMarker != null && currentMarker.isInfoWindowShown()){
            currentMarker.hideInfoWindow();
        }
    }

    @Override
    public void onMapLoaded() {
    }


}
