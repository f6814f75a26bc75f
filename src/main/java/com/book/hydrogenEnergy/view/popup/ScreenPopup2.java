/*
 * Shows a one-row single-choice filter with three fixed options and reports the chosen option's id
 * when the confirm or reset button is pressed. onViewCreated builds the option list (ids empty,
 * "0" and "1"), binds it to a flexbox-laid-out TagAdapter, and records the tapped entry's id in
 * expositionAppointFlag. onClick moves the selection back to the first entry on reset, then hands
 * the stored id to the OnTypeClickListener.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TagAdapter;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.view.BasePopupWindow2;
import com.book.hydrogenEnergy.view.PopupAnimUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ScreenPopup2 extends BasePopupWindow2 implements View.OnClickListener {

    private Context             context;
    private TextView            tv_sure, tv_reset;
    private OnTypeClickListener onClickListener;
    private RecyclerView        tv_all_form;
    private TagAdapter          tagAdapter;
    /**
     * Starts as an empty string, the same id as the first option, so confirming without any tap
     * reports the first option.
     */
    private String              expositionAppointFlag = "";
    private List<CategoryData>  tag1List;

    public ScreenPopup2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onViewCreated() {
        tag1List = new ArrayList<>();
        tag1List.add(new CategoryData("", "全部"));
        tag1List.add(new CategoryData("0", "否"));
        tag1List.add(new CategoryData("1", "是"));
        tv_all_form = findViewById(R.id.tv_all_form);
        tv_sure = findViewById(R.id.tv_sure);
        tv_reset = findViewById(R.id.tv_reset);
        tv_sure.setOnClickListener(this);
        tv_reset.setOnClickListener(this);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

        tagAdapter = new TagAdapter(tv_all_form, R.layout.item_tag_2, 0);
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        tv_all_form.setLayoutManager(flexboxLayoutManager2);
        tv_all_form.setAdapter(tagAdapter);
        tagAdapter.setData(tag1List);

        tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                tagAdapter.setSelectedList(position);
                // The adapter was given tag1List in the same order, so the tapped position indexes
                // it directly.
                expositionAppointFlag = tag1List.get(position).getId();
            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Reset also falls through to the listener call, so the caller receives the cleared value
        // without a separate confirm.
        if (v.getId() == R.id.tv_reset) {
            tagAdapter.setSelectedList(0);
            expositionAppointFlag = tag1List.get(0).getId();
        }
        if (onClickListener != null) {
            // The second argument is always an empty string from this popup.
            onClickListener.onTypeClick(expositionAppointFlag, "");

        }
    }

    public void setOnTypeListener(OnTypeClickListener onClickListener) {
        this.onClickListener = onClickListener;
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
        return R.layout.lay_screen_2;
    }

    public interface OnTypeClickListener {
        void onTypeClick(String appointFlag, String type);
    }
}
