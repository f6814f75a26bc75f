/*
 * Renders topic sections: each TopicListData row shows its topic name and a horizontal nested list
 * of its source books. fillData builds a fresh TopicBookHAdapter for each bound row and wires its
 * item clicks to JumpUtils.goBookDetail. tv_classify_more is registered as a child-click view, so
 * the owning screen handles the section's "more" tap through the base adapter's item-child click
 * listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.TopicListData;
import com.book.hydrogenEnergy.utils.JumpUtils;

import java.util.List;

/**
 * 专题列表
 */

public class TopicMainListAdapter extends BGARecyclerViewAdapter<TopicListData> {

    public TopicMainListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic_main_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TopicListData model) {
        helper.setText(R.id.tv_classify_name,model.getTopicName());
        RecyclerView mList = helper.getView(R.id.lv_content);
        final List<EbookBean> list = model.getSourceList();

        // When a section has no source list, the nested RecyclerView is left as it was, so a
        // recycled row keeps whatever adapter it had before.
        if(list != null) {
            mList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // Built with the one-argument constructor, so type is 0 and the source name, image and
            // author are displayed.
            TopicBookHAdapter topicBookHAdapter = new TopicBookHAdapter(mList);
            topicBookHAdapter.setData(list);
            mList.setAdapter(topicBookHAdapter);
            topicBookHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    // The final list captured at bind time is used, so a click reads the data of
                    // the section that created this listener. The early return happens only when
                    // position is greater than the size.
                    if(list == null || list.size() < position){
                        return;
                    }
                    JumpUtils.goBookDetail(mContext, list.get(position).getSourceId(), list.get(position).getSourceType());
                }
            });
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Routes taps on tv_classify_more to the item-child click listener instead of the row
        // click.
        helper.setItemChildClickListener(R.id.tv_classify_more);
    }
}
