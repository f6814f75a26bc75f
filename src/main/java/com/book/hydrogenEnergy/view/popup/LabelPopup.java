/*
 * Lets the user pick several category tags from a wrapping grid and then confirm or clear the
 * choice. onViewCreated sets up a row-direction flexbox RecyclerView with TagMoreAdapter, passes
 * each tag tap to the adapter, and wires reset and confirm through onClick. Confirm passes the
 * adapter's selected values and its full list to OnTypeClickListener; setTag1List feeds the
 * adapter once it exists.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TagMoreAdapter;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.view.BasePopupWindow2;
import com.book.hydrogenEnergy.view.PopupAnimUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LabelPopup extends BasePopupWindow2 implements View.OnClickListener {
    private RecyclerView tv_all_form;
    private TextView tv_sure;
    private TextView tv_reset;
    /**
     * Reset to an empty list in onViewCreated, so a list set through setTag1List before the views
     * exist is replaced and never reaches the adapter; call it afterwards.
     */
    private List<CategoryData> tag1List;
    private TagMoreAdapter tagAdapter;
    private OnTypeClickListener onClickListener;
    private Context context;

    public LabelPopup(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * 初始化tag1数据
     */
    public void setTag1List(List<CategoryData> tag1List) {
        this.tag1List = tag1List;
        if (tagAdapter != null)
            tagAdapter.setData(tag1List);
    }

    @Override
    protected void onViewCreated() {
        tag1List = new ArrayList<>();
        tv_all_form = findViewById(R.id.tv_all_form);
        tv_sure = findViewById(R.id.tv_sure);
        tv_reset = findViewById(R.id.tv_reset);
        tv_sure.setOnClickListener(this);
        tv_reset.setOnClickListener(this);

        //tag1
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        tagAdapter = new TagMoreAdapter(tv_all_form, R.layout.item_tag_2, -1);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        // Row direction lays tags left to right and wraps them to a new line when a row is full.
        tv_all_form.setLayoutManager(manager);
        tv_all_form.setAdapter(tagAdapter);
        tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Each tap is passed to the adapter, which holds the selection; nothing is
                // reported until confirm.
                tagAdapter.setItemChecked(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_reset:
                // Clears the selection in the adapter without notifying the listener.
                tagAdapter.setNormalItemChecked();
                break;
            case R.id.tv_sure:
                if (onClickListener != null) {
                    if (tagAdapter != null) {
                        // Logs the selected values at error level before passing them on.
                        LogUtils.e(tagAdapter.getSelectList().toString());
                        // Nothing is sent when no listener is set; apart from the call to
                        // super.onClick, nothing in this method closes the popup.
                        onClickListener.onTypeClick(tagAdapter.getSelectList(), tagAdapter.getAllList());
                    }
                }
                break;
        }
    }

    public void setOnTypeListener(OnTypeClickListener onTypeClickListener) {
        this.onClickListener = onTypeClickListener;
    }

    public interface OnTypeClickListener {
        /**
         * selectList holds the chosen tags as strings; allList is the adapter's full list of
         * CategoryData.
         */
        void onTypeClick(List<String> selectList, List<CategoryData> allList);
    }


    @Override
    protected Animation getEnterAnimation() {
        return PopupAnimUtil.getDefScaleEnterAnim();
    }

    @Override
    protected Animation getExitAnimation() {
        return PopupAnimUtil.getDefScaleExitAnim();
    }

    @Override
    protected int getContentView() {
        return R.layout.lay_label;
    }
}
