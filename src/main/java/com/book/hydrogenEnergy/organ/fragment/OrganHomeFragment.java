/*
 * Builds a tabbed pager of OrganListFragment pages the first time this fragment is both set up and
 * visible. initData reads type from the arguments and calls lazyLoad, which runs its body only
 * while isPre and isVisible are both true. It then clears isPre so the pages are built once. When
 * type equals ParamContent.ORGAN, it builds a single page with an empty category id and hides the
 * tab bar. Otherwise it shows the tab bar and asks the presenter for categories, and
 * onCategorySuccess builds the pages from the reply. mChannels and mFragments are filled in step,
 * so tab i always titles page i in the adapter.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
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

// 机构首页 传了type为机构时，分类不从类方法中请求
public class OrganHomeFragment extends LazyFragment<BookListPresenter>
        implements BookListView {

    @BindView(R.id.ll_tab)
    TabLayout ll_tab;

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;

    private ChannelPagerAdapter mChannelPagerAdapter;

    private List<Fragment> mFragments = new ArrayList<>();

    private List<Channel> mChannels = new ArrayList<>();
    /**
     * Chooses between the single-page layout and the category-driven one; it is set by the
     * constructor and read again from the arguments in initData.
     */
    private String type;

    public OrganHomeFragment() {
    }

    /**
     * Type is also put into the arguments, so a copy re-created through the no-argument
     * constructor still gets it back in initData.
     */
    public OrganHomeFragment(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_organ_home;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        ll_tab.setTabIndicatorFullWidth(false);
        // Marks the views as ready, so lazyLoad can build the pages now if the fragment is
        // visible, or on a later call once it is.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            isPre = false;
            // Calling equals on the constant also handles a null type, which falls through to the
            // category request.
            if (ParamContent.ORGAN.equals(type)) {
                mChannels.clear();
                mFragments.clear();
                mChannels.add(new Channel("全部", ""));
                mFragments.add(new OrganListFragment("", type));
                mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getChildFragmentManager());
                vp_content.setAdapter(mChannelPagerAdapter);
                // The offscreen limit equals the page count, so every page is kept; for example,
                // three categories plus the leading page keep four pages alive.
                vp_content.setOffscreenPageLimit(mChannels.size());
                LayUtil.setTabViewBg(mContext,ll_tab,vp_content);
                ll_tab.setupWithViewPager(vp_content);
                ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
                // The tab bar is hidden because this branch always has exactly one tab.
                rl_tab.setVisibility(View.GONE);
            } else {
                rl_tab.setVisibility(View.VISIBLE);
                // The reply arrives in onCategorySuccess, which builds the tabs.
                mPresenter.getCategoryList(type);
            }
        }
    }

    /**
     * The ebook callbacks do nothing here; only the category reply is used.
     */
    @Override
    public void onGetEbookListSuccess(List<EbookBean> o) {

    }

    @Override
    public void onGetEbookPageSuccess(EBookData o) {

    }

    @Override
    public void onGetEbookError(String o) {

    }

    @Override
    public void onCategorySuccess(List<CategoryData> o) {
        // Both lists are cleared first, so a repeated reply replaces the tabs instead of doubling
        // them.
        mChannels.clear();
        mFragments.clear();
        mChannels.add(new Channel("全部", ""));
        mFragments.add(new OrganListFragment("", type));
        // A null or empty reply leaves just the leading page with an empty category id.
        if (o != null && o.size() > 0) {
            for (int i = 0; i < o.size(); i++) {
                CategoryData categoryData = o.get(i);
                // The channel gets the category's position as text while the page gets its id; for
                // example, categories A and B give channels with keys "0" and "1", and pages for
                // A's id and B's id, after the leading page.
                mChannels.add(new Channel(categoryData.getName(), String.valueOf(i)));
                mFragments.add(new OrganListFragment(categoryData.getId(), type));
            }
        }
        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getChildFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabViewBg(mContext,ll_tab,vp_content);
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }
}
