/*
 * Lets the user set a new password in one of three modes, chosen by the "type" int extra. Type 1
 * asks only for the new password twice. Type 2 is a forgotten-password flow with phone number and
 * SMS code, where sending a code starts a 60-second countdown on the get-code button. Any other
 * type, including 3, also asks for the old password. initData shows or hides the field groups for
 * the mode, and goChange validates the inputs in a fixed order. Passwords are passed through
 * AES.encrypt before they reach ChangePswPresenter. Leaving in type 1, by back button or back
 * arrow, posts a sticky logout event and removes the saved token.
 */
package com.book.hydrogenEnergy.mine;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.presenter.ChangePswPresenter;
import com.book.hydrogenEnergy.presenter.view.ChangePswView;
import com.book.hydrogenEnergy.utils.AES;

import org.greenrobot.eventbus.EventBus;

public class ChangePswActivity extends BaseActivity<ChangePswPresenter> implements ChangePswView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_old_psw)
    TextView tv_old_psw;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_get)
    Button btn_get;
    @BindView(R.id.line_psw)
    View line_psw;
    @BindView(R.id.ll_old)
    LinearLayout ll_old;
    @BindView(R.id.et_new_psw)
    EditText et_new_psw;
    @BindView(R.id.et_confirm_psw)
    EditText et_confirm_psw;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.line_phone)
    View line_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.view_code)
    View view_code;
    @BindView(R.id.et_old_psw)
    EditText et_old_psw;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.iv_eye_2)
    ImageView iv_eye_2;
    @BindView(R.id.iv_eye_3)
    ImageView iv_eye_3;
    @BindView(R.id.ll_new_1)
    LinearLayout ll_new_1;
    @BindView(R.id.ll_new_2)
    LinearLayout ll_new_2;

    private int type;
    /**
     * True from a successful SMS send until the timer finishes or the send fails. While true,
     * sendValidateSms does nothing.
     */
    private Boolean isCountdown = false;
    /**
     * Created only in type 2. In the other modes it stays null.
     */
    private CountDownTimer timer;
    private Boolean isShowOld = false;
    private Boolean isShowNew = false;
    private Boolean isShowNew2 = false;


    @Override
    protected ChangePswPresenter createPresenter() {
        return new ChangePswPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_change_psw;
    }

    @Override
    protected void initData() {
        type = getIntent().getExtras().getInt("type");
        // Type 3 gets a literal title, type 2 the forgot-password string, and every other value
        // the change-password string.
        if (3 == type) {
            tv_top_title.setText("修改密码");
        } else {
            tv_top_title.setText(2 == type ? R.string.forget_psw : R.string.change_psw);
        }
        // All three password fields start masked. This matches the closed-eye state, where the
        // show flags are false.
        et_old_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_new_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_confirm_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (1 == type) {
            tv_old_psw.setVisibility(View.GONE);
            line_psw.setVisibility(View.GONE);
            ll_old.setVisibility(View.GONE);

            ll_code.setVisibility(View.GONE);
            view_code.setVisibility(View.GONE);
            tv_phone.setVisibility(View.GONE);
            line_phone.setVisibility(View.GONE);
            et_phone.setVisibility(View.GONE);
        } else if (2 == type) {
            tv_old_psw.setVisibility(View.GONE);
            line_psw.setVisibility(View.GONE);
            ll_old.setVisibility(View.GONE);

            ll_code.setVisibility(View.VISIBLE);
            view_code.setVisibility(View.VISIBLE);
            tv_phone.setVisibility(View.VISIBLE);
            line_phone.setVisibility(View.VISIBLE);
            et_phone.setVisibility(View.VISIBLE);
            // Builds the countdown only for this mode, since only type 2 shows the get-code
            // button.
            initTime();
        } else {
            tv_old_psw.setVisibility(View.VISIBLE);
            line_psw.setVisibility(View.VISIBLE);
            ll_old.setVisibility(View.VISIBLE);

            ll_code.setVisibility(View.GONE);
            view_code.setVisibility(View.GONE);
            tv_phone.setVisibility(View.GONE);
            line_phone.setVisibility(View.GONE);
            et_phone.setVisibility(View.GONE);
        }

    }

    /**
     * Checks run in order and stop at the first failure, showing one toast. The order is: phone
     * (type 2), old password (type 3), code (type 2), new password present, new password matches
     * Contents.ISNUMBERORLETTER, confirmation present, confirmation equal. Values are trimmed
     * first, so input made only of spaces counts as empty.
     */
    private void goChange() {
        String phone = et_phone.getText().toString().trim();
        String old = et_old_psw.getText().toString().trim();
        String newPsw = et_new_psw.getText().toString().trim();
        String confirm = et_confirm_psw.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        if (2 == type) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong(getResources().getString(R.string.empty_phone));
                return;
            }
        }
        if (3 == type) {
            if (TextUtils.isEmpty(old)) {
                ToastUtils.showLong("旧密码不能为空！");
                return;
            }
        }
        if (2 == type) {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong("验证码不能为空！");
                return;
            }
        }
        if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.showLong("新密码不能为空！");
            return;
        }
        if (!RegexUtils.isMatch(Contents.ISNUMBERORLETTER, newPsw)) {

            ToastUtils.showLong(getResources().getString(R.string.hint_new_psw));
            return;
        }
        if (TextUtils.isEmpty(confirm)) {
            ToastUtils.showLong("确认密码不能为空！");
            return;
        }
        if (!newPsw.equals(confirm)) {
            ToastUtils.showLong("新密码两次不一致！");
            return;
        }

        if (2 == type) {
            mPresenter.forgetPassword2(phone, code, AES.encrypt(newPsw));
        } else {
            // Types 1 and 3 both use the phone saved in SPUtils as the account. In type 1 the
            // old-password field is hidden, so whatever text it holds is encrypted and sent.
            String account = SPUtils.getInstance().getString(Contents.PHONE);
            mPresenter.forgetPassword(account, AES.encrypt(old), AES.encrypt(newPsw));
        }
    }


    @OnClick({R.id.iv_back, R.id.btn_sure, R.id.btn_get, R.id.iv_eye, R.id.iv_eye_2, R.id.iv_eye_3})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The back arrow finishes the activity itself instead of going through
                // onBackPressed, so it calls goFinish directly to get the same type-1 logout.
                goFinish();
                break;
            case R.id.btn_sure:
                goChange();
                break;
            case R.id.btn_get:
                sendValidateSms();
                break;
            case R.id.iv_eye:
                isShowOld = !isShowOld;
                if (isShowOld) {
                    iv_eye.setImageResource(R.mipmap.logo_open_eye);
                    // Each eye button flips its flag and swaps between plain and masked display
                    // for its own field.
                    et_old_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    iv_eye.setImageResource(R.mipmap.logo_close_eye);
                    et_old_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor. This puts it back after
                // the last character.
                et_old_psw.setSelection(et_old_psw.getText().length());
                break;
            case R.id.iv_eye_2:
                isShowNew = !isShowNew;
                if (isShowNew) {
                    iv_eye_2.setImageResource(R.mipmap.logo_open_eye);
                    et_new_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    iv_eye_2.setImageResource(R.mipmap.logo_close_eye);
                    et_new_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_new_psw.setSelection(et_new_psw.getText().length());
                break;
            case R.id.iv_eye_3:
                isShowNew2 = !isShowNew2;
                if (isShowNew2) {
                    iv_eye_3.setImageResource(R.mipmap.logo_open_eye);
                    et_confirm_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    iv_eye_3.setImageResource(R.mipmap.logo_close_eye);
                    et_confirm_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_confirm_psw.setSelection(et_confirm_psw.getText().length());
                break;
            default:
                break;
        }
    }

    @Override
    public void onChangeSuccess(BaseModel<Object> o) {
        ToastUtils.showLong("修改成功！");
        // Closes without calling goFinish, so a successful type-1 change does not post the logout
        // event.
        finish();
    }

    @Override
    public void onSendSmsSuccess(Object o) {
        // The countdown starts only after the server accepts the request. A failed send leaves the
        // button free to retry.
        isCountdown = true;
        if (timer != null) {
            // Guards against the timer being null, which is the case outside type 2.
            timer.start();
        }
    }

    @Override
    public void onSendSmsError(String o) {
        ToastUtils.showLong(o);
        isCountdown = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void goFinish() {
        if (1 == type) {
            // Sticky, so a subscriber that registers after this screen closes still receives the
            // logout.
            EventBus.getDefault().postSticky(Contents.LOGOUT);
            SPUtils.getInstance().remove(Contents.TOKEN);
        }
    }

    private void sendValidateSms() {
        if (isCountdown) {
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号！");
            return;
        }
        mPresenter.sendValidateSms(phone);
    }

    private void initTime() {
        // Runs for 60 s and ticks each second. Integer division shows whole seconds left; for
        // example, 45300 ms left gives "45秒".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_get.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                btn_get.setText("获取验证码");
                // Clearing the flag lets the next tap on the get-code button request a new code.
                isCountdown = false;
            }
        };
    }

}
