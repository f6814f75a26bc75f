/*
 * Binds ExpertListBean items to horizontal item_class_list_h rows showing the title and a
 * duration, reading the bean's fields directly rather than through getters.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.utils.TimeUtils;

/**
 * 专家讲座横向列表
 */
public class ClassListHAdapter extends BGARecyclerViewAdapter<ExpertListBean> {
    public ClassListHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_class_list_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ExpertListBean model) {
        helper.setText(R.id.tv_title, model.sourceName);
        // longSec is converted into display text by TimeUtils.s2String.
        helper.setText(R.id.tv_long, TimeUtils.s2String(model.longSec));
    }
}
