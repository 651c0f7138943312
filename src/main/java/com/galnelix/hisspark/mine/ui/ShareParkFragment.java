/*
 * Lists the user's parking spaces in one of two modes set by pos. A pos of 0 shows owned spaces
 * with MyParkAdapter and hides the publish button; any other value shows shared spaces with
 * MyShareParkAdapter and shows the button. On every resume, ShareParkModel is asked for the
 * matching list, and setMyParkData passes it to that mode's adapter, attaching the adapter to the
 * single RecyclerView on first load. Tapping an item opens MyParkDetailActivity with the item and
 * a type extra: 1 for owned, 2 for shared.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.FragmentShareParkBinding;
import com.galnelix.hisspark.mine.adapter.MyParkAdapter;
import com.galnelix.hisspark.mine.adapter.MyShareParkAdapter;
import com.galnelix.hisspark.mine.model.ShareParkModel;
import com.galnelix.hisspark.mine.view.ShareParkView;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class ShareParkFragment extends BaseBindFragment<FragmentShareParkBinding> implements ShareParkView {

    private FragmentShareParkBinding fhBinding;
    private ShareParkModel homeModel;

    private String mTitle;
    private int pos;
    private MyParkAdapter myParkAdapter;
    private MyShareParkAdapter myShareParkAdapter;

    /**
     * Title and mode are kept only in fields, not in the fragment's arguments Bundle.
     */
    public static ShareParkFragment getInstance(String title, int pos) {
        ShareParkFragment sf = new ShareParkFragment();
        sf.mTitle = title;
        sf.pos = pos;
        return sf;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_share_park;
    }

    @Override
    public void init(FragmentShareParkBinding viewDataBinding, Bundle bundle) {
        fhBinding = viewDataBinding;
        homeModel = new ShareParkModel(this);
        homeModel.setRxFragment(this);
        fhBinding.setShareParkModel(homeModel);
        // Both adapters are created, but only the one that matches pos is attached.
        myParkAdapter = new MyParkAdapter();
        myShareParkAdapter = new MyShareParkAdapter(getActivity());
    }

    @Override
    public void initData() {
        myParkAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the whole ChooseParkRP as a Parcelable, plus its userParkingSpace and id;
                // type 1 marks an owned space.
                Intent intent = new Intent(getActivity(), MyParkDetailActivity.class);

                ChooseParkRP.UserParkingSpaceBean userParkingSpace = myParkAdapter.getmData().get(position).getUserParkingSpace();
                intent.putExtra("ChooseParkRP", (Parcelable) myParkAdapter.getmData().get(position));
                intent.putExtra("userParkingSpace", userParkingSpace);
                intent.putExtra("parkingSpaceId", myParkAdapter.getmData().get(position).getId());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        myShareParkAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Shared items also carry their shareParkingSpace and chargeManagement list; type
                // 2 marks a shared space.
                Intent intent = new Intent(getActivity(), MyParkDetailActivity.class);
                ChooseParkRP.ShareParkingSpaceBean shareParkingSpace = myShareParkAdapter.getmData().get(position).getShareParkingSpace();
                ChooseParkRP.UserParkingSpaceBean userParkingSpace = myShareParkAdapter.getmData().get(position).getUserParkingSpace();
                ArrayList<ChooseParkRP.ChargeManagementBean> chargeManagement = myShareParkAdapter.getmData().get(position).getChargeManagement();
                intent.putExtra("ChooseParkRP", (Parcelable) myShareParkAdapter.getmData().get(position));
                intent.putExtra("shareParkingSpace", shareParkingSpace);
                intent.putExtra("userParkingSpace", userParkingSpace);
                intent.putExtra("chargeManagement", chargeManagement);
                intent.putExtra("parkingSpaceId", myShareParkAdapter.getmData().get(position).getId());
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new LinearLayoutManager is set and the list reloaded on every resume, so coming back
        // from the detail screen shows fresh data.
        fhBinding.haervMyPark.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        if (pos==0){
            fhBinding.rlMyShareParkPublish.setVisibility(View.GONE);
            homeModel.getMyParkData();
        }else {
            fhBinding.rlMyShareParkPublish.setVisibility(View.VISIBLE);
            homeModel.getMyShareParkData();
        }

    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setMyParkData(List<ChooseParkRP> mData) {
        // The branch must match the one in onResume so the list goes to the adapter for this mode;
        // for example, pos 1 fills MyShareParkAdapter.
        if (pos==0){
            myParkAdapter.setmData(mData);
            if (fhBinding.haervMyPark.getAdapter() == null) {
                fhBinding.haervMyPark.setAdapter(myParkAdapter);
            } else {
                myParkAdapter.notifyDataSetChanged();
            }
        }else {
            myShareParkAdapter.setmData(mData);
            if (fhBinding.haervMyPark.getAdapter() == null) {
                fhBinding.haervMyPark.setAdapter(myShareParkAdapter);
            } else {
                myShareParkAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void publishPark() {
        // Activities tracked by ActivityManager are finished before MainActivity is started with
        // type 1.
        ActivityManager.getInstance().finishAllActivity();
        Intent intent=new Intent(getActivity(),MainActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    public void isHaveData(boolean ishave) {
        // The empty-list text is shown only when the model reports there is no data.
        if (ishave) {
            fhBinding.tvNoSharePark.setVisibility(View.GONE);
        } else {
            fhBinding.tvNoSharePark.setVisibility(View.VISIBLE);
        }
    }
}
