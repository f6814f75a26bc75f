/*
 * Lists the user's followed e-books (ParamContent.EBOOK) in a three-column grid with
 * pull-to-refresh and paging, and opens a tapped book. The paging state is held in page: it is
 * reset to 1 on resume, on refresh and on login or update events, and an error rolls back an
 * increment. A tapped book from the reader SDK opens directly by id. Other books first go through
 * storage permission, then a check for an .epub in the download folder named after the book, and
 * are read locally or downloaded first. isClick blocks a second download while one runs. downBean
 * and downBookPath record which book the download belongs to, so the finished file opens even if
 * another item was tapped meanwhile.
 */
package com.book.hydrogenEnergy.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.FollowBookAdapter;
import com.book.hydrogenEnergy.application.ZYReaderSdkHelper;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.presenter.MyFollowPresenter;
import com.book.hydrogenEnergy.presenter.view.MyFollowView;
import com.google.android.material.snackbar.Snackbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.devio.takephoto.uitl.SnackbarUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveBookFragment extends LazyFragment<MyFollowPresenter> implements MyFollowView {
    @BindView(R.id.ll_root)
    ConstraintLayout ll_root;

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private FollowBookAdapter adapter;

    /**
     * Holds the latest first-page result; item taps index into this list.
     */
    private List<FollowBean> list;

    /**
     * One-based page number sent with every list request.
     */
    private int page = 1;

    private String sdFilePath;

    private File[] files;

    private String sdFileDownName;
    private String sdBookPath;

    /**
     * isClick is true from the start of a download until onFileSuccess or onFileError clears it;
     * it is what blocks a second download.
     */
    private boolean isClick;
    private boolean isDowning = false;
    /**
     * Set by initDownBook: true when a file with the current book's name was found in the download
     * folder.
     */
    private boolean isDownRead;

    /**
     * currBean is the item tapped last, while downBean is the item whose download is running.
     */
    private FollowBean currBean;
    private FollowBean downBean;
    private String downBookPath;

    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, so follows changed on other
        // screens appear.
        page = 1;
        mPresenter.getMyFollowPage(ParamContent.EBOOK, page);
    }

    @Override
    protected void initData() {
        sdFilePath = BaseContent.bookDownPath;

        // Registration happens here, so the sticky onEvent subscription can receive the last
        // posted string right away.
        EventBus.getDefault().register(this);

        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until onFollowSuccess finds that the server reports more items than
        // are loaded.
        ll_refresh.setEnableLoadMore(false);

        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(
                SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), 0);
        lv_content.setLayoutParams(layoutParams);

        lv_content.setLayoutManager(new GridLayoutManager(mContext, 3));

        adapter = new FollowBookAdapter(lv_content);
        lv_content.setAdapter(adapter);

        initListener();
        // Marks the views as ready so that lazyLoad can fetch once the fragment is visible;
        // lazyLoad clears the flag, so this first fetch runs at most once per initData.
        isPre = true;
        lazyLoad();
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getMyFollowPage(ParamContent.EBOOK, page);
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request is sent; onFollowError decreases it
                // again if the request fails.
                page ++;
                mPresenter.getMyFollowPage(ParamContent.EBOOK, page);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Taps are ignored until a list has been loaded.
                if(list == null || list.size() < position)
                    return;

                currBean = list.get(position);
                // The local file name comes from the target name. For example, "Hydrogen" becomes
                // bookDownPath + "/Hydrogen.epub". The name can contain path parts, which readBook
                // checks with isInsideDownFolder.
                sdFileDownName = currBean.getTargetName() + ".epub";
                sdBookPath = sdFilePath + "/" + sdFileDownName;

                // A status of 1 only shows the off-shelf message and opens nothing.
                if (currBean.getStatus() == 1) {
                    ToastUtils.showShort(R.string.of_the_shelf);
                } else {
                    if (ParamContent.ZYEBOOK.equals(currBean.getTargetSourceType())) {
                        // SDK books open by numeric id; Integer.valueOf throws
                        // NumberFormatException if the id is not a number.
                        ZYReaderSdkHelper.enterBook(getActivity(), Integer.valueOf(currBean.getTargetId()));
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            initPermission();
                        }
                    }
                }
            }
        });
    }

    private void initDownBook() {
        // listFiles returns null when the folder does not exist or is not a directory, and in that
        // case no match is searched.
        files = new File(sdFilePath).listFiles();
        LogUtils.e(sdFilePath + "---" + files);

        if (files != null) {
            for (File file : files) {//遍历目录下所有的文件
                LogUtils.e(file.getName() + "---" + sdFileDownName);
                // The loop stops at the first exact name match, so isDownRead stays true once a
                // match is found.
                if (file.getName().equals(sdFileDownName)) {
                    isDownRead = true;
                    break;
                } else {
                    isDownRead = false;
                }
            }
        }
    }

    /**
     * Both storage permissions are requested together and answered as one combined result.
     */
    String[] permission = new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };

    //申请权限
    private void initPermission() {
        // Android 11+ needs all-files access granted in settings first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // After the settings screen opens, the method returns without reading; the book opens
            // on a later tap once all-files access has been granted.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.parse("package:" + mContext.getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, 0);
            return;
        }

        RxPermissions rxPermission = new RxPermissions(getActivity());

        // The explanation snackbar appears only while write permission is missing, and it is
        // dismissed when the first permission result arrives.
        Snackbar sMessage = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于下载本地图书，图片，资源等场景", 1000000, 3);
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            sMessage.show();
        }

        // requestEachCombined emits a single Permission: granted only if every permission was
        // granted, and shouldShowRequestPermissionRationale if any denied one still allows the
        // dialog to be shown again.
        rxPermission
                .requestEachCombined(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        sMessage.dismiss();

                        if (permission.granted) {
                            // 用户已经同意该权限
                            readBook();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            showToast("部分权限未获取!!");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            showToast("部分权限未获取!!");
                        }
                    }
                });
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix check. The trailing
     * separator keeps a sibling such as "/books2/x" from matching the base "/books". If the paths
     * cannot be resolved, the result is false.
     */
    private boolean isInsideDownFolder(String path) {
        try {
            String base = new File(sdFilePath).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void readBook() {
        if (!isInsideDownFolder(sdBookPath)) {
            ToastUtils.showLong("下载地址错误");
            return;
        }

        // Rescans the folder for the current book before deciding whether to read or download.
        initDownBook();

        if (isDownRead) {
            // While any download is running, even a book whose file already exists is not opened.
            if (isClick) {
                ToastUtils.showLong("正在下载中");
            } else {
                String markInfo = "";
                if (currBean.getEbookProgress() != null) {
                    markInfo = currBean.getEbookProgress().getAndroidMarks();
                }

                ZYReaderSdkHelper.enterLocalEpubBookReading(getActivity(), currBean.getTargetId(),
                        sdBookPath, markInfo);
            }
        } else {
            if (!isClick) {
                isDowning = true;
                // The URL only has to contain "http"; otherwise no download starts and isDowning
                // is reset.
                if (currBean.getEbookUrl() != null && currBean.getEbookUrl().contains("http")) {
                    isClick = true;
                    // Copies the tapped item and path, because currBean and sdBookPath change on
                    // the next tap while the download is still running.
                    downBean = currBean;
                    downBookPath = sdBookPath;
                    mPresenter.downFile(currBean.getEbookUrl(), sdFilePath, sdFileDownName);
                } else {
                    isDowning = false;
                    ToastUtils.showLong("下载地址错误");
                }
            } else {
                ToastUtils.showLong("正在下载中");
            }
        }
    }

    @Override
    protected void lazyLoad() {
        if (!isPre || !isVisible)
            return;

        isPre = false;
        mPresenter.getMyFollowPage(ParamContent.EBOOK, page);
    }

    @Override
    public void onFollowSuccess(FollowData bean) {
        // A null or empty result shows the empty view only for page 1; for later pages the items
        // already loaded stay visible.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);

            List<FollowBean> list = bean.getList();
            if (page == 1) {
                this.list = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }

            // Load-more stays enabled while the server's total count differs from the size of
            // this.list.
            if (bean.getTotalCount() == this.list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }

        // Both indicators are finished because the same callback answers both refresh and
        // load-more requests.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String msg) {
        // Undoes the increment from onLoadMore so a retry asks for the same page again; page never
        // drops below 1 here.
        if (page != 1) {
            page --;
        }
        ToastUtils.showLong(msg);

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onActFollowSuccess(Object bean) {

    }

    //更新成功
    @Override
    public void onFileSuccess(File file) {
        // Clears the flags first so another download can start, then opens the downloaded book,
        // not whichever item was tapped last.
        isDowning = false;
        isClick = false;
        String markInfo = "";
        if (downBean.getEbookProgress() != null) {
            markInfo = downBean.getEbookProgress().getAndroidMarks();
        }
        ZYReaderSdkHelper.enterLocalEpubBookReading(getActivity(), downBean.getTargetId(),
                downBookPath, markInfo);
    }

    @Override
    public void onFileError(String msg) {
        ToastUtils.showLong("下载失败");
        isClick = false;
        File downFile = new File(downBookPath);
        // Only a file inside the download folder is deleted, so a bad target name cannot remove
        // files elsewhere.
        if (isInsideDownFolder(downBookPath) && downFile.exists()) {
            downFile.delete();
        }
    }

    /**
     * Being sticky and on the main thread, the last posted string is also delivered at
     * registration. UPDATEBOOK and LOGIN reload page 1, while LOGOUT only swaps in the empty view
     * and leaves the adapter's items in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        if (str.equals(Contents.UPDATEBOOK) || str.equals(Contents.LOGIN)) {
            page = 1;
            mPresenter.getMyFollowPage(ParamContent.EBOOK, page);
        } else if (str.equals(Contents.LOGOUT)){
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
    }
}
