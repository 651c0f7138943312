/*
 * Recycler adapter for member levels that binds each MembersBean into binding variable slot 45 and
 * chooses the row's icon from that member's id. As with the other adapters, setmData must run
 * before display, because mData starts null.
 */
package com.galnelix.hisspark.mine.adapter;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityVipLevelItemBinding;
import com.galnelix.hisspark.mine.request.VipLevelRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class VipLevelAdapter extends BaseRecyclerviewAdapter {

    private List<VipLevelRP.MembersBean> mData;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        //绑定模型数据
        variableIdMap.put(45, mData.get(position));

        /*
         * 模型和视图的一般关系有2种：一种是双向绑定，如：View：EditText 和 Model：password 互相影响。
         * 另一种是单向绑定，如：view：TextView 和 Model：rightInput。其实就是 View 只显示要显示的，不编辑，与可用性相关。
         * 像 ImageView、TextView、RecyclerView 的 item 等等等等这类视图，很多都是单向绑定到模型上的，
         * 这些视图要做的事情就是根据改变了的 Model 的字段来显示内容或摆放位置等，所以这些视图 Binding 属性是以 **Set 的方式存在
         */

        ActivityVipLevelItemBinding activityVipLevelItemBinding = (ActivityVipLevelItemBinding) holder.getBinding();

        // The id is read per row, so each row's icon depends only on its own bean and not on its
        // position.
        int id = mData.get(position).getId();

        // Ids 1 to 4 each map to their own mipmap icon, for example id 3 gives hytk. Any other id,
        // such as 0 or 5, falls through to hyqd. Every branch sets an image, so a recycled view
        // never keeps another row's icon.
        if (id == 1) {
            activityVipLevelItemBinding.ivVipLevelIcon.setImageResource(R.mipmap.hydl);
        } else if (id == 2) {
            activityVipLevelItemBinding.ivVipLevelIcon.setImageResource(R.mipmap.hyjl);
        } else if (id == 3) {
            activityVipLevelItemBinding.ivVipLevelIcon.setImageResource(R.mipmap.hytk);
        } else if (id == 4) {
            activityVipLevelItemBinding.ivVipLevelIcon.setImageResource(R.mipmap.hyhz);

        } else {
            activityVipLevelItemBinding.ivVipLevelIcon.setImageResource(R.mipmap.hyqd);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_vip_level_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<VipLevelRP.MembersBean> getmData() {
        return mData;
    }

    public void setmData(List<VipLevelRP.MembersBean> mData) {
        this.mData = mData;
    }
}
