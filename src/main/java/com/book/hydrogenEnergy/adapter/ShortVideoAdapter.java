/*
 * Binds ExpertListBean items into cells with a cover, a name and a view count. An int type chosen
 * at construction decides which pair of fields supplies the cover and the name. The layout
 * defaults to item_expert but can be replaced, as long as it has iv_img, iv_delete, iv_head,
 * tv_name and tv_num.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ShortVideoAdapter extends BGARecyclerViewAdapter<ExpertListBean> {
    private int type;

    public ShortVideoAdapter(RecyclerView recyclerView, int type) {
        super(recyclerView, R.layout.item_expert);
        this.type = type;
    }

    public ShortVideoAdapter(RecyclerView recyclerView, int type, int lay) {
        super(recyclerView, lay);
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ExpertListBean model) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ImageView ivHead = helper.getView(R.id.iv_head);
        // Head and delete icons are hidden for every item, so the avatar loaded further down stays
        // invisible in this adapter.
        ivHead.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);
        // Type 2 reads the small-video image and title fields; every other type reads image and
        // title.
        if (2 == type) {
            ImageUtil.loadImage(model.smallvideoImg, imageView);
            helper.setText(R.id.tv_name, model.smallVideoTitle);
        } else {
            ImageUtil.loadImage(model.image, imageView);
            helper.setText(R.id.tv_name, model.title);
        }
        ImageUtil.loadImageUser(model.sourceImg, ivHead);

        // E.g. viewNum 35 shows "35次播放".
        helper.setText(R.id.tv_num, model.viewNum + "次播放");

    }
}
