/*
 * Shows a paginated list of library items for one category in a lazily loaded fragment.
 * Pull-to-refresh and load-more ask the presenter for a page, and the presenter answers through
 * onGetListSuccess or onGetError. Tapping an item stores its type, URL and file name in fields,
 * checks whether a file with that name is already in the download folder, and asks for storage
 * permissions. It then either opens the local file or starts a download through the presenter,
 * which reports back through onFileSuccess or onFileError. The fields page and allList track
 * paging, and isClick blocks new downloads until one of the file callbacks clears it.
 */
package com.book.hydrogenEnergy.toolkit;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ToolkitAdapter;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.presenter.ToolkitListPresenter;
import com.book.hydrogenEnergy.utils.OpenFiles;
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

public class ToolkitListFragment extends LazyFragment<ToolkitListPresenter> implements ToolkitListPresenter.ToolkitView {
    @BindView(R.id.ll_root)
    ConstraintLayout ll_root;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    private ToolkitAdapter adapter;
    /**
     * One-based page number sent to the presenter: reset to 1 on refresh, raised on load-more and
     * lowered again by onGetError.
     */
    private int page = 1;
    /**
     * Assigned only when page 1 arrives; used for the bounds check on click and for the
     * total-count comparison.
     */
    private List<EbookBean> allList;

    private String categoryId;

    private String type;
    private String sdFilePath;
    private String sdFileDownName;        //下载文件名
    private String downUrl;
    private File[] files;
    /**
     * Set by initDownBook when the download folder holds an entry whose name equals
     * sdFileDownName.
     */
    private boolean isDown;
    private String sdBookPath;
    private boolean isDowning;
    /**
     * True from the moment a download is requested until onFileSuccess or onFileError, so repeated
     * taps only show the "downloading" toast.
     */
    private boolean isClick;


    public ToolkitListFragment() {
    }

    /**
     * The id is also put into the arguments, so a fragment rebuilt through the no-argument
     * constructor can recover it in initData.
     */
    public ToolkitListFragment(String id) {
        this.categoryId = id;
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", id);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected ToolkitListPresenter createPresenter() {
        return new ToolkitListPresenter(this);
    }

    @Override
    protected void initData() {
        // Reads the id back from the arguments, because categoryId is null after recreation
        // through the empty constructor.
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("categoryId");
        }
        adapter = new ToolkitAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(adapter);
        initListener();
        // Marks the views as ready; lazyLoad sends the first request only if the fragment is also
        // visible at that point.
        isPre = true;
        lazyLoad();
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getLibraryPage(page, categoryId);
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page only advances once a first page has been stored, so load-more before
                // any data re-requests the current page.
                if (null != allList) {
                    page += 1;
                }
                mPresenter.getLibraryPage(page, categoryId);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (allList == null || allList.size() < position) {
                    return;
                }
                if (isClick) {
                    ToastUtils.showLong("正在下载中");
                    return;
                }
                EbookBean ebookBean = allList.get(position);
                type = ebookBean.getLibraryType();
                // The local path is the folder string joined directly with the item name, with no
                // separator added here.
                sdFilePath = BaseContent.pdfDownPath;
                downUrl = ebookBean.getLibraryUrl();
                sdFileDownName = ebookBean.getLibraryName();
                sdBookPath = sdFilePath + sdFileDownName;
                // Updates isDown for this item before the permission flow; readBook checks again,
                // since the grant can come later.
                initDownBook();
                try {
                    initPermission();
                } catch (Exception e) {
                    ToastUtils.showLong("没有找到打开该文件的应用程序");
                }
            }
        });
    }

    /**
     * 进行权限判断
     */
    private void initPermission() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // The explanation bar is shown only while write access is missing and is dismissed on the
        // first permission result.
        final Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于下载本地图书，图片，资源等场景", 1000000, 1);
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            snackbar.show();
        }
        // requestEachCombined merges both permissions into one result, which counts as granted
        // only when both are granted.
        rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                snackbar.dismiss();
                if (permission.granted) {
                    // 用户已经同意该权限
                    try {
                        readBook();
                    } catch (Exception e) {
                        ToastUtils.showLong("没有找到打开该文件的应用程序");
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    showToast("部分权限未获取!!");
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』,提示用户手动打开权限
                    showToast("部分权限未获取!!");
                }
            }
        });
    }

    /**
     * --------------------------------------------
     * 读取文件
     * -------------------------------------------
     */
    private void readBook() {
        // Rechecks the folder so that a file that finished downloading in the meantime is opened
        // instead of downloaded again.
        initDownBook();
        if (isDown) {
            if (isClick) {
                ToastUtils.showLong("正在下载中");
            } else {
                startActivity(OpenFiles.getFileIntent(mContext, sdBookPath, type)); //若有，则打开该下载文件
            }
        } else {
            if (!isClick) {
                isDowning = true;
                // Any URL not containing "http" is refused before the presenter is called.
                if (downUrl == null || !downUrl.contains("http")) {
                    isDowning = false;
                    ToastUtils.showLong("下载地址错误");
                    return;
                }
                // Rejects names that would place the file outside the folder itself; for example,
                // a name with "../" resolves to a different parent and fails the check.
                if (!isInDownFolder(sdBookPath)) {
                    isDowning = false;
                    ToastUtils.showLong("文件名错误");
                    return;
                }
                // Set before the request so that taps during the download go to the "downloading"
                // branch.
                isClick = true;
                mPresenter.downFile(downUrl, sdFilePath, sdFileDownName);
            } else {
                ToastUtils.showLong("正在下载中");
            }
        }
    }

    /**
     * 判断文件是否直接位于下载目录中
     */
    private boolean isInDownFolder(String path) {
        try {
            // Canonical paths resolve ".." segments and links, so equality with the target's
            // parent means the file sits directly in the folder and not in a subfolder. If a path
            // cannot be resolved, the check fails and returns false.
            File base = new File(sdFilePath).getCanonicalFile();
            File target = new File(path).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 判断该文件是否已下载
     */
    private void initDownBook() {
        File file = new File(sdFilePath);
        // Lists only direct entries of the folder; listFiles returns null when the folder is
        // missing or unreadable.
        files = file.listFiles();
        LogUtils.e(sdFilePath + "---" + files);
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File file1 = files[i];
                LogUtils.e(file1.getName() + "---" + sdFileDownName);
                // Names are compared exactly; the first match sets isDown and ends the scan, and
                // each non-matching entry before it sets isDown to false.
                if (file1.getName().equals(sdFileDownName)) {
                    isDown = true;
                    break;
                } else {
                    isDown = false;
                }
            }
        }
    }


    @Override
    protected void lazyLoad() {
        // Runs at most once per isPre flag: clearing it keeps later visibility changes from
        // reloading.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.getLibraryPage(page, categoryId);
        }
    }

    @Override
    public void onGetListSuccess(EBookData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<EbookBean> ebookBeans = data.getList();
            // Page 1 replaces the adapter data; later pages are appended through addMoreData.
            if (page == 1) {
                allList = ebookBeans;
                adapter.setData(ebookBeans);
            } else {
                adapter.addMoreData(ebookBeans);
            }

            // Load-more is switched off once the reported total equals the stored list size, for
            // example a total of 10 with 10 items held.
            if (data.getTotalCount() == allList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both loaders are finished, because either a refresh or a load-more may have triggered
        // the request.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String msg) {
        // Undoes the increment made by load-more, so the next attempt asks for the same page
        // again.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFileSuccess(File file) {
        // Clears the guards so other items can be tapped, then opens the stored sdBookPath with
        // the stored type.
        isDowning = false;
        isClick = false;
        LogUtils.e(file.getPath() + "---" + sdBookPath);
        startActivity(OpenFiles.getFileIntent(mContext, sdBookPath, type)); //打开下载完成的文件
    }

    @Override
    public void onFileError(String msg) {
        ToastUtils.showLong("下载失败");
        // Clearing isClick allows a retry; a leftover file is deleted only when it exists and lies
        // directly in the download folder.
        isClick = false;
        File files = new File(sdBookPath);
        if (isInDownFolder(sdBookPath) && files.exists()) {
            files.delete();
        }
    }

    /**
     * Help data is not used by this list, so the callback does nothing.
     */
    @Override
    public void onHelpListSuccess(List<HelpData> data) {

    }
}
