/*
 * Reuses the book search screen and changes only three things: the row adapter, the search
 * request, which asks for the AUDIO type, and what a tapped result opens.
 */
package com.book.hydrogenEnergy.audio;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.book.hydrogenEnergy.adapter.SearchListenAdapter;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.book.SearchBookActivity;
import com.book.hydrogenEnergy.utils.JumpUtils;

/**
 * Searches the audio books by name: the book search's screen with audio rows. A tap opens the
 * audio book.
 */
public class SearchAudioActivity extends SearchBookActivity {

    @Override
    protected BGARecyclerViewAdapter<SearchBean> createAdapter(RecyclerView list) {
        return new SearchListenAdapter(list);
    }

    @Override
    protected void search() {
        // page and searchKey are kept by the parent search screen; this only picks the AUDIO type
        // for the request.
        mPresenter.indexSearch2(page, searchKey, ParamContent.AUDIO);
    }

    @Override
    protected void open(SearchBean bean) {
        // The result's link id names the audio book to open, and its type is passed for both of
        // the last two arguments.
        JumpUtils.goAudioDetail(mContext, bean.getLinkId(), bean.getType(), bean.getType());
    }
}
