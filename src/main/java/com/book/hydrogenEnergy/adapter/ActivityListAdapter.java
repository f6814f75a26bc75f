/*
 * Binds each ActivityBean into an item_activity_list row: the activity name as the title, the
 * date-time after a time label as the description, and the activity image loaded through ImageUtil
 * into iv_img.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ActivityListAdapter extends BGARecyclerViewAdapter <ActivityBean>{

    public ActivityListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_activity_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        helper.setText(R.id.tv_title,model.getActivityName());
        // The label is joined by plain string concatenation, so a null date shows as the text
        // "null" after the label.
        helper.setText(R.id.tv_desc,"时间："+model.getDateTime());
        ImageUtil.loadImage(model.getActivityImg(),helper.getView(R.id.iv_img));
    }

}
