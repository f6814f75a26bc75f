/*
 * Binds EbookBean entries as document rows: a title from the library name, an optional
 * publishing-organ line and a page/date line built from the txt_page_info format. The layout is
 * item_toolkit unless another is passed, and it must hold tv_time, tv_title and tv_desc.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;

public class ToolkitAdapter extends BGARecyclerViewAdapter<EbookBean> {

    public ToolkitAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_toolkit);
    }
    public ToolkitAdapter(RecyclerView recyclerView,int lay ) {
        super(recyclerView, lay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, EbookBean model) {

        // tv_time is hidden when the organ is null or empty and shown otherwise, so a recycled row
        // never keeps an earlier organ.
        if (model.getPublishOrgan() != null && !TextUtils.isEmpty(model.getPublishOrgan())) {
            helper.setVisibility(R.id.tv_time, View.VISIBLE);
            helper.setText(R.id.tv_time, "发布机构："+model.getPublishOrgan());
        } else {
            helper.setVisibility(R.id.tv_time, View.GONE);
        }
        helper.setText(R.id.tv_title, model.getLibraryName());
        // Page count fills the first placeholder and publish date the second.
        helper.setText(R.id.tv_desc, mContext.getString(R.string.txt_page_info, model.getLibraryPage(), model.getPublishDate()));


    }
}
