/*
 * Binds NoticeBean items to item_notice rows, showing the sender's avatar and name, the notice
 * title and the creation date.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class NoticeAdapter extends BGARecyclerViewAdapter<NoticeBean> {
    public NoticeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_notice);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NoticeBean model) {
        // The avatar is loaded through loadImageUser, the same loader the other adapters use for
        // user head images.
        ImageUtil.loadImageUser(model.getSendUserImg(), helper.getImageView(R.id.iv_head));
        helper.setText(R.id.tv_content, model.getTitle());
        helper.setText(R.id.tv_tip, model.getSendUserName());
        helper.setText(R.id.tv_time, model.getCreateDate());
    }
}
