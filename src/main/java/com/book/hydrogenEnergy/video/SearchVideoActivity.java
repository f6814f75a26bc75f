/*
 * Overrides SearchBookActivity's hooks so the same search screen lists videos in a two-column grid
 * and opens a tapped result's detail page.
 */
package com.book.hydrogenEnergy.video;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.book.hydrogenEnergy.adapter.SearchVideoAdapter;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.book.SearchBookActivity;
import com.book.hydrogenEnergy.utils.JumpUtils;

/**
 * Searches the videos by name: the book search's screen with video rows, two a line. A tap opens
 * the video.
 */
public class SearchVideoActivity extends SearchBookActivity {

    @Override
    protected BGARecyclerViewAdapter<SearchBean> createAdapter(RecyclerView list) {
        return new SearchVideoAdapter(list);
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void search() {
        // Unlike the short-video search, this uses indexSearch2, with the page first and no page
        // size argument.
        mPresenter.indexSearch2(page, searchKey, ParamContent.VIDEO);
    }

    @Override
    protected void open(SearchBean bean) {
        // The result's link id is passed as the video id, with 1 as the third argument.
        JumpUtils.goVideoDetail(mContext, bean.getLinkId(), 1);
    }
}
