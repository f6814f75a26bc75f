/*
 * Shows the user's profile header and sends taps on its rows to other screens, with a login check
 * before any of them. The presenter's getUserIndex is requested in initData, each time the
 * fragment is shown again, and on LOGIN or UPDATEINFO events; its result arrives in onUserSuccess,
 * which fills the header or falls back to clearUser. Logout goes from a confirm dialog to the
 * presenter's goLogout, and onLogoutSuccess posts a sticky LOGOUT event, removes the stored token
 * and resets the header. EventBus registration in initData is paired with unregistration in
 * onDestroyView.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.hire.MyDeliverActivity;
import com.book.hydrogenEnergy.hire.MyResumeActivity;
import com.book.hydrogenEnergy.main.MessageActivity;
import com.book.hydrogenEnergy.mine.CheckInActivity;
import com.book.hydrogenEnergy.mine.EditUserActivity2;
import com.book.hydrogenEnergy.mine.FeedbackActivity;
import com.book.hydrogenEnergy.mine.HelpListActivity;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.mine.MyApplicationActivity;
import com.book.hydrogenEnergy.mine.MyAppointmentActivity;
import com.book.hydrogenEnergy.mine.MyAuthActivity;
import com.book.hydrogenEnergy.mine.MyCheckInActivity;
import com.book.hydrogenEnergy.mine.MyCollectActivity;
import com.book.hydrogenEnergy.mine.MyCommentActivity;
import com.book.hydrogenEnergy.mine.MyFollowActivity;
import com.book.hydrogenEnergy.mine.MyBarActivity;
import com.book.hydrogenEnergy.mine.MyPostActivity;
import com.book.hydrogenEnergy.mine.SettingActivity;
import com.book.hydrogenEnergy.mine.SystemActivity;
import com.book.hydrogenEnergy.mine.integral.MyIntegralActivity;
import com.book.hydrogenEnergy.presenter.MinePresenter;
import com.book.hydrogenEnergy.presenter.view.MineView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.book.hydrogenEnergy.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.ll_post)
    LinearLayout ll_post;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.ll_help)
    LinearLayout ll_help;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ll_contribute)
    LinearLayout ll_contribute;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.ll_system)
    LinearLayout ll_system;
    @BindView(R.id.ll_auth)
    LinearLayout ll_auth;
    @BindView(R.id.ll_exposition)
    LinearLayout ll_exposition;
    @BindView(R.id.tv_exit_login)
    TextView tv_exit_login;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    /**
     * Logout confirm dialog, created on the first exit tap and reused afterwards; onLogoutSuccess
     * dismisses this same instance.
     */
    private CustomDialog dialog;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_mine2;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Refreshes the profile each time the fragment becomes visible (hidden is false) while it is
     * still attached; becoming hidden sends no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("---我的" + hidden);
        if (!hidden && isAdded()) {
            mPresenter.getUserIndex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    protected void initData() {
        // Because onEvent is a sticky subscriber, registering here immediately delivers any sticky
        // LOGIN, LOGOUT or UPDATEINFO string posted earlier, before the fresh request below is
        // made.
        EventBus.getDefault().register(this);
        mPresenter.getUserIndex();

    }

    @Override
    public void onDestroyView() {
        // Paired with the register in initData; without it a later event would reach clearUser on
        // a torn-down view, and EventBus would reject a second register of the same instance when
        // the view is recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Every listed id passes the login check first, so a guest tapping any row, the profile header
     * or the exit button is only sent to LoginActivity.
     */
    @OnClick({R.id.ll_help, R.id.ll_contribute, R.id.tv_check_in, R.id.ll_feedback, R.id.ll_auth, R.id.ll_bar, R.id.ll_follow, R.id.ll_comment, R.id.ll_save, R.id.ll_check_in, R.id.ll_message, R.id.ll_notes, R.id.ll_deliver, R.id.ll_reservation, R.id.ll_integral, R.id.ll_system, R.id.ll_post, R.id.ll_exposition, R.id.ll_setting, R.id.iv_sign, R.id.tv_exit_login, R.id.rl_info})
    void onClick(View v) {
        if (!MainApplication.isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {

            // iv_sign falls through into the message case, so both it and ll_message open
            // MessageActivity.
            case R.id.iv_sign:
            case R.id.ll_message://消息
                startActivity(MessageActivity.class);
                break;
            case R.id.ll_check_in://我的签到
                startActivity(MyCheckInActivity.class);
                break;
            case R.id.tv_check_in://签到
                startActivity(CheckInActivity.class);
                break;
            case R.id.ll_integral://积分
                startActivity(MyIntegralActivity.class);
                break;
            case R.id.ll_bar://吧主
                startActivity(MyBarActivity.class);
                break;
            case R.id.ll_save://收藏
                startActivity(MyCollectActivity.class);
                break;
            case R.id.ll_follow://关注
                startActivity(MyFollowActivity.class);
                break;
            case R.id.ll_comment://评论
                startActivity(MyCommentActivity.class);
                break;
            case R.id.ll_post://投稿
                startActivity(MyPostActivity.class);
                break;
            case R.id.ll_notes://我的简历
                startActivity(MyResumeActivity.class);
                break;
            case R.id.ll_deliver://我的投递
                startActivity(MyDeliverActivity.class);
                break;
            case R.id.ll_help://帮助
                // The help list is opened with a String extra "type" set to "helpDesc".
                Bundle bundle = new Bundle();
                bundle.putString("type", "helpDesc");
                startActivity(HelpListActivity.class, bundle);
                break;
            case R.id.ll_contribute://提意见
                // ll_contribute and ll_feedback open the same FeedbackActivity and differ only in
                // the int "type" extra: 1 here, 0 for ll_feedback.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                startActivity(FeedbackActivity.class, bundle2);
                break;
            case R.id.ll_feedback://反馈
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", 0);
                startActivity(FeedbackActivity.class, bundle3);
                break;
            case R.id.ll_system://系统设置
                startActivity(SystemActivity.class);
                break;
            case R.id.ll_setting://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_exposition://我的报名
                startActivity(MyApplicationActivity.class);
                break;
            case R.id.ll_auth://身份认证
                startActivity(MyAuthActivity.class);
                break;
            case R.id.tv_exit_login://退出登录
                // The dialog is built once and kept, so later exit taps reuse it.
                if (dialog == null)
                    dialog = new CustomDialog(mContext);
                dialog.show();
                dialog.setMyContent(getString(R.string.is_exit_quit));
                // The yes listener is set again on each show; confirming only asks the presenter
                // to log out, and the screen is reset later in onLogoutSuccess.
                dialog.setOnYesClickListener(new CustomDialog.OnYesClickListener() {
                    @Override
                    public void onYes() {
                        mPresenter.goLogout();

                    }
                });
                break;

            case R.id.rl_info://个人信息
                startActivity(EditUserActivity2.class);
                break;
            case R.id.ll_reservation://我的预约
                startActivity(MyAppointmentActivity.class);
                break;
        }
    }


    /**
     * Puts the header back into its signed-out look: an empty image URL to loadImageUser, a prompt
     * in place of the name, a dash in place of the masked mobile, and the exit button hidden.
     */
    private void clearUser() {
        ImageUtil.loadImageUser("", iv_head);
        tv_name.setText("请登录");
        tv_sex.setText("-");
        tv_exit_login.setVisibility(View.GONE);

    }

    @Override
    public void onUserSuccess(BaseModel<UserData> model) {
        // A response with no data is treated as signed out and resets the header.
        if (model.getData() != null) {
            UserData userData = model.getData();
            ImageUtil.loadImageUser(userData.getUserImg(), iv_head);
            // Stores the user id in shared preferences under Contents.USERID on every successful
            // load.
            SPUtils.getInstance().put(Contents.USERID, userData.getUserId());
            tv_name.setText(userData.getName());
            tv_exit_login.setVisibility(View.VISIBLE);
            String mobile = userData.getMobile();
            // Masks the middle of the mobile: for "12345678901" (11 chars) the first 3 chars
            // "123", then "****", then substring(7) "8901" give "123****8901". A 10-char number
            // keeps its last 3 chars; with 9 chars or fewer tv_sex keeps its previous text.
            if (mobile.length() > 9) {
                tv_sex.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
            }
        } else {
            clearUser();
        }
    }

    @Override
    public void onLogoutSuccess(BaseModel<Object> model) {
        // The dialog was shown by the exit tap, which is what led to this logout call.
        dialog.dismiss();
        // Sticky, so subscribers that register later still see LOGOUT; this fragment's own onEvent
        // also receives it and calls clearUser, which only repeats the reset below.
        EventBus.getDefault().postSticky(Contents.LOGOUT);
        SPUtils.getInstance().remove(Contents.TOKEN);
        clearUser();
        LogUtils.e(MainApplication.isLogin() + "---");
    }

    /**
     * Runs on the main thread, so it may touch views even when the event is posted elsewhere.
     * LOGOUT resets the header; LOGIN and UPDATEINFO reload the profile. Any other string is
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String s1) {
        if (s1.equals(Contents.LOGOUT)) {
            clearUser();
        } else if (Contents.LOGIN.equals(s1) || Contents.UPDATEINFO.equals(s1)) {
            // Guards against an event arriving before the presenter exists; in that case no reload
            // is made.
            if (mPresenter != null) {
                mPresenter.getUserIndex();
            }
        }
    }


}
