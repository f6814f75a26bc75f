/*
 * Binds ActivityBean items into item_video_h rows using the professional-source fields: the name
 * as the title, the author, and the cover image loaded through ImageUtil into iv_img.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class AuthVideoAdapter extends BGARecyclerViewAdapter<ActivityBean>{

    public AuthVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_video_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        helper.setText(R.id.tv_title,model.getProfessionalSourceName());
        helper.setText(R.id.tv_author,model.getProfessionalSourceAuthor());
        ImageUtil.loadImage(model.getProfessionalSourceImg(),helper.getView(R.id.iv_img));
    }

}
