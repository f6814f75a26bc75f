/*
 * Shows a sign-up form whose questions come from the presenter, lets the user answer them, and
 * submits the answers. initData reads id, type and appStatus from the intent, then asks the
 * presenter for the question list and the area tree. Their callbacks fill the adapter and the
 * three-level city picker. A row tap sets currPos, which later tells the city picker, the image
 * dialog and the upload callback which question to update. An image answer goes from the dialog to
 * a TakePhoto crop and compress, then takeSuccess, the presenter upload and onUploadSuccess. tv_go
 * checks every question before it sends the collected answers.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpositionAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.OptionBean;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.presenter.AppointExpositionPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Acts as the presenter's view, TakePhoto's result listener and the permission listener that the
 * TakePhoto proxy consults before each pick or capture.
 */
public class AppointExpositionActivity extends BaseActivity<AppointExpositionPresenter> implements AppointExpositionPresenter.DataView, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.ll_choose)
    RecyclerView ll_choose;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private OptionsPickerView picker;

    /**
     * 返回三级结构的城市样式
     */
    private List<ArticleBean> options1Items;
    private List<ArticleBean> cityList2;
    private List<ArticleBean> cityList3;
    /**
     * options2Items holds the city names for each province index, and options3Items holds the area
     * names for each province and city index. The handler fills them in the same order as
     * options1Items, so index i in each list refers to the same province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private int cityPos1;
    private int cityPos2;

    private String id;
    private String type;
    private int appStatus;
    private List<SurveyData.QuestionListBean> list;
    private ExpositionAdapter adapter;


    /**
     * -----------------------处理图片选择、拍照、裁剪相关的---------------------------
     */
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    private Uri imageUri;
    private AlertDialog alertDialog;
    private InvokeParam invokeParam;
    private String mobile;


    /**
     * Stays -1 until a row's child view is tapped; onUploadSuccess drops any upload that arrives
     * while it is still -1.
     */
    private int currPos = -1;
    private int currCity = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.act_appoint_exposition;
    }

    @Override
    protected AppointExpositionPresenter createPresenter() {
        return new AppointExpositionPresenter(this);
    }

    @Override
    protected void initData() {


        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        // getExtras() must be non-null here, so whoever starts this screen has to pass id, type
        // and appStatus.
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type");
        appStatus = getIntent().getExtras().getInt("appStatus");
        tv_top_title.setText("报名");


        adapter = new ExpositionAdapter(ll_choose, type, appStatus);
        ll_choose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ll_choose.setAdapter(adapter);
        // Keeps up to 30 detached rows cached, so rows scrolled out of view can come back without
        // being rebound.
        ll_choose.setItemViewCacheSize(30);


        // With type "1" the submit button shows only when appStatus is 1; for example, appStatus 0
        // hides it. Any other type shows it.
        if ("1".equals(type)) {//报名中的可以操作

            if (1 == appStatus) {
                tv_go.setVisibility(View.VISIBLE);
            } else {
                tv_go.setVisibility(View.GONE);
            }
        } else {
            tv_go.setVisibility(View.VISIBLE);
        }



        // The result arrives in onGetListSuccess, which stores the list that validation, the crop
        // ratio and the upload callback all read.
        mPresenter.expositionItemGetList(id);

        /**
         * 图片选择、拍照、裁剪工具初始化
         */
        takePhoto = getTakePhoto();
        // The dialog is built once here and reused; each image tap only retitles it and shows it.
        initImgDialog();

        initTimePicker();
        //获取城市
        mPresenter.areaGetList("");

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {


                // Uses the same read-only rule as the submit button: with type "1" and an
                // appStatus other than 1, every row tap is ignored.
                if (("1".equals(type) && 1 != appStatus)) {//报名中的可以操作
                    return;
                }


                // Set before the child id is checked, so the city result, the crop ratio and the
                // uploaded value all go to the tapped question.
                currPos = position;
                if (childView.getId() == R.id.iv_img) {

                    if (alertDialog != null) {
                        alertDialog.setTitle("上传图片");
                        alertDialog.show();
                    }

                } else if (childView.getId() == R.id.tv_city) {

                    picker.show();
                } else if (childView.getId() == R.id.tv_date) {

                    adapter.onDateChoose();
                }
            }
        });
    }

    /**
     * 城市初始化方法
     */

    private void initTimePicker() {
        //条件选择器初始化
        picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Joins the three chosen levels with hyphens. For example, indices 0, 1, 2 take
            // province 0's picker text, its city 1 and that city's area 2 to give "P-C-A", and the
            // text is stored in the row at currPos.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(option2)
                        + "-" + options3Items.get(options1).get(option2).get(options3);

                LogUtils.e(tx);

                adapter.onCityChoose(currPos, tx);

            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(0xff333333)
                .setSubmitColor(0xff333333)
                .setCancelColor(0xff333333)
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .setContentTextSize(15)
                .setCyclic(false, false, false)//不循环
                .setLineSpacingMultiplier(3.0f)//行间距
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        LogUtils.e(options1 + "--" + options2 + "--" + options3);
                    }
                })
                .build();


    }

    /**
     * Turns the area tree in options1Items into the nested string lists that the picker wheels
     * need, then hands all three lists to the picker. msg.what is never read. A province with two
     * cities, having three and zero areas, adds [c1, c2] to options2Items and [[a1, a2, a3], []]
     * to options3Items. The Handler is created with no looper argument, so it runs on the thread
     * that built the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // A null or empty area list leaves the picker without data.
            if (options1Items != null && options1Items.size() > 0) {
                for (int i = 0; i < options1Items.size(); i++) {/*遍历省份*/

                    ArrayList<String> options2Items_p = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Items_p = new ArrayList<>();
                    for (int c = 0; c < options1Items.get(i).getChildren().size(); c++) {/*遍历该省份的所有城市*/

                        String cityName = options1Items.get(i).getChildren().get(c).getName();
                        options2Items_p.add(cityName);
                        ArrayList<String> city_AreaList = new ArrayList<>();/*该城市的所有地区列表*/
                        for (int a = 0; a < options1Items.get(i).getChildren().get(c).getChildren().size(); a++) {/*遍历该城市 的所有地区*/
                            String areaName = options1Items.get(i).getChildren().get(c).getChildren().get(a).getName();
                            city_AreaList.add(areaName);
                        }
                        options3Items_p.add(city_AreaList);
                    }
                    options2Items.add(options2Items_p);
                    options3Items.add(options3Items_p);
                }

                picker.setPicker(options1Items, options2Items, options3Items);
            }

        }
    };


    /**
     * Created lazily. The TakePhotoImpl is wrapped in a TakePhotoInvocationHandler proxy bound to
     * this activity, so pick and capture calls first pass through invoke() for the permission
     * check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds a unique file name from the current time in milliseconds. Android 11 and later use
     * the public Pictures folder, and older versions use a temp folder under the external storage
     * root.
     */
    private Uri getImageCropUri() {
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + System.currentTimeMillis() + ".jpg");
        } else {
            file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");

        }
        // Creates the folder first, because the crop output is written to this path.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    private void initImgDialog() {

        alertDialog = new AlertDialog.Builder(this).setItems(new String[]{"本地相册", "照相机"}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On Android 11 and later without all-files access, the tap only opens the
                // settings screen, and the chosen item is not carried out, so the user must tap
                // again after granting access. If the per-app screen is missing, the general
                // all-files list is opened instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {//判读是否是11
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    }
                } else {

                    imageUri = getImageCropUri();

                    // Limits the compressed image to 500 * 1024 = 512000 bytes.
                    takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(500 * 1024).create(), true);
                    // The crop ratio comes from the tapped question; for example, a width of 16
                    // and a height of 9 gives a 16:9 crop. This needs list to be loaded and
                    // currPos to be a valid row.
                    cropOptions = new CropOptions.Builder().setAspectX(list.get(currPos).getQuestionImgWidth()).setAspectY(list.get(currPos).getQuestionImgHeight()).setWithOwnCrop(false).create();

                    // which follows the item order above: 0 is the gallery and 1 is the camera.
                    switch (which) {
                        case 0:
                            takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                            break;
                        case 1:
                            takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                            break;
                    }


                }

            }
        }).create();

    }

    @OnClick({R.id.iv_back, R.id.tv_go})
    void onClick(View view) {


        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_go:

                // The list stays null until the questions arrive, so an early tap sends nothing.
                if (list == null) {
                    return;
                }
                List<OptionBean> backList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {

                    SurveyData.QuestionListBean bean = list.get(i);

                    String type = bean.getQuestionType();

                    // Choice questions are required to have at least one selected option when
                    // requiredFlag is "1".
                    if ("checkbox".equals(type) || "radio".equals(type)) {

                        if ((bean.getSelectedList() == null || bean.getSelectedList().size() == 0) && "1".equals(bean.getRequiredFlag())) {
                            ToastUtils.showLong("还有必选项未填写~");
                            return;
                        }


                        // Adds one entry for each selected option that has a value.
                        getAnswer(bean.getSelectedList(), backList);


                    } else {
                        // Any other question type is treated as a single value held in the bean's
                        // optionValueId.
                        if ((bean.getOptionValueId() == null || bean.getOptionValueId().equals("")) && "1".equals(bean.getRequiredFlag())) {
                            ToastUtils.showLong("还有必选项未填写~");
                            return;
                        }


                        // Null becomes an empty pattern or value. The pattern is only enforced for
                        // "text" questions that have a non-empty questionCron, and matches()
                        // requires the whole value to match; for example, [0-9]+ rejects "12a".
                        Pattern p = Pattern.compile(bean.getQuestionCron() == null ? "" : bean.getQuestionCron());
                        Matcher m = p.matcher(bean.getOptionValueId() == null ? "" : bean.getOptionValueId());


                        if ("text".equals(type) && (bean.getQuestionCron() != null && !"".equals(bean.getQuestionCron())) && !m.matches()) {
                            LogUtils.e(bean.getQuestionCron() + "---" + bean.getOptionValueId() + "--" + m.matches());
                            ToastUtils.showLong(bean.getQuestionName() + "格式不正确");
                            return;
                        }

                        // Each non-choice question adds exactly one entry, so an optional
                        // unanswered question is sent with a null value.
                        OptionBean b = new OptionBean();
                        b.setQuestionId(bean.getId());
                        b.setOptionValueId(bean.getOptionValueId());
                        backList.add(b);

                    }
                }


                // Reached only when every question has passed its checks; the server reply is
                // handled in onSaveSuccess.
                mPresenter.appointExpostion(id, backList);

                break;
        }
    }

    /**
     * Copies only options whose optionValueId is non-null. Each copy keeps the option's own
     * questionId, so one choice question can add several entries.
     */
    private void getAnswer(List<SurveyData.QuestionListBean.OptionListBean> answerList, List<OptionBean> backList) {

        if (answerList != null) {
            for (int a = 0; a < answerList.size(); a++) {

                if (answerList.get(a).getOptionValueId() != null)/*都是点了的才为有选择值*/ {
                    OptionBean b = new OptionBean();
                    b.setQuestionId(answerList.get(a).getQuestionId());
                    b.setOptionValueId(answerList.get(a).getOptionValueId());
                    backList.add(b);
                }

            }
        }
    }


    @Override
    public void onSaveSuccess(BaseModel<Object> o) {
        finish();
        ToastUtils.showLong("报名成功");
    }

    @Override
    public void onGetSuccess(ActivityBean o) {
        mobile = o.getAppMobile();
    }

    /**
     * A null result keeps the previous list and adapter data.
     */
    @Override
    public void onGetListSuccess(List<SurveyData.QuestionListBean> o) {

        if (o != null) {
            list = o;
            adapter.setData(o);
        }

    }

    /**
     * The returned data becomes the answer value of the row that opened the dialog, and
     * notifyItemChanged rebinds only that row.
     */
    @Override
    public void onUploadSuccess(BaseModel<String> o) {

        String value = o.getData();

        if (currPos < 0) {
            return;
        }

        list.get(currPos).setOptionValueId(value);
        adapter.notifyItemChanged(currPos);
        LogUtils.e(list.get(currPos).toString());
    }

    /**
     * The list is only stored here; the handler message does the flattening and passes the result
     * to the picker.
     */
    @Override
    public void onGetAreaSuccess(List<ArticleBean> o) {

        options1Items = o;
        mHandler.sendEmptyMessage(111);
    }


    /**
     * Uses the compressed file's path, which is set because compression is enabled before each
     * pick or capture.
     */
    @Override
    public void takeSuccess(TResult result) {


        TImage image = result.getImage();
        File file = new File(image.getCompressPath());

        mPresenter.goUpload(file);



    }

    @Override
    public void takeCancel() {

    }

    /**
     * Shows the library's failure message through a different toast library from the rest of this
     * screen.
     */
    @Override
    public void takeFail(TResult result, String msg) {

        com.hjq.toast.ToastUtils.show(msg);
    }

    /**
     * When the check returns WAIT, the pending call is kept so that onRequestPermissionsResult can
     * resume it after the user answers the system prompt.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }

        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the stored invokeParam back to TakePhoto, so the pick or capture continues once
        // permission is granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its own state across activity recreation, which happens while the
        // camera or gallery is open.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forwards gallery, camera and crop results to TakePhoto, which then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
