/*
 * Shows the details of one library entry, fetched by its id. The user can collect it, open related
 * expert pages, and download and then read its file. initData asks the presenter for the entry,
 * and onBookDetailSuccess fills the views, derives the local file name and path, checks the
 * download folder and builds the catalogue tree. Tapping read passes through a storage permission
 * request to readBook. That method either opens the local copy in FileShowActivity or starts a
 * presenter download, whose progress, success and error callbacks update bar_down, tv_read and the
 * isClick flag.
 */
package com.book.hydrogenEnergy.book;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SimpleTreeAdapter;
import com.book.hydrogenEnergy.adapter.TreeListViewAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.Node;
import com.book.hydrogenEnergy.bean.NodeBean;
import com.book.hydrogenEnergy.presenter.LibraryDetailPresenter;
import com.book.hydrogenEnergy.toolkit.FileShowActivity;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.NoScrollListView;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.uitl.SnackbarUtil;

public class LibraryDetailActivity extends BaseActivity<LibraryDetailPresenter>implements LibraryDetailPresenter.LibraryDetailView {
    //标题
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_img)
    SelectableRoundedImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.rl_read)
    RelativeLayout rl_read;
    @BindView(R.id.bar_down)
    ProgressBar bar_down;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.lv_catalogue)
    NoScrollListView lv_catalogue;
    @BindView(R.id.ll_relevant)
    LinearLayout ll_relevant;
    @BindView(R.id.tv_author_info)
    TextView tv_author_info;
    @BindView(R.id.tv_txt_info)
    TextView tv_txt_info;
    @BindView(R.id.tv_video_info)
    TextView tv_video_info;
    @BindView(R.id.tv_audio_info)
    TextView tv_audio_info;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Mirrors the entry's hasCollect value and decides which value btn_save sends to actFollow. It
     * changes only when the presenter reports success.
     */
    private boolean isFollow = false;
    private boolean isDowning = false;
    /**
     * True only after initDownBook finds a file named sdFileDownName in sdFilePath. When the
     * folder listing is null it keeps whatever value it had before.
     */
    private boolean isDownRead;
    private String id;
    private ArrayList<NodeBean> nodeBeans;
    private TreeListViewAdapter mAdapter;
    private String sdFilePath;
    /**
     * Full local path built in onBookDetailSuccess as sdFilePath + "/" + sdFileDownName. It is
     * both the file FileShowActivity opens and the file deleted after a failed download.
     */
    private String sdBookPath;
    private String sdFileDownName;
    private File[] files;
    private EbookBean data;
    /**
     * True from the moment downFile is called until onFileSuccess or onFileError runs. While true,
     * readBook neither opens the file nor starts a second download.
     */
    private boolean isClick;
    @Override
    protected LibraryDetailPresenter createPresenter() {
        return  new LibraryDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_book_detail;
    }

    @Override
    protected void initData() {
        //获取id
        id = getIntent().getExtras().getString("id");
        tv_top_title.setText("文库详情");
        mPresenter.getLibrary(id);
        // The bar runs from 0 to 100 so that onProgress can pass its percentage straight through.
        bar_down.setMax(100);
        bar_down.setProgress(0);
        // sdFilePath is the download folder used by initDownBook, readBook and the file name
        // derived in onBookDetailSuccess.
        sdFilePath= BaseContent.bookDownPath;

    }
    /**
     * Scans the download folder for sdFileDownName. A match sets the downloaded state and stops
     * the scan. Each non-matching file seen before a match resets the not-downloaded state.
     * Example: with files a.pdf and Book.pdf and name Book.pdf, a.pdf sets false and then Book.pdf
     * sets true and returns. An empty folder changes nothing, and a null sdFileDownName never
     * matches.
     */
    private void initDownBook(){
        files=new  File(sdFilePath).listFiles();
        LogUtils.e(sdFilePath+"---"+files);
        if (files!=null){
            for (File file : files) {
                LogUtils.e(file.getName()+"---"+sdFileDownName);
                if (file.getName().equals(sdFileDownName)){
                    isDownRead=true;
                    tv_read.setTextColor(getResources().getColor(R.color.white));
                    bar_down.setProgress(100);
                    return;
                }else {
                    isDownRead=false;
                    tv_read.setTextColor(getResources().getColor(R.color.mainColor));
                    bar_down.setProgress(0);
                }
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.btn_save, R.id.tv_author_info, R.id.rl_read, R.id.tv_txt_info,R.id.tv_video_info,R.id.tv_audio_info})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                // Sends 1 when the entry is already collected and 0 otherwise. isFollow is left
                // alone here and flips in onActFollowSuccess.
                if (isFollow) {
                    //已收藏
                    mPresenter.actFollow(id, 1, 6);
                } else {
                    //未收藏
                    mPresenter.actFollow(id, 0, 6);
                }

                break;
            case R.id.tv_author_info:
                //跳到专家详情
                if (data != null) {
                    JumpUtils.goExpertDetail(mContext, data.getCompanyId());
                }

                break;
            case R.id.tv_txt_info:
                //跳到专家详情
                if (data != null) {
                    JumpUtils.goExpertDetail(mContext, data.getCompanyId(),1);
                }

                break;
            case R.id.tv_video_info:
                //跳到专家详情
                if (data != null) {
                    JumpUtils.goExpertDetail(mContext, data.getCompanyId(),3);
                }

                break;
            case R.id.tv_audio_info:
                //跳到专家详情
                if (data != null) {
                    JumpUtils.goExpertDetail(mContext, data.getCompanyId(),2);
                }

                break;
            case R.id.rl_read:
                //开始阅读
                initPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 切换按钮
     */
    private void setBtn() {
        if (isFollow) {
            btn_save.setText(R.string.txt_collect_yes);

        } else {
            btn_save.setText(R.string.txt_collect);

        }


    }
    /**
     * 权限
     */
    private void initPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        // The snackbar is built on every tap but shown only while write access is missing. It is
        // dismissed as soon as the permission result arrives.
        Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于下载本地图书，图片，资源等场景", 1000000, 3);
        if(!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            snackbar.show();
        }
        // requestEachCombined emits a single combined result, which counts as granted only when
        // both storage permissions are granted. Either refusal branch shows the same toast.
        rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                snackbar.dismiss();
                if (permission.granted) {
                    readBook();

                } else if (permission.shouldShowRequestPermissionRationale) {
                    showToast("部分权限未获取!!");
                } else {
                    showToast("部分权限未获取!!");
                }
            }
        });
    }

    /**
     * 阅读书
     */
    private void readBook(){
        //阅读
        initDownBook();
        if (isDownRead){
            //阅读
            if (isClick){
                ToastUtils.showLong("正在下载中");
            }else {
                if (data!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("title",data.getLibraryName());
                    // The reader receives the local file path, not the remote URL.
                    bundle.putString("url",sdBookPath);
                    bundle.putString("filePath",sdFilePath);
                    startActivity(FileShowActivity.class,bundle);
                }
            }
        }else {
            if (!isClick){
                isDowning=true;
                //下载
                if (data!=null&&data.getLibraryUrl()!=null&&data.getLibraryUrl().contains("http")){
                    isClick=true;
                    mPresenter.downFile(data.getLibraryUrl(),sdFilePath,sdFileDownName);
                }else {
                    isDowning=false;
                    ToastUtils.showLong("下载地址错误");
                }
            }else {
                ToastUtils.showLong("正在下载中");
            }



        }

    }


    /**
     * 刷新目录
     *
     * @param oneList
     */
    public void initMenue(List<Node> oneList) {
        // Flattens the three-level catalogue into one list of NodeBean items, each holding its own
        // id, its parent's id and its name. Example: top node 5 with child 7 whose child is 9
        // yields (5, 0), (7, 5) and (9, 7). A null child list simply ends that branch.
        nodeBeans = new ArrayList<>();
        for (int i = 0; i < oneList.size(); i++) {
            List<Node> twoList = oneList.get(i).getTwoList();
            NodeBean oneNode = new NodeBean(oneList.get(i).getId(), 0, oneList.get(i).getName());
            nodeBeans.add(oneNode);
            if (twoList != null) {
                for (int j = 0; j < twoList.size(); j++) {
                    List<Node> threeList = twoList.get(j).getThreeList();
                    NodeBean twoNode = new NodeBean(twoList.get(j).getId(), oneList.get(i).getId(), twoList.get(j).getName());
                    nodeBeans.add(twoNode);
                    if (threeList != null) {
                        for (int k = 0; k < threeList.size(); k++) {
                            NodeBean threeNode = new NodeBean(threeList.get(k).getId(), twoList.get(j).getId(), threeList.get(k).getName());
                            nodeBeans.add(threeNode);
                        }

                    }
                }
            }

        }

        //初始化数据
        try {
            // The adapter builds the tree from the flattened list. If construction throws, the
            // exception is only printed and mAdapter keeps its previous value.
            mAdapter = new SimpleTreeAdapter<>(lv_catalogue, LibraryDetailActivity.this,
                    nodeBeans, 10);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Only taps on leaf nodes are logged; tapping other nodes triggers nothing here.
        mAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                if (node.isLeaf()) {
                    Log.i("catalogueTree", "initMenue: " + node.getName() + "-" + node.getId());
                }
            }
        });

        lv_catalogue.setAdapter(mAdapter);

    }

    @Override
    public void onBookDetailSuccess(EbookBean ebookBean) {
        if (ebookBean!=null) {
            data=ebookBean;
            if (ebookBean.getLibraryUrl()!=null){
                // The extension is everything from the last dot of the URL. Example: a URL ending
                // "/files/guide.pdf" with name "Guide" gives ext ".pdf", sdFileDownName
                // "Guide.pdf" and sdBookPath sdFilePath + "/Guide.pdf".
                String ext=ebookBean.getLibraryUrl().substring(ebookBean.getLibraryUrl().lastIndexOf("."));

                sdFileDownName=ebookBean.getLibraryName()+ext;
                sdBookPath=sdFilePath+"/"+sdFileDownName;
                LogUtils.e(sdBookPath+"----地址");
                // Checks the folder again now that the file name is known, so the read button
                // shows a copy that was downloaded earlier.
                initDownBook();
            }

            ImageUtil.loadImage(ebookBean.getLibraryImg(), iv_img);
            //设置资源信息
            tv_name.setText(ebookBean.getLibraryName());
            tv_author.setText(ebookBean.getAuthor());
            tv_look_num.setText("观看数：" + ebookBean.getViewNum());
            isFollow = ebookBean.isHasCollect();
            setBtn();
            // The description is rendered as HTML markup rather than as plain text.
            tv_desc.setText(Html.fromHtml(ebookBean.getLibraryInfo()));
            //解析目录
            if (ebookBean.getLibraryCatalogue() != null) {
                // The catalogue arrives as a JSON string parsed into a Node tree. The list is
                // built only when the top level has at least one entry.
                Node node = new Gson().fromJson(ebookBean.getLibraryCatalogue(), new TypeToken<Node>() {
                }.getType());
                if (node != null) {
                    if ((node.getOneList() != null && node.getOneList().size() > 0)) {
                        initMenue(node.getOneList());
                    }
                }
            }
            // The related section, which holds the expert links, is shown only when the entry has
            // a company id.
            if (data.getCompanyId()!=null){
                ll_relevant.setVisibility(View.VISIBLE);
            }else {
                ll_relevant.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public void onActFollowSuccess(Object obj) {
        // The toggle is applied only after the server call succeeds, so a failed request leaves
        // the button text unchanged.
        isFollow = !isFollow;
        setBtn();
    }

    @Override
    public void onFileSuccess(File file) {
        // Success does not open the book automatically. Clearing isClick lets the next tap on read
        // find the file and open it.
        isDowning=false;
        bar_down.setProgress(100);
        tv_read.setTextColor(getResources().getColor(R.color.white));
        isClick=false;
        tv_read.setText("开始阅读");

    }

    @Override
    public void onFileError(String msg) {

        ToastUtils.showLong("下载失败");
        // Clearing isClick allows a retry. Deleting the partial file keeps initDownBook from later
        // treating it as a finished download.
        isClick=false;

        File file = new File(sdBookPath);
        if (file.exists()){
            file.delete();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onProgress(int cur) {
        // cur is a percentage on the same 0–100 scale as bar_down. Example: cur 42 shows "42%" in
        // grey and sets the bar to 42.
        super.onProgress(cur);

        tv_read.setTextColor(getResources().getColor(R.color.color_666));
        tv_read.setText(cur+"%");
        bar_down.setProgress(cur);
    }
}
