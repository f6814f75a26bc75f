/*
 * Search screen with two panes: a normal pane showing saved history tags and a four-tab pager of
 * content lists, and a result pane with five search tabs. Keywords arrive from the keyboard
 * action, the search button, a history tag tap, a result tab change or a sticky event. All of them
 * funnel into goSearch, which swaps to the result pane and hands the keyword to the fragment of
 * the current result tab. History is read from RecordsDao once in initData, capped at ten entries,
 * and new keywords are written only from the keyboard action and the button. The activity
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.book.hydrogenEnergy.main.version2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.adapter.SearchTagAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.greendao.RecordsDao;
import com.book.hydrogenEnergy.main.version2.fragment.SearchAllFragment;
import com.book.hydrogenEnergy.main.version2.fragment.SearchBarFragment;
import com.book.hydrogenEnergy.main.version2.fragment.SearchBookFragment;
import com.book.hydrogenEnergy.main.version2.fragment.SearchExpertFragment;
import com.book.hydrogenEnergy.main.version2.fragment.SearchLiveFragment;
import com.book.hydrogenEnergy.main.version2.fragment.SearchVideoFragment;
import com.book.hydrogenEnergy.organ.fragment.ExpertListFragment;
import com.book.hydrogenEnergy.special.SpecialListFragment;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.book.hydrogenEnergy.video.fragment.VideoList2Fragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs without a presenter, since createPresenter returns null.
 */
public class SearchAllActivity2 extends BaseActivity  {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.btn_search)
    Button btn_search;

    @BindView(R.id.ll_hot_tab)
    TabLayout ll_hot_tab;

    @BindView(R.id.vp_hot_content)
    ViewPager vp_hot_content;

    @BindView(R.id.tv_history)
    TextView tv_history;

    @BindView(R.id.line_history)
    View line_history;

    @BindView(R.id.lv_history)
    RecyclerView lv_history;
    private SearchTagAdapter tagAdapter;
    /**
     * Adapter and lists for the normal pane's content pager, separate from the result pager below.
     */
    private ChannelPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<Channel> channels = new ArrayList<>();

    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;

    @BindView(R.id.ll_result)
    LinearLayout ll_result;

    @BindView(R.id.ll_tab)
    TabLayout ll_tab;

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Parallel result-pager lists; goSearch's indexes 0 to 4 must match mFragments order:
     * combined, video, expert, company, organ.
     */
    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    /**
     * Created when the field is initialised, while the other result fragments are created in
     * initData.
     */
    private SearchAllFragment searchAllFragment = new SearchAllFragment("video,organ,experts,company");
    private SearchVideoFragment videoFragment;
    private SearchExpertFragment expertFragment;
    private SearchExpertFragment organFragment;
    private SearchExpertFragment companyFragment;
    private SearchBookFragment bookFragment;
    private SearchBookFragment abookFragment;
    private SearchBookFragment audioFragment;
    private SearchBarFragment barFragment;
    private SearchBarFragment postFragment;
    private SearchLiveFragment liveFragment;


    /**
     * Upper bound on how many stored records setHistoryData reads for the tag list.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    private List<String> recordList = new ArrayList<>();
    private RecordsDao mRecordsDao;

    @Override
    protected int getLayoutId() {
        return R.layout.act_search_all2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The subscriber is sticky, so a CommEvent posted before this screen opened can be
        // delivered as soon as it registers.
        EventBus.getDefault().register(this);
        // Opens the history store used by setHistoryData and by both saving paths.
        mRecordsDao = new RecordsDao(this, "test");
        // 标签
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // History tags flow left to right in rows.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        lv_history.setLayoutManager(flexboxLayoutManager);

        tagAdapter = new SearchTagAdapter(lv_history, -1);
        lv_history.setAdapter(tagAdapter);

        // Needs tagAdapter attached first because it pushes the records into it.
        setHistoryData();

        // The normal pane's four titles match the four fragments added below, index for index.
        channels.add(new Channel("视频", "3"));
        channels.add(new Channel("专家", "3"));
        channels.add(new Channel("企业", "3"));
        channels.add(new Channel("机构", "3"));

        fragments.add(new VideoList2Fragment("", "1"));
        fragments.add(new ExpertListFragment("1"));
        fragments.add(new SpecialListFragment(ParamContent.COMPANY, "1"));
        fragments.add(new SpecialListFragment(ParamContent.ORGAN, "1"));

        pagerAdapter = new ChannelPagerAdapter(fragments,  channels, getSupportFragmentManager());
        vp_hot_content.setAdapter(pagerAdapter);
        vp_hot_content.setOffscreenPageLimit(channels.size());
        LayUtil.setTabViewBg(mContext, ll_hot_tab, vp_hot_content);
        ll_hot_tab.setupWithViewPager(vp_hot_content);
        ll_hot_tab.setTabsFromPagerAdapter(pagerAdapter);

        // Five result titles; index 0 is the combined search, and the rest match the fragments
        // added after them.
        mChannels.add(new Channel("综合", "2"));
        mChannels.add(new Channel("视频", "3"));
        mChannels.add(new Channel("专家", "3"));
        mChannels.add(new Channel("企业", "3"));
        mChannels.add(new Channel("机构", "3"));

        videoFragment = new SearchVideoFragment();
        expertFragment = new SearchExpertFragment(ParamContent.EXPERTS);
        organFragment = new SearchExpertFragment(ParamContent.ORGAN);
        companyFragment = new SearchExpertFragment(ParamContent.COMPANY);

        mFragments.add(searchAllFragment);
        mFragments.add(videoFragment);
        mFragments.add(expertFragment);
        mFragments.add(companyFragment);
        mFragments.add(organFragment);

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());

        vp_content.setAdapter(mChannelPagerAdapter);
        // A limit equal to the tab count keeps all five result pages alive, so setContent always
        // reaches a page.
        vp_content.setOffscreenPageLimit(mChannels.size());

        LayUtil.setTabViewBg(mContext, ll_tab, vp_content);
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
        // Each result tab change reruns the search with the current text, so the new tab shows
        // results for the same keyword.
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With an empty box, each tab change only shows the empty-keyword toast.
                goSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if(recordList.size() >= position){
                    // Fills the box with the tapped record and searches without saving it again.
                    et_search.setText(recordList.get(position));
                    goSearch();
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Acts when the action is unspecified or search and a KeyEvent is present, or the
                // soft keyboard's search key sends none. A non-blank keyword is saved to history
                // before searching. goSearch itself never
                // saves, so tab changes and tag taps add no records.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    String keyword = et_search.getText().toString().trim();
                    if(!TextUtils.isEmpty(keyword)){
                        mRecordsDao.addRecords(keyword);
                    }
                    goSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reads up to DEFAULT_RECORD_NUMBER records and shows or hides the header, divider and tag
     * list together; with no records all three are gone. It is only called from initData, so
     * keywords saved later appear the next time the screen is built.
     */
    protected void setHistoryData() {
        recordList = mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER);
        if (recordList.size() > 0) {
            tv_history.setVisibility(View.VISIBLE);
            line_history.setVisibility(View.VISIBLE);
            lv_history.setVisibility(View.VISIBLE);
            tagAdapter.setData(recordList);
        } else {
            tv_history.setVisibility(View.GONE);
            line_history.setVisibility(View.GONE);
            lv_history.setVisibility(View.GONE);
        }
    }

    @OnClick({ R.id.iv_back, R.id.iv_cancel, R.id.btn_search })
    void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                et_search.setText("");
                break;
            case R.id.btn_search:
                // Saves a non-blank keyword before searching; a blank one is not saved, and
                // goSearch then shows the toast.
                String keyword = et_search.getText().toString().trim();
                if(!TextUtils.isEmpty(keyword)){
                    mRecordsDao.addRecords(keyword);
                }
                goSearch();
                break;
        }
    }

    private void goSearch() {
        // Trims before the check, so whitespace-only text counts as empty and changes nothing.
        String keyword = et_search.getText().toString().trim();
        if(TextUtils.isEmpty(keyword)){
            ToastUtils.showLong("搜索内容不能为空！");
            return;
        }
        // Moves from the normal pane to the result pane; nothing in this class makes the normal
        // pane visible again.
        ll_normal.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        int currentIndex = vp_content.getCurrentItem();
        // Indexes follow mFragments order, so 3 is the company fragment and 4 the organ fragment.
        switch (currentIndex){
            case 0:
                searchAllFragment.setContent(keyword);
                break;
            case 1:
                videoFragment.setContent(keyword);
                break;
            case 2:
                expertFragment.setContent(keyword);
                break;
            case 3:
                companyFragment.setContent(keyword);
                break;
            case 4:
                organFragment.setContent(keyword);
                break;
        }
    }

    /**
     * Delivered on the main thread; a SEARCHSHOW event selects the result tab given by showIndex
     * and searches it with the current text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CommEvent data){
        if(data.type .equals(Contents.SEARCHSHOW)) {
            // Guards delivery when the views are not bound.
            if(vp_content != null){
                vp_content.setCurrentItem(data.showIndex);
                // Needed when showIndex is already the current tab, because then onPageSelected
                // does not fire; on a real tab change the listener also runs goSearch.
                goSearch();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
