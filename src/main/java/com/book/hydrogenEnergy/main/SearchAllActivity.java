/*
 * Combined search screen with book, audio and video result sections. Each section has its own
 * RecyclerView and a "more" link to a dedicated search screen. initData pairs each list with its
 * adapter and layout manager, and turns a row tap into a JumpUtils jump to that item's detail
 * page. onClick reads the trimmed query once and then does one of four things: finishes, warns
 * when the query is empty, or passes the query under the "searchContent" key to the book, audio or
 * video search activity.
 */
package com.book.hydrogenEnergy.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SearchBookAdapter;
import com.book.hydrogenEnergy.adapter.SearchListenAdapter;
import com.book.hydrogenEnergy.adapter.SearchVideoAdapter;
import com.book.hydrogenEnergy.audio.SearchAudioActivity;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.bean.SearchData;
import com.book.hydrogenEnergy.bean.SearchData2;
import com.book.hydrogenEnergy.book.SearchBookActivity;
import com.book.hydrogenEnergy.presenter.SearchAllPresenter;
import com.book.hydrogenEnergy.presenter.view.SearchAllView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.video.SearchVideoActivity;

import java.util.List;

public class SearchAllActivity extends BaseActivity<SearchAllPresenter> implements SearchAllView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.sv_root)
    NestedScrollView sv_root;
    @BindView(R.id.tv_book)
    TextView tv_book;
    @BindView(R.id.lv_book)
    RecyclerView lv_book;
    @BindView(R.id.tv_audio)
    TextView tv_audio;
    @BindView(R.id.lv_audio)
    RecyclerView lv_audio;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.lv_video)
    RecyclerView lv_video;
    @BindView(R.id.tv_more_book)
    TextView tv_more_book;
    @BindView(R.id.tv_more_audio)
    TextView tv_more_audio;
    @BindView(R.id.tv_more_video)
    TextView tv_more_video;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * Result lists read by the row click handlers below. Each handler checks for null before
     * indexing.
     */
    private List<SearchBean> bookList;
    private List<SearchBean> videoList;
    private List<SearchBean> listenList;

    /**
     * Each adapter is built around the RecyclerView it serves and set on that view in initData.
     */
    private SearchBookAdapter bookAdapter;
    private SearchVideoAdapter videoAdapter;
    private SearchListenAdapter listenAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_search_all;
    }

    @Override
    protected SearchAllPresenter createPresenter() {
        // The presenter is created with this activity as its view, so replies come back through
        // the SearchAllView methods at the end of the class.
        return new SearchAllPresenter(this);
    }

    @Override
    protected void initData() {
        bookAdapter = new SearchBookAdapter(lv_book);
        videoAdapter = new SearchVideoAdapter(lv_video);
        listenAdapter = new SearchListenAdapter(lv_audio);

        // Books and audio are single vertical columns, while video uses a two-column grid.
        lv_book.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_audio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_video.setLayoutManager(new GridLayoutManager(mContext, 2));

        lv_book.setAdapter(bookAdapter);
        lv_audio.setAdapter(listenAdapter);
        lv_video.setAdapter(videoAdapter);

        // Opens the book detail for the tapped row, passing that row's link id and source type.
        bookAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (bookList != null && bookList.size() >= position) {
                    JumpUtils.goBookDetail(mContext, bookList.get(position).getLinkId(), bookList.get(position).getSourceType());
                }
            }
        });
        videoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (videoList != null && videoList.size() >= position) {
                    JumpUtils.goVideoDetail(mContext, videoList.get(position).getLinkId(), 1);
                }
            }
        });
        listenAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (listenList != null && listenList.size() >= position) {
                    // The row's type value is passed as both the type and the source argument to
                    // goAudioDetail.
                    String source = listenList.get(position).getType();
                    String type = listenList.get(position).getType();
                    JumpUtils.goAudioDetail(mContext, listenList.get(position).getLinkId(), type, source);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.btn_search, R.id.tv_more_audio, R.id.tv_more_book, R.id.tv_more_video})
    void onClick(View view) {
        // Read and trimmed once before the switch, so every branch sees the same text. A query of
        // only spaces becomes empty.
        String searchContent = et_search.getText().toString().trim();
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Each "more" link starts its screen with the query under "searchContent" even when
            // the query is empty; the empty check applies only to btn_search.
            case R.id.tv_more_book:

                bundle = new Bundle();
                bundle.putString("searchContent", searchContent);
                startActivity(SearchBookActivity.class, bundle);
                break;

            case R.id.tv_more_audio:

                bundle = new Bundle();
                bundle.putString("searchContent", searchContent);
                startActivity(SearchAudioActivity.class, bundle);
                break;

            case R.id.tv_more_video:

                bundle = new Bundle();
                bundle.putString("searchContent", searchContent);
                startActivity(SearchVideoActivity.class, bundle);

                break;

            case R.id.btn_search:
                // An empty or blank query shows a long toast.
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.showLong("搜索内容不能为空！");
                }
                break;


        }
    }

    @Override
    public void onSearchSuccess(SearchData data) {

    }

    @Override
    public void onSearchSuccess(SearchData2 data) {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
