/*
 * Shows followed books as tiles with a cover and title, plus a type marker that is visible only
 * for targets whose type equals ParamContent.ABOOK.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class FollowBookAdapter extends BGARecyclerViewAdapter<FollowBean> {

    public FollowBookAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_book_h3);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        ImageUtil.loadImage(model.getTargetImg(),helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getTargetName());
        // equals is called on getTargetType, so each row needs a non-null target type. Both
        // branches set visibility so a recycled tile does not keep the marker.
        if(model.getTargetType().equals(ParamContent.ABOOK)){
            helper.setVisibility(R.id.iv_type,View.VISIBLE);
        }else{
            helper.setVisibility(R.id.iv_type,View.GONE);
        }
    }
}
