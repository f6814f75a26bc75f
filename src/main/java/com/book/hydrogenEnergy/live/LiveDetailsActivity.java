/*
 * Shows one live item and its sources: initData reads the "id" extra and asks the presenter for
 * details, and onDetailsSuccess fills the title, image, expandable description, source count and a
 * horizontal list of sources. The right-hand icon works as a follow toggle. isSave holds the
 * current state, a tap sends actFollow with a flag chosen from it, and only onActFollowSuccess
 * flips isSave and redraws the icon. Tapping a source hands its status, view URL and live id to
 * StaticUtil.setLiveJump.
 */
package com.book.hydrogenEnergy.live;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LiveListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.LiveInfo;
import com.book.hydrogenEnergy.presenter.LiveDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.book.hydrogenEnergy.view.ExpandTextView;

import java.util.List;

public class LiveDetailsActivity extends BaseActivity<LiveDetailsPresenter> implements LiveDetailsPresenter.LiveDetailsView{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    ExpandTextView tv_desc;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.lv_live)
    RecyclerView lv_live;
    private String id;
    /**
     * Follow state taken from hasFollowed in the details and flipped after each successful
     * actFollow; setSave shows it on the icon.
     */
    private boolean isSave;

    private LiveListAdapter adapter;
    /**
     * Sources of the loaded details; null until details with sources arrive, which the row click
     * checks.
     */
    private List<LiveInfo.SourcesBean> liveList;

    @Override
    protected LiveDetailsPresenter createPresenter() {
        return new LiveDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_live_details;
    }

    @Override
    protected void initData() {
        // The icon starts as not followed until the details report the real state.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_save_normal);
        // This id identifies the item for both the details request and actFollow.
        id = getIntent().getExtras().getString("id");
        lv_live.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter = new LiveListAdapter((lv_live));
        lv_live.setAdapter(adapter);

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Taps before any sources have loaded do nothing.
                if (liveList != null){
                    int status = liveList.get(position).getStatus();
                    StaticUtil.setLiveJump(mContext,status, liveList.get(position).getViewUrl(),
                            liveList.get(position).getLiveId());
                }
            }
        });

        // Requested after the adapter and its listener are in place, so the answer can fill the
        // list.
        mPresenter.liveGet(id);
    }

    /**
     * Pressed icon when followed, normal icon otherwise.
     */
    private void setSave(){
        if (isSave){
            iv_right.setImageResource(R.mipmap.icon_save_press);
        }else {
            iv_right.setImageResource(R.mipmap.icon_save_normal);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Sends flag 1 while isSave is true and 0 while it is false, with
                // ParamContent.LIVE as the type.
                if (isSave){
                    mPresenter.actFollow(id,1,ParamContent.LIVE);
                }else {
                    mPresenter.actFollow(id,0,ParamContent.LIVE);
                }
                break;
        }
    }



    @Override
    public void onDetailsSuccess(LiveInfo liveInfo) {
        if (liveInfo != null){
            tv_title.setText(liveInfo.getLiveName());
            tv_top_title.setText(liveInfo.getLiveName());
            // The follow state and its icon come from the server's details, replacing the default
            // set in initData.
            isSave = liveInfo.isHasFollowed();
            setSave();

            ImageUtil.loadImage(liveInfo.getLiveImg(),iv_img);
            // A null description becomes an empty string before HTML parsing.
            tv_desc.setOriginalText(Html.fromHtml(liveInfo.getLiveInfo() == null ? "" : liveInfo.getLiveInfo()));

            // Without sources, the count text and the list keep their earlier contents and
            // liveList stays as it was.
            if (liveInfo.getSources() !=null){
                liveList = liveInfo.getSources();
                // The count formats the live_info string with the number of sources and renders
                // the result as HTML.
                tv_num.setText(Html.fromHtml(getResources().getString(R.string.live_info,liveInfo.getSources().size())));
                adapter.setData(liveInfo.getSources());
            }


        }
    }

    @Override
    public void onActFollowSuccess(Object result) {
        // isSave changes only here, so the icon updates after a successful reply rather than on
        // the tap itself.
        isSave = !isSave;
        setSave();
    }
}
