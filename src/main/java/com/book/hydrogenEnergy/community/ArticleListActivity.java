/*
 * Shows a paged list of article categories, with tabs above a ViewPager. initData configures the
 * header and asks the presenter for the category list, passing recommendFlag along.
 * onCategorySuccess turns the categories into two parallel lists, one of tab channels and one of
 * PointArticleListActivity page fragments, and attaches them to the pager through
 * ChannelPagerAdapter. When recommendFlag is "1", the tab strip is hidden and all categories are
 * folded into a single page. The three ebook callbacks from BookListView have no body here.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.presenter.BookListPresenter;
import com.book.hydrogenEnergy.presenter.view.BookListView;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity<BookListPresenter> implements BookListView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;

    private ChannelPagerAdapter mChannelPagerAdapter;
    /**
     * mFragments and mChannels are parallel: index i of each describes the same page. Both are
     * cleared and rebuilt on every category result.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    /**
     * A value of "1" selects single-page mode without tabs. Any other value, including null, gives
     * the tabbed layout.
     */
    private String recommendFlag;

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_post_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("资讯");
        // getExtras() is dereferenced directly, so the launching Intent is expected to carry a
        // bundle. A missing "recommendFlag" key yields null, which behaves like any value other
        // than "1".
        recommendFlag = getIntent().getExtras().getString("recommendFlag");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_small_search);
        ll_tab.setTabIndicatorFullWidth(false);
        if("1".equals(recommendFlag)){
            rl_tab.setVisibility(View.GONE);
        }else {
            rl_tab.setVisibility(View.VISIBLE);
        }
        // 分类
        mPresenter.getCategoryList(ParamContent.ARTICLE, recommendFlag);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchArticleActivity.class);
                break;
        }
    }

    @Override
    public void onGetEbookPageSuccess(EBookData eBookData) {

    }

    @Override
    public void onGetEbookListSuccess(List<EbookBean> ebookList) {

    }

    @Override
    public void onGetEbookError(String msg) {

    }

    @Override
    public void onCategorySuccess(List<CategoryData> categoryList) {
        mChannels.clear();
        mFragments.clear();
        // Outside single-page mode, a first page labelled 全部 with an empty category id is placed
        // ahead of the categories.
        if(!"1".equals(recommendFlag)){
            Channel channel1 = new Channel("全部", "");
            mChannels.add(channel1);
            PointArticleListActivity ADFra = new PointArticleListActivity("");
            mFragments.add(ADFra);
        }
        // On a null or empty list the pager and tabs are left as they were, even though both lists
        // have already been cleared above.
        if (categoryList != null && categoryList.size() > 0) {
            if(!"1".equals(recommendFlag)) {
                for (int i = 0; i < categoryList.size(); i++) {
                    CategoryData categoryData = categoryList.get(i);
                    // The channel's second value is the list position as text, while the category
                    // id goes to the fragment. For example, categories A (id 12) and B (id 30)
                    // give channels (全部, ""), (A, "0"), (B, "1").
                    Channel channel = new Channel(categoryData.getName(), String.valueOf(i));
                    mChannels.add(channel);
                    PointArticleListActivity ADFra = new PointArticleListActivity(categoryData.getId());
                    mFragments.add(ADFra);
                }
            }else {
                // Single-page mode joins every id with a trailing comma, so ids 12 and 30 become
                // "12,30,". That string is handed to one untitled page.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < categoryList.size(); i++) {
                    sb.append(categoryList.get(i).getId() + ",");
                }
                Channel channel = new Channel("", "");
                mChannels.add(channel);
                PointArticleListActivity ADFra = new PointArticleListActivity(sb.toString());
                mFragments.add(ADFra);
            }
            mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
            vp_content.setAdapter(mChannelPagerAdapter);
            // Setting the offscreen limit to the page count keeps every created page attached
            // instead of destroying distant ones.
            vp_content.setOffscreenPageLimit(mChannels.size());
            LayUtil.setTabView(mContext, ll_tab, vp_content);
            ll_tab.setupWithViewPager(vp_content);
            ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
        }
    }
}
