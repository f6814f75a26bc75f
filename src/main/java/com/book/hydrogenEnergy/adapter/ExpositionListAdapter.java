/*
 * Shows exhibitions as list rows with an optional cover image, the name, and time and address
 * lines prefixed with their labels.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ExpositionListAdapter extends BGARecyclerViewAdapter<ActivityBean> {

    public ExpositionListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_exposition_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        ImageView iv_img = helper.getImageView(R.id.iv_img);
        // A null or empty image path hides the image view entirely, so a recycled row does not
        // show a previous cover and the row collapses to text only.
        if(model.getExpositionImg()!=null&&!"".equals(model.getExpositionImg())){
            iv_img.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(model.getExpositionImg(),iv_img);
        }else{
            iv_img.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title,model.getExpositionName());
        helper.setText(R.id.tv_time,"时间："+model.getDateTime());
        helper.setText(R.id.tv_address,"地址："+model.getExpositionLocal());
    }
}
