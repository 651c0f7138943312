/*
 * Shows parking lots near a position both as map markers and as a list that can be collapsed, and
 * lets the user open a lot's details, start a search, or navigate to a tapped marker. The init
 * method binds the layout and creates the NearbyModel, and initData, which relies on both, sets up
 * the map and the click listeners. Every lookup goes through homeModel.getNearByData with a
 * request code: 1 on resume, 2 from the current-position button, and 3 after a typed name is
 * geocoded. Results come back through getNearByDataSuccess and setRecommendPark. Fragment
 * lifecycle callbacks are passed on to the MapView.
 */
package com.galnelix.hisspark.nearby.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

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
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.FragmentNearbyBinding;
import com.galnelix.hisspark.home.ui.SearchActivity;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.nearby.adapter.NearbyAdapter;
import com.galnelix.hisspark.nearby.model.NearbyModel;
import com.galnelix.hisspark.nearby.view.NearbyView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.List;

public class NearbyFragment extends BaseBindFragment<FragmentNearbyBinding> implements NearbyView, AMap.OnMarkerClickListener {
    private FragmentNearbyBinding fhBinding;
    private NearbyModel homeModel;
    private AMap mAMap;
    private NearbyAdapter lrpAdapter;
    /**
     * True while the lot list is visible. The tvParkPop click flips it together with the list's
     * visibility.
     */
    private boolean isToShow = true;
    private UiSettings mUiSettings;
    /**
     * Keyword read from the host activity on attach. It is geocoded in onResume and shown as the
     * search text and header label.
     */
    private String name;
    private MyLocationStyle myLocationStyle;
    /**
     * Host activity's type, read on attach. A value of 5 with a non-empty name makes onResume
     * geocode the name instead of using the stored coordinates.
     */
    private int type;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity, or these casts throw ClassCastException. Both values
        // are read once per attach, so later changes in the activity are not seen here.
        name = ((MainActivity) activity).getKeyword();
        type = ((MainActivity) activity).getType();
    }

    @Override
    public void initData() {
        // The map and its settings are fetched once and then reused. initAMap still runs on every
        // initData call, so the style and zoom are applied again.
        if (mAMap == null) {
            mAMap = fhBinding.mapView.getMap();
            mUiSettings = mAMap.getUiSettings();
        }
        initAMap();

        fhBinding.rvPoiDetail.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is not attached to the RecyclerView here. setRecommendPark attaches it when
        // the first data arrives.
        lrpAdapter = new NearbyAdapter(getActivity());
        // 展开/收起附近停车场
        fhBinding.tvParkPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isToShow) {
                    fhBinding.rvPoiDetail.setVisibility(View.GONE);
                    isToShow = false;
                } else {
                    fhBinding.rvPoiDetail.setVisibility(View.VISIBLE);
                    isToShow = true;
                }
            }
        });

        lrpAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Copies the clicked item's fields from the adapter data into a Bundle. The Bundle
                // is sent to ParkDetailActivity under the "Message" extra, together with type 1.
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
                bundle.putString("longitude", longitude);
                bundle.putString("distance", distance);
                bundle.putInt("freeTime", freeTime);
                bundle.putString("id", id);
                bundle.putInt("chargeFrequency", chargeFrequency);
                bundle.putDouble("money", money);
                bundle.putString("id", id);
                bundle.putInt("type", 1);
                Intent intent = new Intent(getActivity(), ParkDetailActivity.class);
                intent.putExtra("Message", bundle);
                getActivity().startActivity(intent);
            }
        });

        fhBinding.searchBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        fhBinding.ivCurrentPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initAMap resets the zoom to 17 and turns the location layer back on. The lookup
                // then uses code 2 with the coordinates stored in Preferences, and Double.valueOf
                // needs those stored strings to be numeric.
                initAMap();
                String latitude = Preferences.getPreferences(getActivity()).getValue("latitude");
                String longitude = Preferences.getPreferences(getActivity()).getValue("longitude");
                homeModel.getNearByData(Double.valueOf(latitude), Double.valueOf(longitude), 2);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void init(FragmentNearbyBinding mHomeFragment, Bundle savedInstanceState) {
        fhBinding = mHomeFragment;
        // The MapView must get onCreate with the saved state before it is used. The other
        // lifecycle overrides below pass on the rest of the callbacks.
        fhBinding.mapView.onCreate(savedInstanceState);
        homeModel = new NearbyModel(this);
        fhBinding.setNearbyModel(homeModel);
        homeModel.setRxFragment(this);
    }

    private void initAMap() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        mAMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(true);
        mAMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
        // Because this runs on every initAMap call, tapping the current-position button also
        // resets the zoom to 17.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        mUiSettings.setLogoBottomMargin(-50);// 隐藏logo
        // Registers this fragment so that marker taps reach onMarkerClick.
        mAMap.setOnMarkerClickListener(this);
        // The style is applied a second time inside setupLocationStyle, after the icon and circle
        // settings have been added.
        setupLocationStyle();
    }

    /**
     * 定位蓝点样式
     */
    private void setupLocationStyle() {
        // Replaces the default location icon with R.mipmap.ddd. The accuracy circle is hidden by a
        // transparent stroke and fill and a zero stroke width, and the style is set again so these
        // changes take effect.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.ddd));
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0f);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        mAMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        fhBinding.mapView.onResume();
        // Runs on every resume, so coming back to this fragment fetches the data again. With type
        // 5 and a name, the name is geocoded and searched with code 3; otherwise the stored
        // coordinates are used with code 1.
        if (type == 5 && !TextUtils.isEmpty(name)) {
            getLatlon(name);
        } else {
            String latitude = Preferences.getPreferences(getActivity()).getValue("latitude");
            String longitude = Preferences.getPreferences(getActivity()).getValue("longitude");
            homeModel.getNearByData(Double.valueOf(latitude), Double.valueOf(longitude), 1);
        }
        // Shows the list again on every resume, even when an earlier empty result had hidden it.
        fhBinding.rvPoiDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Skips the work when the fragment is detached. INVISIBLE keeps the map's layout space
        // while the fragment is hidden.
        if (getActivity() != null) {
            if (hidden) {
                fhBinding.mapView.setVisibility(View.INVISIBLE);
            } else {
                fhBinding.mapView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fhBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fhBinding.mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fhBinding.mapView.onDestroy();
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setRecommendPark(List<RecommendParkRP> mData) {
        lrpAdapter.setmData(mData);
        // The first delivery attaches the adapter, and later deliveries only notify it of the
        // change.
        if (fhBinding.rvPoiDetail.getAdapter() == null) {
            fhBinding.rvPoiDetail.setAdapter(lrpAdapter);
        } else {
            lrpAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNearByDataSuccess(List<RecommendParkRP> dataArray, int type) {
        // The stored "currentsite" text is the location label for codes 1 and 2.
        String value = Preferences.getPreferences(getActivity()).getValue("currentsite");
        // This type parameter hides the field of the same name and holds the request code. For
        // example, code 1 with lots found and name "A" shows "A附近停车场". Code 1 with an empty list,
        // an empty name and value "B" shows "B暂无停车场" and hides the list.
        if (type == 1) {
            // 获取本地附近停车场
            if (dataArray.size() > 0 && !TextUtils.isEmpty(name)) {
                fhBinding.actvSearch.setText(name);
                fhBinding.tvParkPop.setText(name + "附近停车场");
            } else {
                if (dataArray.size() > 0 && !TextUtils.isEmpty(value)) {
                    fhBinding.actvSearch.setText(value);
                    fhBinding.tvParkPop.setText(value + "附近停车场");
                } else {
                    fhBinding.tvParkPop.setText(value + "暂无停车场");
                    fhBinding.rvPoiDetail.setVisibility(View.GONE);
                }
            }
        } else if (type == 3) {
            // 搜索附近停车场
            fhBinding.actvSearch.setText(name);
            if (dataArray.size() > 0 && !TextUtils.isEmpty(name)) {
                fhBinding.tvParkPop.setText(name + "附近停车场");
            } else {
                fhBinding.tvParkPop.setText(name + "暂无停车场");
                fhBinding.rvPoiDetail.setVisibility(View.GONE);
            }
        } else {
            // 获取当前定位附近停车场
            fhBinding.actvSearch.setText(value);
            if (dataArray.size() > 0 && !TextUtils.isEmpty(value)) {
                fhBinding.tvParkPop.setText(value + "附近停车场");
            } else {
                fhBinding.tvParkPop.setText(value + "暂无停车场");
                fhBinding.rvPoiDetail.setVisibility(View.GONE);
            }
        }
        // Markers are added for the returned lots in every branch. For code 3, getLatlon has
        // already cleared the map before this point.
        addMarker(dataArray);

    }

    /**
     * 在地图上添加Marker
     */
    private void addMarker(List<RecommendParkRP> dataArray) {
        // Markers are added without clearing the map, so lookups with codes 1 and 2 keep the
        // markers from earlier lookups. Latitude and longitude strings go through
        // Double.parseDouble, which throws NumberFormatException if they are not numeric.
        for (int i = 0; i < dataArray.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            //停车场经纬度
            markerOption.position(new LatLng(Double.parseDouble(dataArray.get(i).getLatitude()), Double
                    .parseDouble(dataArray.get(i).getLongitude())));
            //停车场名字
            markerOption.title(dataArray.get(i).getName());
            markerOption.draggable(false); //不可拖动
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.ppp)));
            //设置Marker图标是否平贴在地图上
            markerOption.setFlat(true);
            mAMap.addMarker(markerOption);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true only when a navigation intent was started.
        boolean flag = true;
        LatLng position = marker.getPosition();
        // Checks the package com.autonavi.minimap first and then com.baidu.BaiduMap, and the first
        // one installed is used.
        if (MyUtils.getInstance().isAvilible(getActivity(), "com.autonavi.minimap")) {
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse("androidamap://navi?sourceApplication=HISS停车&lat=" + position.latitude + "&dev=0"));
            intent.setPackage("com.autonavi.minimap");
            // setData replaces the navi URI built above, so the intent that starts carries the poi
            // URI with the marker title as its keywords.
            intent.setData(Uri.parse("androidamap://poi?sourceApplication=softname&keywords=" + marker.getTitle()));
            getActivity().startActivity(intent);
        } else if (MyUtils.getInstance().isAvilible(getActivity(), "com.baidu.BaiduMap")) {
            // Builds a geo URI from the marker, for example "geo:30.1,120.2?q=Lot A". No package
            // is set, so the system picks the handling app.
            Uri mUri = Uri.parse("geo:" + position.latitude + "," + position.longitude + "?q=" + marker.getTitle());
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            getActivity().startActivity(mIntent);
        } else {
            ((MainActivity) getActivity()).MyToastShort("请安装高德/百度地图方可导航");
            // Neither package is installed, so only the toast is shown.
            flag = false;
        }
        return flag;
    }

    /**
     * 根据输入的地址定位
     */
    private void getLatlon(final String name) {
        // An empty name does nothing.
        if (!TextUtils.isEmpty(name)) {
            GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int i) {
                    // Only result code 1000 is handled. Any other code leaves the map and list
                    // unchanged.
                    if (i == 1000) {
                        if (result != null && result.getGeocodeAddressList() != null
                                && result.getGeocodeAddressList().size() > 0) {
                            // Only the first geocode match is used.
                            GeocodeAddress address = result.getGeocodeAddressList().get(0);
                            double latitude = address.getLatLonPoint().getLatitude();
                            double longititude = address.getLatLonPoint().getLongitude();
                            String adcode = address.getAdcode();
                            // Moves the camera to the match with zoom 18, tilt 30 and bearing 30.
                            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                    new LatLng(latitude, longititude), 18f, 30, 30)));
                            // Clears all existing markers and adds the ddd marker at the geocoded
                            // point. The code 3 lookup then adds the lot markers on top.
                            mAMap.clear();
                            // 这一步根据地址定位添加一个点，作为定位位置
                            mAMap.addMarker(new MarkerOptions().position(new LatLng
                                    (latitude, longititude)).icon(BitmapDescriptorFactory
                                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                            R.mipmap.ddd))));
                            homeModel.getNearByData(latitude, longititude, 3);
                        } else {
                            MyToastShort("地址名出错");
                        }
                    }
                }
            });
            GeocodeQuery query = new GeocodeQuery(name.trim(), "29");// 第二个参数为查询城市
            // The search runs asynchronously, and its result arrives in onGeocodeSearched.
            geocodeSearch.getFromLocationNameAsyn(query);
        }
    }

    /**
     * 移动地图视角
     */
    private void changeCamera(CameraUpdate update) {
        mAMap.moveCamera(update);
    }

}
