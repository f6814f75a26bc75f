/*
 * Renders one lesson's HTML text in a WebView, placed after the shared CSS from Contents; the
 * lesson object is given at construction and kept in the arguments.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.VideoDetailData;

/**
 * 讲义: the lesson's own HTML text (sourceInfo) in a WebView. It has no presenter.
 */
public class NotesFragment extends BaseFragment {

    @BindView(R.id.wb_content)
    WebView wb_content;

    private VideoDetailData data;

    public NotesFragment() {
    }

    /**
     * Stores the data in the arguments as Serializable so it survives recreation.
     */
    public NotesFragment(VideoDetailData data) {
        this.data = data;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        setArguments(bundle);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_notes;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Restores the lesson from the arguments, which override the constructor field.
            data = (VideoDetailData) bundle.getSerializable("data");
        }
        if (data != null) {
            // The CSS is put ahead of the lesson text inside the wrapper; a null data leaves the
            // WebView empty.
            String html = "<html><header>" + Contents.css + "</header>" + data.getSourceInfo() + "</html>";
            // Loads the page from the string as utf-8, with no base URL and no history URL.
            wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
