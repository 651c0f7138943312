/*
 * Lists the user's cars in sliding rows with a delete view, marks the default car by color and
 * icon, and forwards row and delete clicks to the hosting Context. It tracks at most one open
 * slide menu in mMenu: LeftSlideView reports opens through onMenuIsOpen and touches through
 * onDownOrMove, which closes a menu left open on another row, and a tap on a row while a menu is
 * open only closes that menu.
 */
package com.galnelix.hisspark.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMyCarItemBinding;
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.widget.LeftSlideView;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class MyCarAdapter extends BaseRecyclerviewAdapter implements LeftSlideView.IonSlidingButtonListener {

    private List<MyCarPR> mData;
    /**
     * The one LeftSlideView whose menu is open, or null when none is.
     */
    private LeftSlideView mMenu = null;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private Context context;
    public MyCarAdapter(Context context) {
        this.context = context;
        // The Context passed in must implement IonSlidingViewClickListener, or this cast throws
        // ClassCastException.
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(50,mData.get(position));
        ActivityMyCarItemBinding binding = (ActivityMyCarItemBinding)holder.getBinding();
        // isDefault must be non-null; "0" gets the title color and no icon, any other value gets
        // main_color and the default_car icon on the left.
        if (mData.get(position).getIsDefault().equals("0")){
            binding.tvDefaultCar.setTextColor(context.getResources().getColor(R.color.remote_opendoor_title));
            binding.tvDefaultCar.setCompoundDrawables(null,null,null,null);
        }else {
            binding.tvDefaultCar.setTextColor(context.getResources().getColor(R.color.main_color));
            Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.default_car);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            binding.tvDefaultCar.setCompoundDrawables(drawableLeft, null, null, null);
        }

        ViewGroup.LayoutParams layoutParams = binding.layoutContent.getLayoutParams();
        // Sizes the content part of the row to the full screen width.
        layoutParams.width = MyUtils.getInstance().getScreenWidth(context);

        ((LeftSlideView) binding.getRoot())
                .setSlidingButtonListener(MyCarAdapter.this);

        //车辆点击
        binding.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否有删除菜单打开
                if (menuIsOpen()) {
                    closeMenu();//关闭菜单
                } else {
                    // Reads the position at click time, so it reflects rows removed since this row
                    // was bound.
                    int n = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemClick(v, n);
                }

            }
        });
        //删除点击
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(view, n);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_my_car_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<MyCarPR> getmData() {
        return mData;
    }

    public void setmData(List<MyCarPR> mData) {
        this.mData = mData;
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view,int position);
        void onDeleteBtnCilck(View view,int position);
    }

    public void removeData(int position) {
        // position must be in range; notifyItemRemoved lets the list animate just that row out.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView)view;
    }

    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        if(menuIsOpen()){
            if(mMenu != leftSlideView){
                closeMenu();
            }
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Callers check menuIsOpen first, since mMenu is null when no menu is open; clearing it
        // afterwards makes menuIsOpen return false.
        mMenu.closeMenu();
        mMenu = null;
    }
    /**
     * 判断是否有菜单打开
     *
     * @return 有菜单打开时为true
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}
