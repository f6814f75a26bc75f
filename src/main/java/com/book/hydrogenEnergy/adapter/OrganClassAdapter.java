/*
 * Binds VideoBean items into item_organ_class rows, showing the video name, a line formatted from
 * the teacher name and source count, and the cover image.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

//机构课堂
public class OrganClassAdapter extends BGARecyclerViewAdapter<VideoBean> {

    public OrganClassAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_organ_class);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, VideoBean model) {
        helper.setText(R.id.tv_name, model.getVideoName());
        // R.string.name_num receives the teacher name first and the source count second, so the
        // format's placeholders must follow that order.
        helper.setText(R.id.tv_num, mContext.getString(R.string.name_num, model.getTeacherName(), model.getSourceNum()));
        ImageUtil.loadImage(model.getVideoImg(), helper.getView(R.id.iv_head));
    }


}
