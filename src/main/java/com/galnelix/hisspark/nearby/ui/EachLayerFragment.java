/*
 * Shows the parking spaces of one layer as a five-column grid and lets the user pick one. Each
 * onResume asks EachLayerModel for the stored id and position, with this fragment passed in as its
 * view, and setAdapterData is where a list of spaces gets shown. A tap marks the item in
 * ParkDetailAdapter and hands its id and number to the host activity, which must implement
 * InfoCallback.
 */
package com.galnelix.hisspark.nearby.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.FragmentEachLayerBinding;
import com.galnelix.hisspark.nearby.adapter.ParkDetailAdapter;
import com.galnelix.hisspark.nearby.model.EachLayerModel;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.view.EachLayerView;
import com.galnelix.hisspark.utils.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.List;

/**
 * ui:泊位的碎片,预定界面的
 */

public class EachLayerFragment extends BaseBindFragment<FragmentEachLayerBinding> implements EachLayerView {
    private FragmentEachLayerBinding binding;
    private EachLayerModel eachLayerModel;
    private ParkDetailAdapter parkDetailAdapter;

    public InfoCallback infoCallback;

    private String mTitle;
    private int pos;
    private String id;

    /**
     * Values are kept in fields and also in arguments, so they are restored if the system
     * recreates the fragment without this factory.
     */
    public static EachLayerFragment getInstance(String title, int pos,String id) {
        EachLayerFragment sf = new EachLayerFragment();
        sf.mTitle = title;
        sf.pos = pos;
        sf.id=id;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("pos", pos);
        args.putString("id", id);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_each_layer;
    }

    @Override
    public void init(FragmentEachLayerBinding viewDataBinding, Bundle bundle) {
        binding = viewDataBinding;
        // Arguments win over the fields whenever present, which restores title, position and id
        // after the fragment is recreated as an empty instance.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("title");
            pos = args.getInt("pos");
            id = args.getString("id");
        }
        eachLayerModel = new EachLayerModel(this);
        binding.setEachLayerModel(eachLayerModel);
        eachLayerModel.setRxFragment(this);
        parkDetailAdapter = new ParkDetailAdapter(getActivity());
        // Five spans per row, so for example eight spaces lay out as a row of five and a row of
        // three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),5);
        binding.rvParkDetailPark.setLayoutManager(gridLayoutManager);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        // Sets a bottom and right spacing of 5 on the decoration applied to every grid cell.
        recycleViewItemDecoration.setBottom(5);
        recycleViewItemDecoration.setRight(5);
        binding.rvParkDetailPark.addItemDecoration(recycleViewItemDecoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume rather than once, so returning to this page fetches the layer
        // again with the same id and pos.
        eachLayerModel.getData(id,pos);
    }

    @Override
    public void initData() {
        parkDetailAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is marked as selected first, then its id and number are read from the
                // adapter's current list at the tapped position.
                parkDetailAdapter.setItemSel(position);
                String parkingSpaceId = parkDetailAdapter.getmData().get(position).getId();
                String parkNum = parkDetailAdapter.getmData().get(position).getNumber();
                // infoCallback is set in onAttach, which has already run by the time a tap can
                // reach this listener.
                infoCallback.updateInfoCallback(parkingSpaceId,parkNum);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement InfoCallback fails at attach time with a RuntimeException
        // instead of later at the first tap.
        if (context instanceof InfoCallback) {
            infoCallback = (InfoCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface InfoCallback {
        void updateInfoCallback(String parkingSpaceId,String parkNum);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(List<ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean> parkingSpaces) {
        // The new list replaces the old one; the adapter is attached to the RecyclerView only on
        // the first call, and later calls just redraw it via notifyDataSetChanged.
        parkDetailAdapter.setmData(parkingSpaces);
        if (binding.rvParkDetailPark.getAdapter()==null){
            binding.rvParkDetailPark.setAdapter(parkDetailAdapter);
        }else {
            parkDetailAdapter.notifyDataSetChanged();
        }
    }
}
