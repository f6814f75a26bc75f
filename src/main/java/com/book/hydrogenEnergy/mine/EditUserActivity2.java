/*
 * Lets the user view and edit their profile. initData prepares the photo helper, the avatar dialog
 * and the birthday picker, then asks the presenter for the user. onUserSuccess fills the form and
 * keeps userImg, backImg and gender, which btn_save sends back with the edited text through
 * setUserIndex. Picking an avatar goes through TakePhoto: the dialog starts a gallery or camera
 * pick with a square crop, takeSuccess uploads the compressed file, and onUploadSuccess replaces
 * userImg with the returned address before the next save.
 */
package com.book.hydrogenEnergy.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.presenter.UpdateUserPresenter;
import com.book.hydrogenEnergy.presenter.view.UpdateUserView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The user's profile: loaded from userIndex, edited here and saved with setUserIndex; a new
 * avatar is picked through TakePhoto and uploaded first. A save posts Contents.UPDATEINFO.
 */
public class EditUserActivity2 extends BaseActivity<UpdateUserPresenter> implements UpdateUserView, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_real_name)
    EditText et_real_name;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Created lazily by getTakePhoto and wrapped so that its calls pass through invoke for
     * permission checks.
     */
    private TakePhoto takePhoto;
    /**
     * The call waiting on a permission prompt, which onRequestPermissionsResult replays.
     */
    private InvokeParam invokeParam;
    private AlertDialog imgDialog;
    private TimePickerView timePicker;
    /**
     * Avatar address sent on save: the loaded one, or the upload's result once a new picture has
     * been uploaded.
     */
    private String userImg;
    /**
     * Loaded from the user and sent back unchanged, because nothing on this screen edits it.
     */
    private String backImg;
    // "1": male, "2": female
    private String gender;

    @Override
    protected UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_user;
    }

    @Override
    protected void initData() {
        tv_top_title.setText(R.string.edit_user_title);
        // Must be set before the avatar dialog is used, since the dialog's handler reads
        // takePhoto.
        takePhoto = getTakePhoto();
        initImgDialog();
        initTimePicker();
        // The answer arrives in onUserSuccess, which fills the form.
        mPresenter.getUserIndex();
    }

    @OnClick({R.id.iv_back, R.id.iv_head, R.id.tv_sex, R.id.tv_birthday, R.id.btn_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                imgDialog.show();
                break;
            case R.id.tv_sex:
                new AlertDialog.Builder(this).setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which follows the items: 0 is male ("1"), 1 is female ("2").
                        gender = String.valueOf(which + 1);
                        tv_sex.setText(sexName(gender));
                    }
                }).show();
                break;
            case R.id.tv_birthday:
                timePicker.show();
                break;
            case R.id.btn_save:
                // Text fields are trimmed. The birthday is sent as shown, either in the picker's
                // yyyy-MM-dd form or as it was loaded.
                mPresenter.setUserIndex(et_desc.getText().toString().trim(), et_name.getText().toString().trim(), userImg, backImg,
                        tv_birthday.getText().toString(), gender, et_email.getText().toString().trim(), et_real_name.getText().toString().trim());
                break;
        }
    }

    /**
     * Maps the stored code to its label. Any other value, null included, gives an empty string
     * because equals is called on the literal.
     */
    private String sexName(String gender) {
        if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        }
        return "";
    }

    /**
     * Lazy, so every caller shares one instance. The proxy from TakePhotoInvocationHandler routes
     * each call through invoke, which checks permissions first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void initImgDialog() {
        imgDialog = new AlertDialog.Builder(this).setItems(new String[]{"本地相册", "照相机"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cropped picture goes to the app's own external cache, which needs no storage
                // permission.
                Uri imageUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
                // Compression is enabled before each pick and caps output at 500 * 1024 = 512000
                // bytes; takeSuccess relies on the compressed path this produces.
                takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(500 * 1024).create(), true);
                // A 1:1 aspect keeps the avatar square.
                CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                // Item 0 is the gallery and item 1 the camera, matching the order of the dialog's
                // labels.
                switch (which) {
                    case 0:
                        takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                        break;
                    case 1:
                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                        break;
                }
            }
        }).create();
    }

    private void initTimePicker() {
        // The picker shows year, month and day only, with no unit labels, and a pick writes the
        // date into tv_birthday as yyyy-MM-dd.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_birthday.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .build();
    }

    @Override
    public void onUserSuccess(BaseModel<UserData> o) {
        // The values kept here are what a save sends if the user changes nothing.
        UserData user = o.getData();
        userImg = user.getUserImg();
        backImg = user.getBackImg();
        gender = user.getGender();
        ImageUtil.loadImageUser(userImg, iv_head);
        et_name.setText(user.getName());
        tv_sex.setText(sexName(gender));
        tv_birthday.setText(user.getBirthday());
        et_desc.setText(user.getUserInfo());
        et_email.setText(user.getEmail());
        et_real_name.setText(user.getRealName());
        tv_phone.setText(user.getMobile());
    }

    @Override
    public void onUpdateSuccess(BaseModel<Object> o) {
        showToast("保存成功");
        EventBus.getDefault().post(Contents.UPDATEINFO);
        finish();
    }

    @Override
    public void onUploadSuccess(BaseModel<String> o) {
        // The address of the uploaded picture is sent as userImg on the next save.
        userImg = o.getData();
        ImageUtil.loadImageUser(userImg, iv_head);
    }

    @Override
    public void onCategorySuccess(List<CategoryData> o) {
    }

    @Override
    public void onCategorySuccess2(List<CategoryData> o) {
    }

    @Override
    public void onCategorySuccess3(List<CategoryData> o) {
    }

    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> o) {
    }

    @Override
    public void onTimesSuccess(List<TimesBean> o) {
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is uploaded; the shown picture only changes once onUploadSuccess
        // returns.
        mPresenter.goUpload(new File(result.getImage().getCompressPath()));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showToast(msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // checkPermission decides, from the method TakePhoto is about to run, whether the
        // permissions it needs are granted.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // A WAIT result is kept so onRequestPermissionsResult can resume the pending call.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is turned into a permission type and handed back to TakePhoto with the stored
        // invokeParam, so it can resume or drop the pending pick.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its pending pick state into the bundle before the activity's own state
        // is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery, camera and crop results arrive here and are passed to TakePhoto, which reports
        // through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
