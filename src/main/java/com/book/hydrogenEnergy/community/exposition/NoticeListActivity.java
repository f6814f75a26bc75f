/*
 * Shows one paged list of exposition items, chosen by the "type" extra. initData picks the
 * adapter, layout manager and click action for that type, then asks the presenter for page 1 using
 * the "id" and "type" extras. The presenter answers through onMessageSuccess or onMessageError,
 * which replace or append to the matching adapter and keep the shared list field and page counter
 * in step for load-more. For library items, a click scans a download folder and asks for storage
 * permissions. It then opens the local file or starts a download, whose outcome comes back through
 * onFileSuccess or onFileError.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExLibraryAdapter;
import com.book.hydrogenEnergy.adapter.ExShortVideoAdapter;
import com.book.hydrogenEnergy.adapter.ExVideoHAdapter;
import com.book.hydrogenEnergy.adapter.NoticeListAdapter;
import com.book.hydrogenEnergy.adapter.OrganAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.bean.NoticeData;
import com.book.hydrogenEnergy.presenter.NoticePresenter;
import com.book.hydrogenEnergy.presenter.view.NoticeView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.OpenFiles;
import com.google.android.material.snackbar.Snackbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.devio.takephoto.uitl.SnackbarUtil;

public class NoticeListActivity extends BaseActivity<NoticePresenter> implements NoticeView{

    @BindView(R.id.iv_back)ImageView iv_back;
    @BindView(R.id.iv_right)ImageView iv_right;
    @BindView(R.id.tv_top_title)TextView tv_top_title;
    @BindView(R.id.ll_refresh) SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content) RecyclerView lv_content;
    @BindView(R.id.view_empty) RelativeLayout view_empty;
    /**
     * Last page requested. It starts at 1, is raised before each load-more request and lowered
     * again when that request fails; a value of 1 tells onMessageSuccess to replace rather than
     * append.
     */
    private int page=1;
    /**
     * Read from the starting intent in initData. type selects the adapter, and both values go to
     * the presenter and to the search screen.
     */
    private String type,id;
    /**
     * Only the adapter that matches type is created and the others stay null, so every use of them
     * sits behind the same type checks.
     */
    private NoticeListAdapter adapter;
    private ExShortVideoAdapter shortVideoAdapter;
    private OrganAdapter organAdapter;
    private ExVideoHAdapter videoHAdapter;
    private ExLibraryAdapter libraryAdapter;
    /**
     * Set to the first page's items in onMessageSuccess. The click handlers read items from it by
     * adapter position, and its size is compared with the server's total count.
     */
    private List<NoticeBean> list;
    /**
     * Details of the library item clicked last: file type, source URL, cleaned file name, download
     * folder, and the full path made by joining folder and name.
     */
    private String downType, downUrl, sdFileDownName, sdFilePath, sdBookPath;
    /**
     * isDown records whether the chosen file already exists in the folder. isClick stays true
     * while a download runs, so further clicks only show a toast.
     */
    private boolean isDown,isDowning,isClick;
    /**
     * Folder contents from the latest scan in initDownBook.
     */
    private File[] files;
    @BindView(R.id.ll_root) LinearLayout ll_root;
    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected void initData() {
        // Shows the search button, which opens SearchNoticeActivity with the same type and id.
        iv_right.setImageResource(R.mipmap.icon_small_search);
        iv_right.setVisibility(View.VISIBLE);
        // The starting intent must carry extras; otherwise getExtras returns null and this line
        // throws.
        type=getIntent().getExtras().getString("type");
        id=getIntent().getExtras().getString("id");
        // Each branch sets the title, layout manager, adapter and click action for one type. Any
        // type not matched here falls through to the last branch.
        if ("expositionNotice".equals(type)){
            tv_top_title.setText("公告");
            adapter=new NoticeListAdapter(lv_content);
            lv_content.setAdapter(adapter);
            lv_content.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false));
            lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
            adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    NoticeBean bean=list.get(position);
                    JumpUtils.goNoticeDetail(mContext,bean.getId());
                }
            });
        } else if ("video".equals(type)){
            tv_top_title.setText("视频");
            videoHAdapter = new ExVideoHAdapter(lv_content);
            lv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
            lv_content.setAdapter(videoHAdapter);
            // Replaces the list's layout params with 8dp side margins and a 15dp top margin for
            // the two-column grid.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = SizeUtils.dp2px(8);
            params.rightMargin = SizeUtils.dp2px(8);
            params.topMargin = SizeUtils.dp2px(15);
            lv_content.setLayoutParams(params);
            lv_content.setAdapter(videoHAdapter);
            videoHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if(list!=null && list.size()>=position){
                        JumpUtils.goVideoDetail(mContext,list.get(position).getId(),1);
                    }
                }
            });
        }  else if ("shortVideo".equals(type)){
            tv_top_title.setText("专家说");
            shortVideoAdapter = new ExShortVideoAdapter(lv_content);
            // Wrap-content height with 15dp left and top margins, and nested scrolling is turned
            // off for this grid.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, 0);
            lv_content.setLayoutParams(params);
            lv_content.setNestedScrollingEnabled(false);
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            lv_content.setLayoutManager(manager);
            lv_content.setAdapter(shortVideoAdapter);
            shortVideoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if(list!=null && list.size()>=position) {
                        NoticeBean bean=list.get(position);
                        JumpUtils.goShortVideoPlay(mContext,bean.getId(),"org",position);
                    }
                }
            });
        } else if ("library".equals(type)){
            tv_top_title.setText("资料");
            libraryAdapter = new ExLibraryAdapter(lv_content);
            lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
            lv_content.setAdapter(libraryAdapter);
            libraryAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if(list!=null && list.size()>=position) {
                        NoticeBean bean=list.get(position);
                        // Stores the clicked item's download details in fields that readBook,
                        // onFileSuccess and onFileError read later.
                        downType =bean.getLibraryType();
                        sdFilePath = BaseContent.pdfDownPath;
                        downUrl=bean.getLibraryUrl();
                        String str=bean.getLibraryName();
                        // Strips line breaks and ASCII and full-width punctuation so the name can
                        // serve as a file name. For example, a/b.pdf becomes abpdf, because the
                        // slash and dot are both removed.
                        str=str.replaceAll("[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]","");
                        sdFileDownName =str;
                        // Joined by plain concatenation, so the folder value must end with a
                        // separator for the path to point inside it.
                        sdBookPath = sdFilePath + sdFileDownName;
                        // Scans now so isDown reflects this item; readBook scans again once
                        // permission is granted.
                        initDownBook();
                        // An exception thrown while setting up the permission request ends in a
                        // toast.
                        try {
                            initPermission();
                        }catch (Exception e){
                            ToastUtils.showLong("没有找到打开该文件的应用程序");
                        }
                    }
                }
            });
        } else {
            // Fallback for every other type value, including a missing one.
            tv_top_title.setText("参会机构");
            organAdapter = new OrganAdapter(lv_content);
            lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            lv_content.setPadding(SizeUtils.dp2px(15),0,SizeUtils.dp2px(15),0);
            lv_content.setAdapter(organAdapter);
            lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
            organAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if(list!=null && list.size()>=position) {
                        JumpUtils.goOrganDetail(mContext,list.get(position).getId());
                    }
                }
            });
        }
        // Pull-to-refresh stays off. Load-more is switched on only by onMessageSuccess, once a
        // response shows that more items remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onMessageError lowers it on failure, so the same page
                // is asked for next time.
                page++;
                mPresenter.expositionGetSourcePage(id,type,page);
            }
        });
        // First request, with page still 1.
        mPresenter.expositionGetSourcePage(id,type,page);
    }
//<editor-fold defaultstate="collapsed" desc="资料下载">
    private void initPermission(){
        // Shows a snackbar explaining storage use only when write access is missing, then asks for
        // write and read together. The combined result hides the snackbar and calls readBook only
        // if both are granted; either kind of denial shows the same toast.
        RxPermissions permissions = new RxPermissions(this);
        final Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于下载本地图书，图片，资源等场景", 1000000, 3);
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            snackbar.show();
        permissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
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
     * Chooses between opening and downloading. If the file is present, it opens it unless a
     * download is still running. Otherwise it starts a download only when none is running and the
     * URL contains http, and isClick stays set until onFileSuccess or onFileError clears it.
     */
    private void readBook(){
        initDownBook();
        if (isDown){
            if (isClick){
                ToastUtils.showLong("正在下载中");
            }else{
                try {
                    // A failure to build or launch the viewing intent, such as no app handling the
                    // type, ends in a toast.
                    startActivity(OpenFiles.getFileIntent(mContext, sdBookPath,downType));
                }catch (Exception e){
                    ToastUtils.showLong("没有找到打开该文件的应用程序");
                }
            }
        }else{
            if (!isClick){
                isDowning =true;
                // A null URL, or one without http, is refused before it reaches the presenter.
                if (downUrl==null||!downUrl.contains("http")){
                    isDowning =false;
                    ToastUtils.showLong("下载地址错误");
                }else{
                    isClick=true;
                    // Saves into sdFilePath under sdFileDownName, the same name that initDownBook
                    // looks for.
                    mPresenter.downFile(downUrl,sdFilePath,sdFileDownName);
                }
            }else{
                ToastUtils.showLong("正在下载中");
            }
        }
    }

    private void initDownBook(){
        // listFiles returns null when the folder is missing or unreadable. In that case, or for an
        // empty folder, isDown keeps its previous value.
        files = new File(sdFilePath).listFiles();
        LogUtils.e(sdFilePath + "---" + files);
        if (files != null) {
            for (File file : files) {
                LogUtils.e(file.getName() + "---" + sdFileDownName);
                // An exact name match ends the scan with isDown true. Each non-matching file sets
                // it false, so a full pass without a match leaves it false.
                if (file.getName().equals(sdFileDownName)) {
                    isDown=true;
                    break;
                }else{
                    isDown=false;
                }
            }
        }
    }
//</editor-fold>

    @OnClick({R.id.iv_back,R.id.iv_right})
     void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Passes the same type and id, so the search screen queries the same source.
                Bundle bundle=new Bundle();
                bundle.putString("type", type);
                bundle.putString("id", id);
                startActivity(SearchNoticeActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onMessageSuccess(NoticeData datas) {
        // A null or empty first page shows the empty view and hides the list; a later one leaves
        // the list as it is.
        if(datas!=null && datas.getList()!=null && datas.getList().size()>0){
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            List<NoticeBean> List= datas.getList();
            // Page 1 replaces the adapter data and points list at the new items. Later pages are
            // appended through the adapter for the current type.
            if(page==1){
                list=List;
                if ("expositionNotice".equals(type)) adapter.setData(List);
                else if ("shortVideo".equals(type)) shortVideoAdapter.setData(List);
                else if ("video".equals(type)) videoHAdapter.setData(List);
                else if ("library".equals(type)) libraryAdapter.setData(List);
                else organAdapter.setData(List);
            }else{
                if ("expositionNotice".equals(type)) adapter.addMoreData(List);
                else if ("shortVideo".equals(type)) shortVideoAdapter.addMoreData(List);
                else if ("video".equals(type)) videoHAdapter.addMoreData(List);
                else if ("library".equals(type)) libraryAdapter.addMoreData(List);
                else organAdapter.addMoreData(List);
            }
            // Load-more stays on while list's size differs from the server total. For example, 20
            // items against a total of 25 enables it, and 25 of 25 disables it.
            if(datas.getTotalCount()==list.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if(page == 1){
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Both finish calls run on every response, so neither indicator is left spinning.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onMessageError(String error) {
        // Undoes the increment made in onLoadMore so the failed page is retried; page 1 is never
        // lowered.
        if(page!=1) page--;
        ToastUtils.showLong(error);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSaveSuccess(Object object) {
    }

    @Override
    public void onFileSuccess(File file) {
        // Clears the download flags, then opens the file at sdBookPath with the stored type. The
        // returned file's path is only logged.
        isDowning = false;
        isClick=false;
        LogUtils.e(file.getPath()+"---"+sdBookPath);
        startActivity(OpenFiles.getFileIntent(mContext, sdBookPath,downType));
    }

    @Override
    public void onFileError(String error) {
        ToastUtils.showLong("下载失败");
        isClick=false;
        // Removes whatever was written at sdBookPath, so a later scan does not find it and treat
        // it as downloaded.
        File file = new File(sdBookPath);
        if (file.exists()) {
            file.delete();
        }
    }
}
