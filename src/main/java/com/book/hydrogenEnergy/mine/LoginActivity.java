/*
 * One screen switches between password login, SMS-code login and registration. The type field
 * decides three things: which inputs setType shows, which checks goLogin runs, and which presenter
 * gets the request. LoginPresenter handles modes 1 and 2 and RegisterPresenter handles mode 3, and
 * both report back to this activity. A single 60-second CountDownTimer is built in initData and
 * restarted for each successful SMS send. While it runs, isCountdown blocks new send requests; the
 * flag is cleared when the timer finishes or a send fails.
 */
package com.book.hydrogenEnergy.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.LoginData;
import com.book.hydrogenEnergy.presenter.LoginPresenter;
import com.book.hydrogenEnergy.presenter.RegisterPresenter;
import com.book.hydrogenEnergy.presenter.view.LoginView;
import com.book.hydrogenEnergy.utils.AES;

import org.greenrobot.eventbus.EventBus;

/**
 * Log in by password or by SMS code, or register. After a login the token, user id and mobile
 * are stored where MainApplication.isLogin()/getToken() and ChangePswActivity read them, and
 * Contents.LOGIN is posted. 忘记密码 opens ChangePswActivity's reset by SMS code (type 2).
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, RegisterPresenter.RegisterView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_psw)
    LinearLayout ll_psw;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_get)
    Button btn_get;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_register)
    TextView tv_register;

    /**
     * Created in initData next to the base class's mPresenter, and detached here in onDestroy.
     */
    private RegisterPresenter registerPresenter;
    // 1: password login, 2: SMS code login, 3: register
    private int type;
    /**
     * True from a successful SMS send until the timer finishes; sendValidateSms ignores taps while
     * it is set.
     */
    private Boolean isCountdown = false;
    /**
     * Cancelled in onDestroy so onTick and onFinish no longer set text on the button after the
     * screen is gone.
     */
    private CountDownTimer timer;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    protected void initData() {
        registerPresenter = new RegisterPresenter(this);
        initTime();
        // The screen always opens in password login.
        setType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerPresenter.detachView();
        timer.cancel();
    }

    /**
     * Mode 1 shows only the password row, mode 2 only the code row, and mode 3 shows both and
     * hides the mode switch; for example, in mode 3 ll_psw is visible because 3 is not 2, and
     * ll_code is visible because 3 is not 1.
     */
    private void setType(int type) {
        this.type = type;
        ll_psw.setVisibility(2 == type ? View.GONE : View.VISIBLE);
        ll_code.setVisibility(1 == type ? View.GONE : View.VISIBLE);
        tv_type.setVisibility(3 == type ? View.GONE : View.VISIBLE);
        // The switch offers the other login mode: in mode 1 it offers code login, and in mode 2
        // password login.
        tv_type.setText(1 == type ? R.string.login_by_code : R.string.login_by_psw);
        tv_top_title.setText(3 == type ? R.string.register : R.string.login);
        btn_login.setText(3 == type ? R.string.register : R.string.login);
        tv_register.setText(3 == type ? R.string.go_login : R.string.go_register);
    }

    @OnClick({R.id.iv_back, R.id.btn_get, R.id.btn_login, R.id.tv_type, R.id.tv_register, R.id.tv_forget})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get:
                sendValidateSms();
                break;
            case R.id.btn_login:
                goLogin();
                break;
            case R.id.tv_type:
                // tv_type is hidden in mode 3, so this toggle is reached only from 1 or 2 and
                // flips between them.
                setType(1 == type ? 2 : 1);
                break;
            case R.id.tv_register:
                // From registration this goes back to password login; from either login mode it
                // goes to registration.
                setType(3 == type ? 1 : 3);
                break;
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(ChangePswActivity.class, bundle);
                break;
        }
    }

    /**
     * Checks run in the order phone, password, code. Each runs only in the modes that show that
     * input: the password is needed unless in mode 2, and the code unless in mode 1. Registration
     * needs both.
     */
    private void goLogin() {
        String phone = et_phone.getText().toString().trim();
        String psw = et_psw.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号！");
            return;
        }
        if (2 != type && TextUtils.isEmpty(psw)) {
            showToast("密码不能为空！");
            return;
        }
        if (1 != type && TextUtils.isEmpty(code)) {
            showToast("验证码不能为空！");
            return;
        }
        if (1 == type) {
            // The password is AES-encrypted before it is sent; code login passes null for the
            // password, and password login passes null for the code.
            mPresenter.goLogin(phone, AES.encrypt(psw), null);
        } else if (2 == type) {
            mPresenter.goLogin(phone, null, code);
        } else {
            // The pattern is checked only when registering; the toast gives the rule as 6-16
            // letters or digits.
            if (!RegexUtils.isMatch(Contents.ISNUMBERORLETTER, psw)) {
                showToast("密码为6-16位字母或数字");
                return;
            }
            registerPresenter.register(phone, code, AES.encrypt(psw));
        }
    }

    private void sendValidateSms() {
        // Taps are ignored while a countdown is running.
        if (isCountdown) {
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号！");
            return;
        }
        // Registration codes go through RegisterPresenter and login codes through LoginPresenter;
        // both report back to onSendSmsSuccess or onSendSmsError.
        if (3 == type) {
            registerPresenter.sendValidateSms(phone);
        } else {
            mPresenter.sendValidateSms(phone);
        }
    }

    private void initTime() {
        // 60000 ms with a 1000 ms tick; the text shows whole seconds left, so 59400 ms remaining
        // shows "59秒".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_get.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                btn_get.setText(R.string.get_code);
                isCountdown = false;
            }
        };
    }

    @Override
    public void onLoginSuccess(BaseModel<LoginData> o) {
        LoginData data = o.getData();
        // The token, user id and mobile are saved before the event is posted, so a listener that
        // receives LOGIN can read them at once.
        SPUtils.getInstance().put(Contents.TOKEN, data.getToken());
        SPUtils.getInstance().put(Contents.USERID, data.getUserId());
        SPUtils.getInstance().put(Contents.PHONE, data.getMobile());
        // Sticky like LOGOUT, so it takes the place of a LOGOUT that screens made later would
        // otherwise still receive.
        EventBus.getDefault().postSticky(Contents.LOGIN);
        showToast("登录成功");
        finish();
    }

    /**
     * Left empty; nothing in this screen starts an SDK login.
     */
    @Override
    public void onSDKLoginSuccess(String token) {
    }

    @Override
    public void onRegisterSuccess(BaseModel<Object> data) {
        showToast("注册成功，请登录");
        // Only the code is cleared, so the phone and password stay filled in for the password
        // login that follows.
        et_code.setText("");
        setType(1);
    }

    @Override
    public void onRegisterError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSendSmsSuccess(Object o) {
        // The countdown starts only after the send succeeds, so a failed send leaves the button
        // usable.
        isCountdown = true;
        timer.start();
    }

    @Override
    public void onSendSmsSuccess(String data) {
        // Forwards to the Object version so both overloads start the same countdown.
        onSendSmsSuccess((Object) data);
    }

    @Override
    public void onSendSmsError(String msg) {
        showToast(msg);
        // Clearing the flag lets the user ask for a new code right away.
        isCountdown = false;
    }
}
