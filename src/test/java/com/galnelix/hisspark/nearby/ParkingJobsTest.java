package com.galnelix.hisspark.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.galnelix.hisspark.AppTest;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.home.ui.DestinationActivity;
import com.galnelix.hisspark.home.ui.HomeFragment;
import com.galnelix.hisspark.home.ui.SearchActivity;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.mine.ui.MyCarActivity;
import com.galnelix.hisspark.mine.ui.RechargeActivity;
import com.galnelix.hisspark.nearby.adapter.ParkDetailAdapter;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.nearby.ui.BookResultActivity;
import com.galnelix.hisspark.nearby.ui.ParkDetailActivity;
import com.galnelix.hisspark.nearby.ui.ParkMsgFeedbackActivity;
import com.galnelix.hisspark.nearby.ui.WriteOrderActivity;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Finding parking on the home map and by searching a destination, booking a space, and reporting
 * wrong park information, each from the main screen as a user does it.
 */
@Config(qualifiers = "h800dp") // a tall phone: the home list below the park tip card, the error types above the photos
public class ParkingJobsTest extends AppTest {

    private static final String LOT = "人民广场地下停车场";

    @Test
    public void homeMapListsLotsNearbyAndTheParkTip() {
        signIn();
        String plate = bindCar();
        book(); // an order made beforehand, shown on the park tip card
        MainActivity main = openHome().get();
        View root = main.getWindow().getDecorView();

        assertEquals("上海市黄浦区人民大道120号", this.<TextView>view(main, R.id.tv_home_current_site).getText().toString());
        waitUntil("the count of lots nearby", () -> "附近停车场 ( 4 个 )".contentEquals(
                this.<TextView>view(main, R.id.tv_home_current_site_tip).getText()));
        assertNotNull(findText(root, "南京东路停车场"));
        assertNull("not recommended", findText(root, "来福士广场停车场"));
        assertEquals(2, this.<RecyclerView>view(main, R.id.rv_recommend_parking).getAdapter().getItemCount());
        List<Marker> markers = this.<MapView>view(main, R.id.map).getMap().getMarkers();
        assertTrue(markers.stream().anyMatch(m -> LOT.equals(m.getTitle())));
        waitUntil("the park tip card", () -> findText(root, plate) != null);
        assertNotNull(findText(root, "已预订"));

        // a new user's balance is 0: the banner asks for a top-up and opens the recharge screen
        assertNotNull(findText(root, "您的账户余额不足50,请及时充值"));
        tap(firstClickable(main.findViewById(R.id.banner)));
        follow(RechargeActivity.class);

        tap(findText(root, LOT));
        ParkDetailActivity detail = follow(ParkDetailActivity.class);
        waitUntil("the lot's facts", () -> "00:00-24:00".contentEquals(
                this.<TextView>view(detail, R.id.tv_park_detail_open_time).getText()));
    }

    @Test
    public void homeMapOutlivesLateRepliesAndShortPlaceNames() {
        signIn();
        ActivityController<MainActivity> home = openHome();
        MainActivity main = home.get();
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        MapView map = view(main, R.id.map);
        // each of the five granted permissions sets the map up, and each set-up locates once and marks the lot
        waitUntil("the lot marked for each first fix", () -> map.getMap().getMarkers().size() == 5);

        // the user leaves the screen before the lots for a new fix come back: the lot is still marked
        fragment.onMyLocationChange(AMapLocationClient.deviceLocation());
        home.pause();
        waitUntil("the lot marked again", () -> map.getMap().getMarkers().size() == 6);
        home.resume();

        // a fix whose description is short, or missing, keeps the place shown
        Location fix = AMapLocationClient.deviceLocation();
        fix.getExtras().putString("desc", "上海市 黄浦区");
        fragment.onMyLocationChange(fix);
        fix.getExtras().remove("desc");
        fragment.onMyLocationChange(fix);
        assertEquals("上海市黄浦区人民大道120号", this.<TextView>view(main, R.id.tv_home_current_site).getText().toString());
    }

    @Test
    public void searchADestinationAndOpenALotNearIt() {
        signIn();
        MainActivity main = openHome().get();
        tap(main.findViewById(R.id.rl_home_search));
        SearchActivity search = follow(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        assertEquals(0, this.<RecyclerView>view(search, R.id.rv_search_history).getAdapter().getItemCount());

        findHint(root, "搜索目的地").setText("人民");
        waitUntil("input tips", () -> findText(root, "人民广场") != null);
        assertNotNull(findText(root, "上海博物馆"));
        tap(findText(root, "人民广场"));

        DestinationActivity destination = follow(DestinationActivity.class);
        View droot = destination.getWindow().getDecorView();
        waitUntil("lots near the destination", () -> "人民大道120号人民广场附近停车场".contentEquals(
                this.<TextView>view(destination, R.id.tv_park_pop).getText()));
        // the destination's marker and one per lot
        assertEquals(5, this.<MapView>view(destination, R.id.mapView).getMap().getMarkers().size());
        assertNotNull(findText(droot, "来福士广场停车场"));
        tap(findText(droot, LOT));
        assertEquals(LOT, follow(ParkDetailActivity.class).getIntent().getBundleExtra("Message").getString("name"));

        // the search bar opens the search again, with the place picked kept in its history, until cleared
        tap(destination.findViewById(R.id.search_bar_layout));
        SearchActivity again = follow(SearchActivity.class);
        View aroot = again.getWindow().getDecorView();
        assertNotNull(findText(aroot, "人民广场"));
        tap(findText(aroot, "清除历史记录"));
        assertEquals("", Preferences.getPreferences(again).getValue("historyList"));
        assertNull(findText(launch(SearchActivity.class).getWindow().getDecorView(), "人民广场"));
    }

    @Test
    public void bookASpace() {
        signIn();
        bindCar();
        String second = bindCar();
        ParkDetailActivity detail = openLot();
        pickFreeSpace(detail);
        clickText(detail.getWindow().getDecorView(), "立即预订");

        WriteOrderActivity order = follow(WriteOrderActivity.class);
        View root = order.getWindow().getDecorView();
        assertNotNull(findText(root, LOT));
        // the plate is picked on the car list (type 1) and handed back
        tap(order.findViewById(R.id.tv_write_order_license_plate));
        MyCarActivity cars = follow(MyCarActivity.class);
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        waitUntil("the cars", () -> findText(cars.getWindow().getDecorView(), second) != null);
        tap(findText(cars.getWindow().getDecorView(), second));
        assertTrue(cars.isFinishing());
        shadowOf(order).receiveResult(pick.intent, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        waitUntil("the picked plate", () -> second.contentEquals(
                this.<TextView>view(order, R.id.tv_write_order_license_plate).getText()));

        clickText(root, "提交订单");
        View dialog = latestDialog();
        assertNotNull(findText(dialog, second));
        clickText(dialog, "确定预订");
        BookResultActivity result = follow(BookResultActivity.class);
        assertEquals(LOT, result.getIntent().getStringExtra("name"));
        assertNotNull(Preferences.getPreferences(result).getValue("lbePassword"));
    }

    @Test
    public void reportWrongParkInformation() {
        signIn();
        ParkDetailActivity detail = openLot();
        clickText(detail.getWindow().getDecorView(), "信息纠错");
        ParkMsgFeedbackActivity feedback = follow(ParkMsgFeedbackActivity.class);
        View root = feedback.getWindow().getDecorView();

        waitUntil("the error types", () -> findText(root, "位置错误") != null);
        tap(findText(root, "位置错误"));
        findHint(root, "请描述具体问题").setText("入口在西藏中路");
        photo(feedback, R.id.iv_park_msg_feedback_front);
        photo(feedback, R.id.iv_park_msg_feedback_logo);
        clickText(root, "提交");
        waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    /** What each screen checks before it sends: a space, a plate, an error type. */
    @Test
    public void checksBeforeSending() {
        signIn(); // no car bound
        ParkDetailActivity detail = openLot();
        View root = detail.getWindow().getDecorView();
        clickText(root, "立即预订");
        assertEquals("请选择车位", latestToast());

        pickFreeSpace(detail);
        clickText(root, "立即预订");
        WriteOrderActivity order = follow(WriteOrderActivity.class);
        clickText(order.getWindow().getDecorView(), "提交订单");
        assertEquals("车牌号为空！", latestToast());

        clickText(root, "信息纠错");
        ParkMsgFeedbackActivity feedback = follow(ParkMsgFeedbackActivity.class);
        clickText(feedback.getWindow().getDecorView(), "提交");
        assertEquals("请选择错误类型", latestToast());
        assertFalse(feedback.isFinishing());
    }

    // ---- steps ----

    /** Reopens the main screen and shows its HOME tab, the location permissions granted, once its lots are listed. */
    private static ActivityController<MainActivity> openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        View root = main.getWindow().getDecorView();
        // Robolectric's TabHost shadow keeps the tab views out of the TabWidget, whose click listener would do this
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        waitUntil("the recommended lots", () -> findText(root, LOT) != null);
        return home;
    }

    /** The nearest recommended lot, opened from the home map's list, with its spaces shown. */
    private static ParkDetailActivity openLot() {
        tap(findText(openHome().get().getWindow().getDecorView(), LOT));
        ParkDetailActivity detail = follow(ParkDetailActivity.class);
        waitUntil("the spaces", () -> spaces(detail) != null && spaces(detail).getmData() != null);
        return detail;
    }

    private static ParkDetailAdapter spaces(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.rv_park_detail_park);
        return list == null ? null : (ParkDetailAdapter) list.getAdapter();
    }

    /** Taps the first space of the first layer that is free. */
    private static void pickFreeSpace(ParkDetailActivity detail) {
        for (ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean space : spaces(detail).getmData()) {
            if ("0".equals(space.getUseStatus())) {
                tap(findText(detail.getWindow().getDecorView(), space.getNumber()));
                return;
            }
        }
        throw new AssertionError("no free space");
    }

    /** Answers the camera request the photo's tap makes, then waits for the upload to come back. */
    private static void photo(Activity feedback, int id) {
        tap(feedback.findViewById(id));
        ShadowActivity.IntentForResult camera = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(feedback).receiveResult(camera.intent, Activity.RESULT_OK, data);
        waitUntil("the uploaded photo", () -> ((android.widget.ImageView) feedback.findViewById(id)).getDrawable() != null);
    }

    private static final ApiService API = HissParkApplication.getApiService();

    private static int cars;

    /** Binds a new plate to the signed-in user (the first bound is the default); returns it. */
    private static String bindCar() {
        String plate = "浙J" + String.format("%05d", (System.nanoTime() / 1000 + ++cars) % 100000);
        BindCarRQ rq = new BindCarRQ();
        rq.setUserId(userId());
        rq.setNumber(plate);
        rq.setType("1");
        assertEquals("success", API.bindCar(rq).toBlocking().first().getIsSuccess());
        return plate;
    }

    /** Books a free space of the lot for the user's default plate, through the app's ApiService. */
    private static void book() {
        ChargeRQ lot = new ChargeRQ();
        lot.setId("L2");
        List<ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean> free = new ArrayList<>();
        for (ParkDetailRP.ParkingSpaceBean layer : API.getParkDetail(lot).toBlocking().first().getDataArray().getParkingSpace()) {
            for (ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean s : layer.getParkingSpaces()) {
                if ("0".equals(s.getUseStatus())) free.add(s);
            }
        }
        ParkDetailBookRQ rq = new ParkDetailBookRQ();
        rq.setUserId(userId());
        rq.setParkingId(free.get(0).getId());
        assertEquals("success", API.bookPark(rq).toBlocking().first().getIsSuccess());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /** A tap on the view: the nearest view from it up that has a click listener gets the click. */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View firstClickable(View root) {
        if (root.hasOnClickListeners() && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
