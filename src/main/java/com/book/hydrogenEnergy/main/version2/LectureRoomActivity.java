/*
 * Shows a category list beside a three-tab pager of audio, video and live lists, and routes the
 * search box to whichever tab is showing. initData wires the views and asks the presenter for
 * categories. onSuccess then fills the list and builds the tabs, each seeded with the first
 * category's id. Tapping a category stores firstCateId, returns to tab 0 and passes the id to the
 * audio fragment only. The search button and the text watcher share searchType: 1 makes the button
 * search, and 2 makes it cancel, which clears the text, returns to tab 0 and reapplies the stored
 * category.
 */
package com.book.hydrogenEnergy.main.version2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.AllClassifyAdapter;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.audio.Audio2Fragment;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.live.fragment.LiveList2Fragment;
import com.book.hydrogenEnergy.presenter.CategoryPresenter;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.book.hydrogenEnergy.video.fragment.VideoList2Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LectureRoomActivity extends BaseActivity<CategoryPresenter> implements CategoryPresenter.CategoryView {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.ll_search)
    RelativeLayout ll_search;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.lv_classify)
    RecyclerView lv_classify;
    private AllClassifyAdapter classifyAdapter;
    /**
     * Stays null until onSuccess receives a non-empty list, so the category click listener checks
     * it before indexing.
     */
    private List<CategoryData> categoryList;
    /**
     * Id of the selected category, set from the first item on load and on every category tap;
     * cancelling a search reapplies it to the audio fragment.
     */
    private String firstCateId;

    @BindView(R.id.ll_tab)
    TabLayout ll_tab;

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    private ChannelPagerAdapter mChannelPagerAdapter;
    /**
     * Parallel to mChannels: the fragment at index i is shown under the title at index i, and
     * goSearch depends on the order audio 0, video 1, live 2.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    /**
     * The three fragments are null until onSuccess creates them together, which is why goSearch
     * checks only audio2Fragment before using all three.
     */
    private Audio2Fragment audio2Fragment;
    private VideoList2Fragment videoList2Fragment;
    private LiveList2Fragment liveList2Fragment;

    /**
     * 1 means the button is labelled search and runs goSearch; 2 means a search has run and the
     * button cancels it.
     */
    private int searchType = 1;
    private int showType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_lecture_room;
    }

    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("讲堂");
        lv_classify.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        classifyAdapter = new AllClassifyAdapter(lv_classify);
        lv_classify.setAdapter(classifyAdapter);
        classifyAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Guards taps that arrive before the categories have loaded.
                if(categoryList != null && categoryList.size() >= position){
                    classifyAdapter.setCheckedPosition(position);
                    firstCateId = categoryList.get(position).getId();
                    // Jumps to the audio tab first because only the audio fragment is told about
                    // the new category.
                    vp_content.setCurrentItem(0);
                    if(audio2Fragment != null){
                        audio2Fragment.setFirstCateId(firstCateId);
                    }
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit that leaves text puts the button back into search mode, so changing the
                // keyword after a search turns cancel back into search.
                if(!TextUtils.isEmpty(charSequence)){
                    searchType = 1;
                    tv_search.setText(getResources().getString(R.string.search));
                    iv_clear.setVisibility(View.VISIBLE);
                }else{
                    // Clearing the box hides the clear icon but leaves searchType as it was.
                    iv_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Fires on the keyboard's send action or on an Enter key event; returning true
                // consumes it so the field does not also handle the key.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    goSearch();
                    return true;
                }
                return false;
            }
        });
        // Results arrive in onSuccess, and the tabs do not exist until then.
        mPresenter.getCategoryList(ParamContent.RES);
    }

    private void goSearch() {
        String keyword = et_search.getText().toString().trim();
        // A blank or whitespace-only keyword only shows a toast and leaves searchType and the
        // button label unchanged.
        if(TextUtils.isEmpty(keyword)){
            ToastUtils.showLong("搜索内容不能为空！");
            return;
        }
        // Before the categories load there are no fragments, so the search is dropped silently.
        if(audio2Fragment == null){
            return;
        }
        // The index is matched against the fragment order set in onSuccess, for example index 1
        // sends the keyword to the video list.
        int currentIndex = vp_content.getCurrentItem();
        switch (currentIndex){
            case 0:
                audio2Fragment.setAudioName(keyword);
                break;
            case 1:
                videoList2Fragment.setVideoName(keyword);
                break;
            case 2:
                liveList2Fragment.setLiveName(keyword);
                break;
        }
        // Switches the button to cancel mode, which the tv_search case of onClick checks.
        searchType = 2;
        tv_search.setText("取消");
    }

    @OnClick({ R.id.iv_back, R.id.iv_clear, R.id.tv_search })
    void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Emptying the field fires the text watcher, which hides this clear icon.
                et_search.setText("");
                break;
            case R.id.tv_search:
                if(1 == searchType){
                    goSearch();
                }else if(2 == searchType){
                    // Cancel resets to tab 0 and the stored category, undoing the keyword filter
                    // on the audio list.
                    vp_content.setCurrentItem(0);
                    if(audio2Fragment != null){
                        audio2Fragment.setFirstCateId(firstCateId);
                    }
                    et_search.setText("");
                    // Reset here explicitly because the watcher only resets searchType when text
                    // is present, and the field was just emptied.
                    searchType = 1;
                    tv_search.setText(getResources().getString(R.string.search));
                }
                break;
        }
    }

    @Override
    public void onSuccess(List<CategoryData> listBeans) {
        // A null or empty result leaves the page with no tabs and the category list unfilled.
        if(null != listBeans && listBeans.size() > 0){
            classifyAdapter.setCheckedPosition(0);
            categoryList = listBeans;
            firstCateId = categoryList.get(0).getId();
            classifyAdapter.setData(categoryList);

            // All three fragments start on the first category; only the audio fragment is updated
            // when another category is tapped.
            String audioCateId = categoryList.get(0).getId();
            // Channel titles are added in the same order as the fragments below so each tab's
            // title matches its page.
            mChannels.add(new Channel(getString(R.string.audio), "3"));
            mChannels.add(new Channel(getString(R.string.txt_video), "1"));
            mChannels.add(new Channel(getString(R.string.txt_live), "2"));

            audio2Fragment = new Audio2Fragment(audioCateId);
            videoList2Fragment = new VideoList2Fragment(audioCateId, "0");
            liveList2Fragment = new LiveList2Fragment(audioCateId);
            mFragments.add(audio2Fragment);
            mFragments.add(videoList2Fragment);
            mFragments.add(liveList2Fragment);

            mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());

            vp_content.setAdapter(mChannelPagerAdapter);
            // A limit equal to the page count keeps all three pages alive, so the fragment fields
            // keep pointing at live pages.
            vp_content.setOffscreenPageLimit(mChannels.size());

            LayUtil.setTabView(mContext, ll_tab, vp_content);
            ll_tab.setupWithViewPager(vp_content);
            ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
        }
    }

}
