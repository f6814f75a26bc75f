/*
 * Shows lecture VideoBean items with a cover image, a tagged title, the teacher name and a study
 * count. The title is a TagTextView that gets an image tag. That tag is the logo_good badge when
 * qualityFlag is "1", and otherwise a transparent color resource in the same tag slot.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

/**
 * 讲座
 */

public class TrainAdapter extends BGARecyclerViewAdapter<VideoBean> {

    public TrainAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_train);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, VideoBean model) {
        ImageUtil.loadImage(model.getTrainImg(),helper.getView(R.id.iv_img));
        TagTextView mtvTitle = (TagTextView) helper.getTextView(R.id.tv_title);
        // A new TagConfig is built on each bind, with a 3dp right margin converted to pixels by
        // SizeUtils.
        TagConfig tagConfig = new TagConfig(Type.IMAGE);
        tagConfig.setMarginRight(SizeUtils.dp2px(3));
        mtvTitle.setText(model.getTrainName());
        // Calling "1".equals means a null qualityFlag falls into the transparent branch instead of
        // throwing.
        if ("1".equals(model.getQualityFlag())) {
            tagConfig.setImageResource(R.mipmap.logo_good);
        }else{
            tagConfig.setImageResource(R.color.transparent);
        }
        mtvTitle.addTag(tagConfig);
        helper.setText(R.id.tv_author,model.getTeacherName());
        // The count is joined with the suffix, so an appointNum of 25 shows "25人次学习".
        helper.setText(R.id.tv_look_num,model.getAppointNum()+"人次学习");
    }
}
