/*
 * Runs the home screen: a map centred on the user's position, a banner, a row of parking tips and
 * a list of recommended car parks. onCreateView inflates the layout, starts the TextureMapView,
 * sets up views, adapters and clicks, then asks for permissions; the permission reply calls
 * setUpMap, which starts a single locate with this fragment as listener. Each fix in
 * onMyLocationChange stores the coordinates and starts getData and getNearByData. onResume
 * rebuilds the banner and reloads tips. All network calls share one CompositeSubscription, and
 * onPause clears aMap so setUpMap fetches it again.
 */
package com.galnelix.hisspark.home.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.home.adapter.HomeAdapter;
import com.galnelix.hisspark.home.adapter.ParkTipAdapter;
import com.galnelix.hisspark.home.request.ParkTipRP;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.request.RecommendParkRQ;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.mine.ui.RechargeActivity;
import com.galnelix.hisspark.utils.BannerImageLoader;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.utils.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends TextureSupportMapFragment implements AMap.OnMyLocationChangeListener{

    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    private TextureMapView mapView;
    private Banner banner;
    private RecyclerView rv_park_tip;
    private TextView tv_home_current_site;
    private TextView tv_home_look_all;
    private RecyclerView rv_recommend_parking;
    /**
     * One instance serves the fragment's whole life; in RxJava 1, once it is unsubscribed in
     * onDestroy, any subscription added to it later is cancelled at once.
     */
    private CompositeSubscription subscribe = new CompositeSubscription();
    private RelativeLayout rl_home_search;

    /**
     * Holds drawable resource ids, not images; getBanner refills it with the same two entries on
     * each resume.
     */
    private List<Object> slideImages = new ArrayList<>();
    /**
     * Shared by reference with homeAdapter, so getData edits this list in place rather than
     * replacing it.
     */
    private List<RecommendParkRP> recommendParkRPList = new ArrayList<>();
    private List<ParkTipRP> parkTipRPList = new ArrayList<>();

    private HomeAdapter homeAdapter;
    private ParkTipAdapter parkTipAdapter;
    private TextView tv_home_current_site_tip;
    private LinearLayout ll_home_recomment;

    /**
     * Last fix from onMyLocationChange; getData sends these, so a call before the first fix would
     * send 0.0 for both.
     */
    private double latitude;
    private double longitude;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        mapView = v.findViewById(R.id.map);
        // The map view gets onCreate, onResume, onPause, onSaveInstanceState and onDestroy
        // forwarded from this fragment; here it restores what onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        //初始化视图
        initView(v);
        initData();
        initListener();
        // The map is not set up here but from the permission reply, so locating starts only once
        // that reply arrives.
        applyPermission();
        return v;
    }

    private void initView(View v) {
        banner = v.findViewById(R.id.banner);
        rv_park_tip = v.findViewById(R.id.rv_park_tip);
        rv_recommend_parking = v.findViewById(R.id.rv_recommend_parking);
        tv_home_current_site = v.findViewById(R.id.tv_home_current_site);
        tv_home_look_all = v.findViewById(R.id.tv_home_look_all);
        tv_home_current_site_tip = v.findViewById(R.id.tv_home_current_site_tip);
        ll_home_recomment = v.findViewById(R.id.ll_home_recomment);
        rl_home_search = v.findViewById(R.id.rl_home_search);
    }


    private void initListener() {
        tv_home_look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DestinationActivity.class);
                startActivity(intent);
            }
        });
        ll_home_recomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls setUpMap again, which applies the one-shot locate style and enables
                // location on the map anew.
                setUpMap();
            }
        });
        rl_home_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Both adapters are built here but attached to their lists only when a successful reply
        // arrives in getParkTip or getData.
        homeAdapter = new HomeAdapter(getActivity(),recommendParkRPList);
        parkTipAdapter = new ParkTipAdapter(getActivity(),parkTipRPList);
        rv_recommend_parking.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rv_park_tip.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        RecycleViewItemDecoration itemDecoration = new RecycleViewItemDecoration();
        // Adds 10 on the left and right of each tip card in the horizontal row.
        itemDecoration.setLeft(10);
        itemDecoration.setRight(10);
        rv_park_tip.addItemDecoration(itemDecoration);
        rv_park_tip.setFocusable(false);
        rv_recommend_parking.setFocusable(false);
    }

    /**
     * 获取banner广告数据
     */
    private void getBanner() {
        slideImages.clear();
        slideImages.add(R.mipmap.banner_one);
        slideImages.add(R.mipmap.banner_two);
        String balance = Preferences.getPreferences(getActivity()).getValue("balance");
        // A stored balance must parse as a number: "30" gives 30 < 50 and the warning branch with
        // two titles, while a missing value or "80" gives the plain banner.
        if (!TextUtils.isEmpty(balance) && Double.parseDouble(balance) < 50 ){
            List<String> title = new ArrayList<>();
            title.add("您的账户余额不足50,请及时充值");
            title.add("您的账户余额不足50,请及时充值");
            banner.setImages(slideImages);
            //必须设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            banner.setBannerTitles(title);
            banner.setBannerStyle(5);
            banner.setDelayTime(5000);
            //以上代码完成最简单的轮播
            banner.start();
            // Only the low-balance branch sets a click listener; a tap on any slide there opens
            // the recharge screen.
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intent);
                }
            });
        }else {
            banner.setImages(slideImages);
            banner.setImageLoader(new BannerImageLoader());
            banner.setBannerStyle(1);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6);
            banner.setDelayTime(5000);
            //以上代码完成最简单的轮播
            banner.start();
        }

    }

    private void setUpMap() {
        // aMap is null on first use and after each onPause, so the map and its UI settings are
        // fetched again here; every later step relies on both being set.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点

        aMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Zoom level 17 is applied on each call, before any fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        //设置定位监听
        aMap.setOnMyLocationChangeListener(this);
        mUiSettings.setLogoBottomMargin(-50);//隐藏logo
        // Must come after aMap is set, since it applies the customised style to the map again.
        setupLocationStyle();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //进入泊车功能页面
                Intent intent =new Intent(getActivity(), DestinationActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.ddd));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // subscribe holds every request started by getParkTip, getNearByData and getData, so all
        // of them are cancelled here.
        subscribe.unsubscribe();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();// 必须要写
        // The balance is read from Preferences on every resume, so the banner follows a balance
        // saved while the user was away.
        getBanner();
        getParkTip();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so tips reload each time the fragment is switched.
        getParkTip();
    }

    private void getParkTip() {
        parkTipRPList.clear();
        // The user id saved in Preferences goes into a QuitLoginRQ, which serves as the request
        // body for the tip call.
        String id = Preferences.getPreferences(getActivity()).getValue("id");
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(id);
        // Network work runs on the io scheduler and the reply arrives on the main thread, so
        // onNext can touch views directly.
        subscribe.add(HissParkApplication.getApiService().parkTip(quitLoginRQ).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Subscriber<HttpResponseEntity<List<ParkTipRP>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.d("xyz",e.getMessage());
            }

            @Override
            public void onNext(HttpResponseEntity<List<ParkTipRP>> httpResponseEntity) {
                KLog.d("xyz",httpResponseEntity.toString());
                // Any status other than "success" leaves the tip row as it was; errors are only
                // logged.
                if (httpResponseEntity.getIsSuccess().equals("success")){
                    List<ParkTipRP> parkTipRPList = httpResponseEntity.getDataArray();
                    parkTipAdapter.setmData(parkTipRPList);
                    rv_park_tip.setAdapter(parkTipAdapter);
                }
            }
        }));


    }

    /**
     * Sends the same recommend request as getData, but with the given coordinates, and uses the
     * reply only for the nearby count: a reply of 4 car parks shows 4 in the heading. Entries not
     * marked as recommended are counted too.
     */
    public void getNearByData(final double latitude, final double longitude) {
        RecommendParkRQ recommendParkRQ = new RecommendParkRQ();
        recommendParkRQ.setLatitude(String.valueOf(latitude));
        recommendParkRQ.setLongitude(String.valueOf(longitude));
        subscribe.add(HissParkApplication.getApiService().getRecommendPark(recommendParkRQ).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Subscriber<HttpResponseEntity<List<RecommendParkRP>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.d("xyz",e.getMessage());
            }

            @Override
            public void onNext(final HttpResponseEntity<List<RecommendParkRP>> httpResponseEntity) {

                KLog.d("xyz",httpResponseEntity.toString());
                if (httpResponseEntity.getIsSuccess().equals("success")) {
                    final List<RecommendParkRP> dataArray = httpResponseEntity.getDataArray();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_home_current_site_tip.setText("附近停车场" +" ( " + dataArray.size()+" 个"+ " )");
                        }
                    });

    }
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Dropping aMap makes the next setUpMap call fetch the map again from mapView.
        aMap = null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        // 方法必须重写
    }

    /**
     * 应用权限
     */
    private void applyPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Asks for two location permissions, two storage permissions and phone state in one
        // request.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                }
                // setUpMap runs whatever the answer is; only an error reply, which is ignored,
                // leaves the map unset.
                setUpMap();
            }
        });
    }

    public void getData() {
        // Reads the latitude and longitude fields rather than taking parameters, so it must run
        // after onMyLocationChange has set them.
        RecommendParkRQ recommendParkRQ = new RecommendParkRQ();
        recommendParkRQ.setLatitude(String.valueOf(latitude));
        recommendParkRQ.setLongitude(String.valueOf(longitude));
        subscribe.add(HissParkApplication.getApiService().getRecommendPark(recommendParkRQ).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Subscriber<HttpResponseEntity<List<RecommendParkRP>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.d("xyz",e.getMessage());
            }

            @Override
            public void onNext(HttpResponseEntity<List<RecommendParkRP>> httpResponseEntity) {
                KLog.d("xyz",httpResponseEntity.toString());
                if (httpResponseEntity.getIsSuccess().equals("success")) {
                    List<RecommendParkRP> recommendParkRPS = httpResponseEntity.getDataArray();
                    // Cleared on each reply, not each request, so overlapping requests (one per
                    // granted permission) keep only the latest results; the adapter is bound to this list.
                    recommendParkRPList.clear();
                    for (int i = 0; i < recommendParkRPS.size(); i++) {
                        // Keeps only entries whose isRecommended is the string "1": a reply with
                        // flags "1", "0" and empty keeps just the first.
                        if (!TextUtils.isEmpty(recommendParkRPS.get(i).getIsRecommended()) && recommendParkRPS.get(i).getIsRecommended().equals("1")) {
                            recommendParkRPList.add(recommendParkRPS.get(i));
                            homeAdapter.setmData(recommendParkRPList);
                        }
                    }
                    // The adapter is attached again after each reply, which redraws it with the
                    // filtered list.
                    rv_recommend_parking.setAdapter(homeAdapter);
                    // An empty reply still clears the list and shows nothing, then returns before
                    // any marker is added.
                    if (recommendParkRPS.isEmpty()) {
                        return;
                    }
                    //定位后给地图加停车点
                    MarkerOptions markerOption = new MarkerOptions();
                    // The marker goes at the first entry of the full reply, recommended or not;
                    // its latitude and longitude strings must parse as numbers.
                    markerOption.position(new LatLng(Double.parseDouble(recommendParkRPS.get(0).getLatitude()),Double.parseDouble(recommendParkRPS.get(0).getLongitude())));
                    markerOption.title(recommendParkRPS.get(0).getName());
                    markerOption.draggable(false);
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                            .decodeResource(getResources(), R.mipmap.ppp)));
                    markerOption.setFlat(true);
                    // The map is taken from mapView, because onPause clears aMap.
                    mapView.getMap().addMarker(markerOption);


                }
            }
        }));
    }


    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Every location change sends two requests and adds both to subscribe.
            getData();
            getNearByData(latitude, longitude);
            //保存当前经纬度到sp
            Preferences.getPreferences(getActivity()).saveValue("latitude", String.valueOf(latitude));
            Preferences.getPreferences(getActivity()).saveValue("longitude", String.valueOf(longitude));
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                int locationType = bundle.getInt("locationType");
                String locateDesc = bundle.getString("desc");
                // desc is split on spaces and words 1 to 3 are joined as the place name; the first
                // word is dropped. A missing desc or one of fewer than four words leaves the place as it was.
                String[] cur = locateDesc == null ? new String[0] : locateDesc.split(" ");
                if (cur.length > 3) {
                    tv_home_current_site.setText(cur[1] + cur[2] + cur[3]);
                    Preferences.getPreferences(getActivity()).saveValue("currentsite", cur[1] + cur[2] + cur[3]);
                }
            } else {
                KLog.e("xyz","定位信息， bundle is null ");

            }

        } else {
            //定位失败
            KLog.e("xyz","定位失败");
        }
    }

}
