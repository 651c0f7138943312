/*
 * Lists search tips, each a map with "name" and "address", through BaseRecyclerviewAdapter rows
 * built from activity_search_item. Every match of the current search text inside a name is shown
 * in red. Both tipList and text are set from outside; tipList must be set before the list is
 * shown, since getItemCount reads its size.
 */
package com.galnelix.hisspark.home.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivitySearchItemBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseRecyclerviewAdapter {
    private List<HashMap<String, String>> tipList;
    private String text;
    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {

        // The cast holds because getLayoutId always returns activity_search_item.
        ActivitySearchItemBinding binding = (ActivitySearchItemBinding) holder.getBinding();
        //变量初始化这里初始化
        HashMap<String, String> tip = tipList.get(position);
        // A tip without these keys yields null for the name or address.
        String name = tip.get("name");
        String address = tip.get("address");
        //匹配关键词
       if (text!=null){
           // Color.rgb(255, 0, 0) is pure red.
           SpannableString string = matcherSearchText(Color.rgb(255, 0, 0), name, text);
                    binding.tvNewsTitle.setText(string);
       }else {
           binding.tvNewsTitle.setText(name);
       }

        binding.tvNewsContent.setText(address);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_search_item;
    }

    @Override
    public int getItemCount() {
        return tipList.size();
    }

    public List<HashMap<String, String>> getTipList() {
        return tipList;
    }

    public void setTipList(List<HashMap<String, String>> tipList) {
        this.tipList = tipList;
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 搜索关键字高亮显示
     *
     * @param allData 传来的整段文字
     * @param keyWord 所要高亮的关键字
     * @return SpannableString
     */
    private SpannableString matcherSearchText(int color, String allData, String keyWord) {
        SpannableString spannableString = new SpannableString(allData);
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(keyWord));
        Matcher matcher = pattern.matcher(spannableString);
        // Each match gets its own span. For example, the name "Central Park Park" with the keyword
        // "Park" is colored from 8 to 12 and from 13 to 17.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a match out of the
            // colored range.
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
