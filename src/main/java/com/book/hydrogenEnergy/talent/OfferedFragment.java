/*
 * Shows the joining details of one group: leader, member list, join counts and contact details.
 * The ids come in through the constructor and are also stored as arguments. initData restores
 * them, builds the horizontal member list and the share popup, then calls lazyLoad. lazyLoad
 * fetches the group through OfferedPresenter only when the page is marked prepared and is visible.
 * onGetSuccess fills the views and keeps the result, so a tap on the count text can share that
 * group's join link.
 */
package com.book.hydrogenEnergy.talent;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.OfferedAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.OfferedBean;
import com.book.hydrogenEnergy.bean.OfferedData;
import com.book.hydrogenEnergy.presenter.OfferedPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class OfferedFragment extends LazyFragment<OfferedPresenter> implements
        OfferedPresenter.DataView {

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.tv_p_name)
    TextView tv_p_name;
    @BindView(R.id.tv_p_phone)
    TextView tv_p_phone;

    private OfferedAdapter adapter;

    private String appTargetId;
    private String appGroupId;
    private String appointFlag;

    /**
     * Null until onGetSuccess runs; onClick ignores taps until then.
     */
    private OfferedData data;

    /**
     * The system uses the no-argument constructor when it re-creates the fragment. initData then
     * reads both ids back from the arguments.
     */
    public OfferedFragment() {
    }

    /**
     * The arguments repeat the fields so the ids survive when the fragment is re-created through
     * the no-argument constructor.
     */
    public OfferedFragment(String id1, String id2) {
        appTargetId = id1;
        appGroupId = id2;
        Bundle bundle = new Bundle();
        bundle.putString("appTargetId", id1);
        bundle.putString("appGroupId", id2);
        setArguments(bundle);
    }

    @Override
    protected OfferedPresenter createPresenter() {
        return new OfferedPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_offered;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            appTargetId = bundle.getString("appTargetId");
            appGroupId = bundle.getString("appGroupId");
        }
        // isPre marks the views as ready. lazyLoad needs both isPre and isVisible, so a page that
        // is not yet visible sends no request until lazyLoad runs again while it is visible.
        isPre = true;
        adapter = new OfferedAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                .HORIZONTAL, false));
        lv_content.setAdapter(adapter);
        popup = new SharePopup(mContext);
        popup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onMomentsClick() {
                // The final argument differs between the two share targets: WXSceneTimeline
                // here, WXSceneSession in onWechatClick.
                ImageUtil.setShareImg(mContext, shareImg, shareUrl, shareTitle,
                        "来源：兴氢园", SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void onWechatClick() {
                ImageUtil.setShareImg(mContext, shareImg, shareUrl, shareTitle,
                        "来源：兴氢园", SendMessageToWX.Req.WXSceneSession);
            }
        });
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            // Clearing the flag before the request means each initData sends at most one group
            // request.
            isPre = false;
            mPresenter.getGroupInfo(appTargetId, appGroupId);
        }
    }


    private SharePopup popup;

    /**
     * These are copied from data on each tap and read by the popup callbacks, so a share always
     * uses the most recently loaded group.
     */
    private String shareImg;
    private String shareUrl;
    private String shareTitle;

    @OnClick({R.id.tv_num})
    void onClick() {
        if (data == null) {
            return;
        }
        shareImg = data.getJoinGroupShareImg();
        shareUrl = data.getJoinGroupShareUrl();
        shareTitle = data.getJoinGroupShareName();
        if (popup != null) {
            popup.show(lv_content);
        }
    }

    @Override
    public void onGetSuccess(OfferedData data) {
        this.data = data;
        // The members are set before the leader null check, so they show even without a leader.
        // The data argument itself must be non-null, or this line throws.
        adapter.setData(data.getMembers());
        if (data.getLeader() != null) {
            OfferedBean bean = data.getLeader();
            tv_name.setText(bean.getUserName());
            tv_phone.setText(bean.getUserMobile());
            ImageUtil.loadImage(bean.getUserImg(), iv_head);
        }
        // Remaining places are the visit total minus the joined count, so 10 places with 4 joined
        // gives 6. The joined count, the total and this remainder fill the join_info string, which
        // is then parsed as HTML.
        int num = data.getAppVisitNum() - data.getJoinGroupNum();
        tv_num.setText(Html.fromHtml(mContext.getString(R.string.join_info,
                data.getJoinGroupNum(), data.getAppVisitNum(), num)));
        tv_p_name.setText(data.getAppName());
        tv_p_phone.setText(data.getAppMobile());
        appointFlag = data.getAppointFlag();
        // Only "1" shows the button, with the joined label. Any other value hides it.
        if ("1".equals(appointFlag)) {
            tv_go.setText("已参团");
            tv_go.setVisibility(View.VISIBLE);
        } else {
            tv_go.setVisibility(View.GONE);
            tv_go.setText("去参团");
        }
    }

    @Override
    public void onGetError(String err) {

    }

}
