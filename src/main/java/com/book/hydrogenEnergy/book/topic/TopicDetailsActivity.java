/*
 * Shows one topic, loaded once with no paging or refresh. initData sets the title from the extras,
 * builds a three-column grid and asks TopicListPresenter for the topic by its id.
 * onGetTopicSuccess then fills the cover image, the keyword text and the grid in one pass. The
 * page and error callbacks of TopicListView are left empty.
 */
package com.book.hydrogenEnergy.book.topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TopicBookAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.TopicBean;
import com.book.hydrogenEnergy.bean.TopicBookBean;
import com.book.hydrogenEnergy.bean.TopicData;
import com.book.hydrogenEnergy.presenter.TopicListPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;

/**
 * One book topic (extras "id", "title"): its cover, keywords and books; a book opens its details.
 */
public class TopicDetailsActivity extends BaseActivity<TopicListPresenter> implements TopicListPresenter.TopicListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_key)
    TextView tv_key;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    private TopicBookAdapter adapter;

    @Override
    protected TopicListPresenter createPresenter() {
        return new TopicListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_topic_details;
    }

    @Override
    protected void initData() {
        // Precondition: the intent carries extras holding "title" and "id". getExtras() returns
        // null when there are none.
        tv_top_title.setText(getIntent().getExtras().getString("title"));
        adapter = new TopicBookAdapter(lv_content);
        // Three columns per row.
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 3));
        lv_content.setAdapter(adapter);
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                TopicBookBean book = adapter.getItem(position);
                // A tap opens the book by its source id and source type, not by a position or
                // topic id.
                JumpUtils.goBookDetail(mContext, book.getSourceId(), book.getSourceType());
            }
        });
        // The request is sent after the adapter is attached, so the reply always has a grid to
        // fill.
        mPresenter.getBookTopic(getIntent().getExtras().getString("id"));
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetTopicSuccess(TopicBean data) {
        ImageUtil.loadImage(data.getTopicImg(), iv_img);
        tv_key.setText(data.getKeyWord());
        // The topic's whole source list replaces the grid contents in one call.
        adapter.setData(data.getSourceList());
    }

    @Override
    public void onGetPageSuccess(TopicData data) {

    }

    @Override
    public void onGetError(String msg) {

    }
}
