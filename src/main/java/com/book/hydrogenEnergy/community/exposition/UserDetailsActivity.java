/*
 * Shows one user's profile: initData reads the "id" extra and asks MinePresenter for that user,
 * and onUserSuccess copies the returned fields into the image and text views. The back arrow only
 * closes the screen.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.presenter.MinePresenter;
import com.book.hydrogenEnergy.presenter.view.MineView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;

public class UserDetailsActivity extends BaseActivity<MinePresenter> implements MineView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_org)
    TextView tv_org;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_details;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initData() {
        // Defaults to "" when no id is given, but getExtras() itself must be non-null.
        id = getIntent().getExtras().getString("id", "");
        mPresenter.getUserIndex(id);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onLogoutSuccess(BaseModel<Object> data) {

    }

    @Override
    public void onUserSuccess(BaseModel<UserData> userData) {
        // Reads the payload without a null check, so the presenter must call this only with user
        // data present.
        UserData data = userData.getData();
        ImageUtil.loadImage(data.getBackImg(), iv_bg);
        ImageUtil.loadImage(data.getUserImg(), iv_head);
        tv_name.setText(data.getName());
        // Only the exact value "F" shows 女 (female); any other value, including "", shows 男
        // (male).
        tv_sex.setText(data.getGender().equals("F") ? "女" : "男");
        tv_phone.setText(data.getMobile());
        tv_org.setText(data.getDeptName());
    }
}
