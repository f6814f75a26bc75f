/*
 * Binds SourceListBean rows to item_class_list with a title and an info line. The info line is
 * built from the duration in seconds, the comment count and the view description.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SourceListBean;
import com.book.hydrogenEnergy.utils.TimeUtils;

/**
 * 专家讲座列表
 */
public class ClassListAdapter extends BGARecyclerViewAdapter<SourceListBean> {
    public ClassListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_class_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SourceListBean model) {

        helper.setText(R.id.tv_title, model.getSourceName());

        // Rows whose view description contains "已观看" use txt_info2 rendered through Html.fromHtml.
        // All others use txt_info as plain text, with the same three arguments in both cases.
        if (model.getUserViewDesc().contains("已观看")){
            // The seconds value is converted by TimeUtils.s2String before being formatted into the
            // string resource.
            helper.setText(R.id.tv_info, Html.fromHtml(mContext.getString(R.string.txt_info2, TimeUtils.s2String(model.getLongSec()), model.getCommentNum(),model.getUserViewDesc())));
        }else{
            helper.setText(R.id.tv_info, mContext.getString(R.string.txt_info, TimeUtils.s2String(model.getLongSec()), model.getCommentNum(),model.getUserViewDesc()));
        }

    }
}
