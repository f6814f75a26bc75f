/*
 * Manages the user's subscription words. It loads the list on start and shows the words as
 * wrapping tags. It adds the word typed into et_name, and deletes a tapped tag after a
 * confirmation dialog. Every change goes through SubscribeKeyPresenter, and the screen changes
 * only in the matching success callback: onGetSuccess, onAddSuccess or onDelSuccess.
 */
package com.book.hydrogenEnergy.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SearchTagAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.presenter.SubscribeKeyPresenter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hd.http.util.TextUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 订阅词
 */
public class SubscribeWordActivity extends BaseActivity<SubscribeKeyPresenter> implements SubscribeKeyPresenter.SubscribeKeyView {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    private SearchTagAdapter tagAdapter;

    /**
     * Set in onGetSuccess. It stays null until the first load returns, which the tap handler
     * checks.
     */
    private List<String> dataList;

    /**
     * Word chosen for deletion. It is kept in a field because the dialog listener and onDelSuccess
     * both need it after the tap handler returns, and it is reset to empty after a delete.
     */
    private String key;


    @Override
    protected int getLayoutId() {
        return R.layout.act_subscribe_word;
    }

    @Override
    protected SubscribeKeyPresenter createPresenter() {
        return new SubscribeKeyPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("添加订阅词");

        // Row direction lays the tags left to right and wraps them onto new lines as space runs
        // out.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //横向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        lv_content.setLayoutManager(flexboxLayoutManager);
        tagAdapter = new SearchTagAdapter(lv_content, Color.WHITE);
        lv_content.setAdapter(tagAdapter);

        // Requested after the adapter exists, so onGetSuccess always has an adapter to fill.
        mPresenter.subscribeKeyGetList();

        tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Strict greater-than keeps position a valid index. For example, with 3 words only
                // positions 0 to 2 pass.
                if (dataList != null && dataList.size() > position) {
                    key = dataList.get(position);
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("是否删除该订阅词？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Deletes by the word itself, not by its position.
                                    mPresenter.subscribeKeyDelete(key);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    void onClick(View view) {
        String name;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_add:
                // Trimmed, so input of only spaces counts as empty and shows the toast.
                name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("订阅词不能为空！");
                } else {
                    // The field is not cleared here. onAddSuccess reads et_name again, so the tag
                    // shown is whatever the field holds when the reply arrives.
                    mPresenter.subscribeKeySave(name);
                }
                break;
        }
    }


    @Override
    public void onGetSuccess(List<String> data) {
        this.dataList = data;
        tagAdapter.setData(data);
    }

    @Override
    public void onGetError(String msg) {

    }

    @Override
    public void onAddSuccess(Object data) {
        // Places the new word at the front of the tags, then clears the input.
        tagAdapter.addFirstItem(et_name.getText().toString().trim());
        tagAdapter.notifyDataSetChanged();
        et_name.setText("");
    }

    @Override
    public void onDelSuccess(Object data) {
        ToastUtils.show("删除成功");
        // Removes by value, so when a word appears twice only the first match is removed.
        dataList.remove(key);
        tagAdapter.notifyDataSetChanged();
        key = "";
    }
}
