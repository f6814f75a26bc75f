/*
 * Loads one vote theme by the id from the intent and shows it on three tabs switched by
 * setShowView: the description in a web view, the ranking with a podium and a full list, and a
 * searchable, paged list of works with vote buttons. initData sends three separate presenter
 * calls, whose answers come back through the VoteView callbacks. The fields page, itemName and
 * votePos carry state from a request to its callback: page and itemName pick the works page and
 * whether it replaces or extends the list, and votePos remembers the row a vote came from. A
 * successful vote updates that row locally and reloads the ranking.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.EssayRankAdapter;
import com.book.hydrogenEnergy.adapter.VoteJoinAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.VoteBean;
import com.book.hydrogenEnergy.bean.WorksBean;
import com.book.hydrogenEnergy.bean.WorksData;
import com.book.hydrogenEnergy.presenter.VotePresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.NoScrollWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * An essay contest (the "id" extra; a vote theme with its works): the call for essays, the
 * ranking by votes with the first three on a podium, and the works entered, which can be voted
 * for.
 */
public class EssayDetailsActivity extends BaseActivity<VotePresenter> implements VotePresenter.VoteView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.tv_join_num)
    TextView tv_join_num;
    @BindView(R.id.tv_view_num)
    TextView tv_view_num;
    @BindView(R.id.tv_vote_num)
    TextView tv_vote_num;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.wb_content)
    NoScrollWebView wb_content;
    @BindView(R.id.btn_join)
    Button btn_join;
    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.iv_img_1)
    ImageView iv_img_1;
    @BindView(R.id.tv_name_1)
    TextView tv_name_1;
    @BindView(R.id.tv_one_num)
    TextView tv_one_num;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.iv_img_2)
    ImageView iv_img_2;
    @BindView(R.id.tv_name_2)
    TextView tv_name_2;
    @BindView(R.id.tv_two_num)
    TextView tv_two_num;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.iv_img_3)
    ImageView iv_img_3;
    @BindView(R.id.tv_name_3)
    TextView tv_name_3;
    @BindView(R.id.tv_three_num)
    TextView tv_three_num;
    @BindView(R.id.lv_rank)
    RecyclerView lv_rank;
    @BindView(R.id.ll_rank)
    LinearLayout ll_rank;
    @BindView(R.id.ll_entry)
    RelativeLayout ll_entry;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.lv_entry)
    RecyclerView lv_entry;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.ll_my)
    LinearLayout ll_my;
    @BindView(R.id.tv_rank_num)
    TextView tv_rank_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_vote_all_num)
    TextView tv_vote_all_num;
    @BindView(R.id.tv_join_all_num)
    TextView tv_join_all_num;

    private EssayRankAdapter rankAdapter;
    private VoteJoinAdapter entryAdapter;
    /**
     * Theme id from the intent extras, sent with every presenter call.
     */
    private String id;
    /**
     * Search text for the works list: null until the search button is used, and kept for later
     * load-more pages so they stay within the same search.
     */
    private String itemName;
    private int page = 1;
    /**
     * Row index of the work being voted for, or -1 when no vote is pending; set just before
     * saveVoteItem and reset in onVoteSuccess.
     */
    private int votePos = -1;

    @Override
    protected VotePresenter createPresenter() {
        return new VotePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_essay_details;
    }

    @Override
    protected void initData() {
        // getExtras() is used without a check, so the activity must be started with an "id" extra.
        id = getIntent().getExtras().getString("id");
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);

        rankAdapter = new EssayRankAdapter(lv_rank);
        lv_rank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_rank.setAdapter(rankAdapter);

        entryAdapter = new VoteJoinAdapter(lv_entry);
        lv_entry.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_entry.setAdapter(entryAdapter);

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getVoteItemPage(page, id, itemName);
            }
        });
        entryAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                WorksBean bean = entryAdapter.getItem(position);
                // A work already voted for is refused with a toast and no request is sent.
                if (bean.isVoted()) {
                    showToast("您已投过票");
                    return;
                }
                votePos = position;
                mPresenter.saveVoteItem(bean.getId());
            }
        });

        // Opens on the description tab; the data for all three tabs is still requested at once
        // below.
        setShowView(1);
        mPresenter.getVoteTheme(id);
        mPresenter.getVoteRanking(id);
        mPresenter.getVoteItemPage(page, id, itemName);
    }

    @OnClick({R.id.iv_back, R.id.tv_desc, R.id.tv_rank, R.id.tv_join, R.id.btn_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_desc:
                setShowView(1);
                break;
            case R.id.tv_rank:
                setShowView(2);
                break;
            case R.id.tv_join:
                setShowView(3);
                break;
            case R.id.btn_search:
                // A new search resets page to 1 so onGetItemPageSuccess replaces the list; an
                // empty box gives an empty itemName, not null.
                itemName = et_search.getText().toString().trim();
                page = 1;
                mPresenter.getVoteItemPage(page, id, itemName);
                break;
        }
    }

    // 1: the call for essays, 2: the ranking, 3: the works entered.
    private void setShowView(int showType) {
        tv_desc.setSelected(1 == showType);
        tv_rank.setSelected(2 == showType);
        tv_join.setSelected(3 == showType);
        // Only one panel is visible at a time; a value outside 1 to 3 deselects every tab and
        // hides every panel.
        ll_desc.setVisibility(1 == showType ? View.VISIBLE : View.GONE);
        ll_rank.setVisibility(2 == showType ? View.VISIBLE : View.GONE);
        ll_entry.setVisibility(3 == showType ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetThemeSuccess(VoteBean data) {
        tv_top_title.setText(data.getActivityName());
        tv_view_num.setText("浏览 " + data.getViewNum());
        ImageUtil.loadImage(data.getActivityImg(), iv_img);
        // The theme's HTML is wrapped with the stylesheet from Contents.css in the header; with a
        // null base URL, relative links in it resolve against about:blank.
        String body = "<html><header>" + Contents.css + "</header>" + data.getActivityContent() + "</html>";
        wb_content.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    @Override
    public void onGetItemPageSuccess(WorksData data) {
        // The label shows the server's total count, not the number of rows loaded so far.
        tv_join_num.setText("作品 " + data.getTotalCount());
        if (page == 1) {
            entryAdapter.setData(data.getList());
        } else {
            entryAdapter.addMoreData(data.getList());
        }
        // The empty view follows the adapter's count after the merge, so an empty later page keeps
        // the rows already shown.
        view_empty.setVisibility(entryAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Example: 20 rows shown of a total of 23 keeps load-more on; once all 23 are shown it
        // turns off.
        ll_refresh.setEnableLoadMore(entryAdapter.getItemCount() < data.getTotalCount());
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetRankSuccess(WorksData data) {
        // The first three entries, in the order received, fill the podium, and the whole list also
        // goes to rankAdapter.
        List<WorksBean> ranking = data.getTotalRanking();
        int votes = 0;
        // The vote total is summed from the ranking entries: entries with 12, 7 and 3 votes give
        // 22, shown in both vote labels.
        for (WorksBean bean : ranking) {
            votes += bean.getVoteNum();
        }
        tv_vote_num.setText("投票 " + votes);
        tv_vote_all_num.setText("总票数：" + votes);
        tv_join_all_num.setText("参与人数：" + data.getTotalPeopleNum());
        setPlace(ranking, 0, rl_one, tv_name_1, tv_one_num);
        setPlace(ranking, 1, rl_two, tv_name_2, tv_two_num);
        setPlace(ranking, 2, rl_three, tv_name_3, tv_three_num);
        rankAdapter.setData(ranking);
    }

    // A podium place is left INVISIBLE when there are fewer works, so the others keep their place.
    private void setPlace(List<WorksBean> ranking, int index, RelativeLayout place, TextView name, TextView num) {
        // With two works, index 2 hides the third place while places one and two are filled.
        if (index >= ranking.size()) {
            place.setVisibility(View.INVISIBLE);
            return;
        }
        place.setVisibility(View.VISIBLE);
        name.setText(ranking.get(index).getName());
        num.setText(ranking.get(index).getVoteNum() + "票");
    }

    @Override
    public void onVoteSuccess(Object data) {
        showToast("投票成功");
        // votePos is -1 when no vote was started from the list; then the row update is skipped and
        // only the ranking is reloaded.
        if (-1 != votePos) {
            WorksBean bean = entryAdapter.getItem(votePos);
            // The row is marked and its count raised locally, without reloading the works list, so
            // the pages already loaded stay as they are.
            bean.setVoted(true);
            bean.setVotes(bean.getVotes() + 1);
            entryAdapter.setVote(votePos);
            votePos = -1;
        }
        // The ranking is read again so the podium and totals include the new vote.
        mPresenter.getVoteRanking(id);
    }

    @Override
    public void onGetError(String msg) {
        // All requests share this handler: after a failed later works page, page is stepped back
        // so load-more asks for it again, and page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        showToast(msg);
        ll_refresh.finishLoadMore();
    }
}
