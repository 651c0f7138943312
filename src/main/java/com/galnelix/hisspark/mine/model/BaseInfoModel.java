/*
 * Backs the base info screen: it forwards each row click to BaseInfoView, loads the three-level
 * area picker data from an asset, and saves the edited profile. The screen copies its chosen
 * values in through the setters and then calls saveInfo, which builds a BaseInfoRQ, shows loading
 * and sends it on an IO thread. Only a reply marked "success" writes the values to Preferences and
 * calls selfFinish; any other reply just toasts the server message, and an error only logs. The
 * activity from getRxAppCompatActivity must be a BaseInfoActivity, since both reply branches cast
 * to it.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.response.BaseInfoRQ;
import com.galnelix.hisspark.mine.ui.BaseInfoActivity;
import com.galnelix.hisspark.mine.view.BaseInfoView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View model for the base info screen: each row click opens its picker on the view, and saveInfo
 * posts the five fields the screen copied in.
 */
public class BaseInfoModel extends BaseActivityViewModel {

    /**
     * The screen this model drives; every click and the save progress go back through it.
     */
    private BaseInfoView biView;
    /**
     * sex, birthday, education and marriage are sent as they stand, even if their setters were
     * never called.
     */
    private String sex;
    private String birthday;
    private String education;
    /**
     * Must be set before saveInfo, which splits it on spaces.
     */
    private String area;
    private String marriage;
    // The area picker's three levels: provinces, their cities, and each city's districts.
    private List<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: entry i holds province i's city names. In options3Items,
     * entry i holds one district list per city of province i.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Keeps only the view; the activity is reached later through getRxAppCompatActivity from the
     * base class.
     */
    public BaseInfoModel(BaseInfoView biView) {
        this.biView = biView;
    }

    //性别
    public void sexClick(View view) {
        // The View argument is not used here or in the other four click methods; the view
        // interface decides what each row opens.
        biView.sex();
    }

    //生日
    public void birthdayClick(View view) {
        biView.birthday();
    }

    //学历
    public void educationClick(View view) {
        biView.education();
    }

    //地区
    public void areaClick(View view) {
        biView.area();
    }

    //婚姻
    public void marriageClick(View view) {
        biView.marriage();
    }

    /**
     * Fills the area picker's lists from assets/province.json; if the file can't be read the lists
     * stay empty.
     */
    public void initJsonData() {
        List<ProvinceBean> provinces;
        // try-with-resources closes the asset stream whether or not Gson finishes. Only
        // IOException is caught, so a Gson parse exception reaches the caller.
        try (InputStream in = getRxAppCompatActivity().getAssets().open("province.json")) {
            provinces = new Gson().fromJson(new InputStreamReader(in, "UTF-8"),
                    new TypeToken<List<ProvinceBean>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here leaves all three lists as they were, so after a failed first call the
            // picker has nothing to show.
            return;
        }
        // The lists are appended to and never cleared, so calling this twice adds every level a
        // second time.
        for (ProvinceBean province : provinces) {
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (CityBean city : province.getCity()) {
                cities.add(city.getName());
                // The city's own area list is stored as is, not copied.
                areas.add(city.getArea());
            }
            // All three adds happen together for each province, which keeps the three lists the
            // same length and aligned by index.
            options1Items.add(province);
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }

    /**
     * 保存基本资料. The area text is "country city street", as the picker and the stored values
     * build it.
     */
    public void saveInfo() {
        // The user id read from Preferences under the key "id".
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        // The limit of 3 keeps any further spaces in the last part. "A B C D" gives country "A",
        // city "B" and street "C D"; "A" alone leaves city and street as empty strings.
        String[] parts = area.split(" ", 3);
        String country = parts[0];
        String city = parts.length > 1 ? parts[1] : "";
        String street = parts.length > 2 ? parts[2] : "";
        BaseInfoRQ rq = new BaseInfoRQ();
        rq.setUserId(userId);
        rq.setSex(sex);
        rq.setBirthday(birthday);
        rq.setEducation(education);
        rq.setCountry(country);
        rq.setCity(city);
        rq.setStreet(street);
        rq.setMaritalStatus(marriage);
        // Shown before the call. onNext and onError both end with showSuccess, so the view gets
        // that call whichever way the request ends.
        biView.showLoading();
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the callbacks
        // on the main thread, which they need because they touch the view and the activity.
        // bindUntilEvent drops the subscription on DESTROY, so no callback runs after the activity
        // is destroyed.
        HissParkApplication.getApiService().saveUserInfo(rq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only logs; nothing is saved and the screen stays open.
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        biView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // The stored values, which the screen shows on resume, change only once
                        // the server has accepted them.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("sex", sex);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("birthday", birthday);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("education", education);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("country", country);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("city", city);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("street", street);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("marriage", marriage);
                            // Posted after the Preferences writes, so a subscriber that reads
                            // Preferences when this event arrives gets the new values.
                            RxBus.get().post(6, "hissiocn");
                            ((BaseInfoActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            ((BaseInfoActivity) getRxAppCompatActivity()).selfFinish();
                        } else {
                            ((BaseInfoActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        biView.showSuccess();
                    }
                });
    }

    /**
     * Each of the three getters returns the live list, not a copy, so callers see later
     * initJsonData additions.
     */
    public List<ProvinceBean> getOptions1Items() {
        return options1Items;
    }

    public List<List<String>> getOptions2Items() {
        return options2Items;
    }

    public List<List<List<String>>> getOptions3Items() {
        return options3Items;
    }

    /**
     * The setters only store values; nothing is sent until saveInfo.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    /**
     * One province of province.json; the picker shows its name.
     */
    public static class ProvinceBean {
        private String name;
        /**
         * initJsonData loops over this list without a null check, so each province in the file
         * needs a city list.
         */
        private List<CityBean> city;

        public String getPickerViewText() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }
    }

    /**
     * One city of a province: initJsonData puts its name into options2Items and its area list,
     * unchanged, into options3Items.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
