/*
 * Binds each NoticeBean from a library list into an item_toolkit row, showing the library name, a
 * formatted page-and-date line and, when present, the publishing organisation.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NoticeBean;

public class ExLibraryAdapter extends BGARecyclerViewAdapter<NoticeBean> {

    public ExLibraryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_toolkit);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NoticeBean model) {

        // Visibility is set in both branches because rows are recycled; a row that once showed an
        // organisation would otherwise keep showing it for a bean that has none.
        if (model.getPublishOrgan()!=null&&!TextUtils.isEmpty(model.getPublishOrgan())){
            helper.setVisibility(R.id.tv_time,View.VISIBLE);
            helper.setText(R.id.tv_time,"发布机构："+model.getPublishOrgan());
        }else{
            helper.setVisibility(R.id.tv_time,View.GONE);
        }
        helper.setText(R.id.tv_title, model.getLibraryName());
        helper.setText(R.id.tv_desc, mContext.getString(R.string.txt_page_info,model.getLibraryPage(),model.getPublishDate()));

    }
}
