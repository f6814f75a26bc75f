/*
 * Fills a cell with an activity name and an icon taken from a drawable resource id stored in the
 * bean.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;

public class ExpositionTypeAdapter extends BGARecyclerViewAdapter<ActivityBean> {

    public ExpositionTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_type);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        helper.setText(R.id.tv_name,model.getActivityName());
        ImageView iv_img = helper.getImageView(R.id.iv_img);
        // getImg is used as a resource id, not a URL, so the bean must hold a valid drawable id.
        // The image is set directly rather than through ImageUtil.
        iv_img.setImageResource(model.getImg());
    }
}
