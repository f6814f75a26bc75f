/*
 * Shows a paged catalogue of e-books or audiobooks that can be filtered by category. Three
 * horizontal tag rows drive it. The third row picks the media type and asks the presenter for that
 * type's top-level categories. onCategorySuccess fills the first row, setTag2Data fills the second
 * from the selected parent's children, and getListData requests the current page. Results for both
 * media types come back through onGetEbookPageSuccess and are routed by typeIndex. Load-more moves
 * page forward, and a failed later page moves it back.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.BookVAdapter;
import com.book.hydrogenEnergy.adapter.ListenVAdapter;
import com.book.hydrogenEnergy.adapter.TagAdapter;
import com.book.hydrogenEnergy.audio.SearchAudioActivity;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.presenter.BookListPresenter;
import com.book.hydrogenEnergy.presenter.view.BookListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 文库
 */
public class LibraryListActivity extends BaseActivity<BookListPresenter> implements BookListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.lv_content2)
    RecyclerView lv_content2;
    @BindView(R.id.lv_tag_1)
    RecyclerView lv_tag_1;
    @BindView(R.id.lv_tag_2)
    RecyclerView lv_tag_2;
    @BindView(R.id.lv_tag_3)
    RecyclerView lv_tag_3;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;


    /**
     * One adapter per tag row: first-level categories, second-level categories, and the media
     * type.
     */
    private TagAdapter tag1Adapter,tag2Adapter,tag3Adapter;
    private BookVAdapter bookHAdapter;
    private ListenVAdapter listenVAdapter;
    /**
     * One-based page number. Every filter change resets it to 1; page 1 replaces the list and
     * later pages append.
     */
    private int page = 1;
    /**
     * Both ids are passed straight to the presenter; the synthetic "all" entries carry an empty
     * id.
     */
    private String firstCateId,lastCateId; //分类
    private List<CategoryData> tag1List,tag2List,tag3List;
    /**
     * Always equals the position last tapped in the third row. It picks both the request in
     * getListData and which list shows the response.
     */
    private int typeIndex; //0电子书，1有声书
    /**
     * Each is set to the list delivered for page 1 of its type and stays null until such a page
     * arrives.
     */
    private List<EbookBean> ebookList,audioList;
    /**
     * fIndex is the first-row position that setTag2Data reads its children from.
     */
    private int fIndex = 0,cIndex = 0;


    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_book_list;
    }

   @Override
   protected void initData() {
       tv_top_title.setText(R.string.txt_library);
       iv_right.setImageResource(R.mipmap.icon_small_search);
       iv_right.setVisibility(View.VISIBLE);
       // Pull-to-refresh is off; the layout is used only for load-more.
       ll_refresh.setEnableRefresh(false);

       //分类1
       tag1Adapter = new TagAdapter(lv_tag_1, 0);
       lv_tag_1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
       lv_tag_1.setAdapter(tag1Adapter);

       //分类2
       tag2Adapter = new TagAdapter(lv_tag_2, 0);
       lv_tag_2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
       lv_tag_2.setAdapter(tag2Adapter);

       //分类3
       tag3Adapter = new TagAdapter(lv_tag_3, 0);
       lv_tag_3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
       lv_tag_3.setAdapter(tag3Adapter);

       //读书
       bookHAdapter = new BookVAdapter(lv_content);
       lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
       lv_content.setAdapter(bookHAdapter);

       //听书
       listenVAdapter = new ListenVAdapter(lv_content2,2);
       lv_content2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
       lv_content2.setAdapter(listenVAdapter);
       tag1List = new ArrayList<>();
       tag2List = new ArrayList<>();
       tag3List = new ArrayList<>();
       // The third row is fixed: position 0 is e-books and 1 is audiobooks, matching typeIndex,
       // and their ids are what getCategoryList receives on tap.
       tag3List.add(new CategoryData(ParamContent.EBOOK,"电子书"));
       tag3List.add(new CategoryData(ParamContent.ABOOK,"有声书"));
       tag3Adapter.setData(tag3List);

       //设置监听器
       initListener();
       // Starts with e-book categories to match typeIndex's default of 0; the first list request
       // waits for onCategorySuccess.
       mPresenter.getCategoryList(ParamContent.EBOOK);
   }

    //获取列表数据
    private void getListData(){
        if (typeIndex == 0){
            mPresenter.getEbookPage(page,firstCateId,lastCateId,"");
        }else {
            mPresenter.getAudioPage(page,firstCateId,lastCateId);
        }
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page only advances once a first page of the current type has been stored; before
                // that, page 1 is requested again.
                if (null != (typeIndex == 0 ? ebookList : audioList)) {
                    page++;
                }
                getListData();
            }
        });
        tag1Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Order matters: setTag2Data resets lastCateId for the new parent, and it must run
                // before getListData so the request uses it.
                page = 1;
                tag1Adapter.setSelectedList(position);
                fIndex = position;
                firstCateId = tag1List.get(position).getId();
                setTag2Data();
                getListData();
            }
        });
        tag2Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Only the second-level id changes; the first-level selection is kept.
                page = 1;
                tag2Adapter.setSelectedList(position);
                cIndex = position;
                lastCateId = tag2List.get(position).getId();
                getListData();
            }
        });
        tag3Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // typeIndex changes immediately, but no list is requested here; the fetch happens
                // in onCategorySuccess once the new type's categories arrive.
                page = 1;
                tag3Adapter.setSelectedList(position);
                typeIndex = position;
                mPresenter.getCategoryList(tag3List.get(position).getId());
            }
        });

        //电子书
        bookHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (ebookList != null && ebookList.size() >= position){
                    JumpUtils.goBookDetail(mContext,ebookList.get(position));
                }
            }
        });

        //有声书
        listenVAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (audioList != null && audioList.size() >= position){
                    JumpUtils.goAudioDetail(mContext,audioList.get(position));
                }
            }
        });
    }

    //设置二级分类数据
    protected void setTag2Data() {
        // Cleared first so a hidden row doesn't keep the previous parent's entries.
        tag2List.clear();
        if (tag1List != null && tag1List.get(fIndex) != null && tag1List.get(fIndex).getChildren() != null){
            lv_tag_2.setVisibility(View.VISIBLE);
            tag2List.add(new CategoryData("",getString(R.string.txt_all)));
            tag2List.addAll(tag1List.get(fIndex).getChildren());
            lastCateId = tag2List.get(0).getId();
            tag2Adapter.setData(tag2List);
            tag2Adapter.setSelectedList(0);
        }else {
            lastCateId = "";
            lv_tag_2.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back,R.id.iv_right})
    void onClick(View view){
        int id = view.getId();
        if (id == R.id.iv_back){
            finish();
        } else if (id == R.id.iv_right) {
             // Search opens the screen for whichever media type is currently selected.
             if (typeIndex == 0){
                 startActivity(SearchBookActivity.class);
             }else {
                 startActivity(SearchAudioActivity.class);
             }
        }
    }


    @Override
    public void onCategorySuccess(List<CategoryData> list) {
        // A null or empty reply is ignored: both rows and the list stay as they were, and no list
        // request is made.
        if (list != null && list.size() > 0){
            tag1List.clear();
            // Index 0 is always the synthetic "all" entry, so the reset selection filters on no
            // first-level category.
            tag1List.add(new CategoryData("",getString(R.string.txt_all)));
            tag1List.addAll(list);
            firstCateId = tag1List.get(0).getId();
            fIndex = 0;
            tag1Adapter.setData(tag1List);

            setTag2Data();
            getListData();
        }
    }

    @Override
    public void onGetEbookListSuccess(List<EbookBean> list) {

    }

    /**
     * Both media types' pages arrive here; typeIndex at arrival decides which list and adapter
     * receive the data.
     */
    @Override
    public void onGetEbookPageSuccess(EBookData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0){
            List<EbookBean> list = data.getList();
            if (typeIndex == 0){
                lv_content.setVisibility(View.VISIBLE);
                lv_content2.setVisibility(View.GONE);
                view_empty.setVisibility(View.GONE);
                if (page == 1) {
                    ebookList = list;
                    bookHAdapter.setData(list);
                }else {
                    bookHAdapter.addMoreData(list);
                }
            }else{
                lv_content.setVisibility(View.GONE);
                lv_content2.setVisibility(View.VISIBLE);
                view_empty.setVisibility(View.GONE);
                if (page == 1) {
                    audioList = list;
                    listenVAdapter.setData(list);
                }else{
                    listenVAdapter.addMoreData(list);
                }
            }
            // Example: with totalCount 25 and 25 items in the stored list, load-more is switched
            // off; any other count leaves it on.
            int total = data.getTotalCount();
            //当前类型已加载的列表
            List<EbookBean> shownList = typeIndex == 0 ? ebookList : audioList;
            int size = shownList.size();
            LogUtils.e(total + "--" + shownList.size());
            if (total == size){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        }else if (page == 1) {
            lv_content.setVisibility(View.GONE);
            lv_content2.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls run on every path, so the loading indicator stops whichever gesture
        // started the request.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetEbookError(String code) {
        // A failed first page shows the empty view instead of old results.
        if (page == 1){
            lv_content.setVisibility(View.GONE);
            lv_content2.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }else {
            // Example: if page 2 fails, page drops back to 1, and the next load-more asks for page
            // 2 again.
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
