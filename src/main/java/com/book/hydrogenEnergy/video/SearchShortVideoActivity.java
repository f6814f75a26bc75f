/*
 * Reuses SearchBookActivity's search flow and changes four hooks: the adapter, a two-column grid,
 * the query sent to the presenter and the action on a tapped result.
 */
package com.book.hydrogenEnergy.video;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.book.hydrogenEnergy.adapter.SearchShortVideoAdapter;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.book.SearchBookActivity;
import com.book.hydrogenEnergy.utils.JumpUtils;

/**
 * Searches the short videos by title: the book search's screen with short-video rows, two a line.
 * A tap plays the video.
 */
public class SearchShortVideoActivity extends SearchBookActivity {

    @Override
    protected BGARecyclerViewAdapter<SearchBean> createAdapter(RecyclerView list) {
        return new SearchShortVideoAdapter(list);
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void search() {
        // Asks for the current page of short-video results for the typed key, ten at a time.
        mPresenter.indexSearch(searchKey, ParamContent.SHORT_VIDEO, page, 10);
    }

    @Override
    protected void open(SearchBean bean) {
        // The result's link id picks the video to play, and "org" is passed through to JumpUtils
        // as it stands.
        JumpUtils.goShortVideoPlay(mContext, bean.getLinkId(), "org");
    }
}
