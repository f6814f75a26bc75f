/*
 * Shows a list of string tags, each padded 10dp by 3dp, drawn with selector_tag_3 and always in
 * the selected state. A pos of -1 appends a "×" mark after every tag's text. setSelectedList
 * changes pos and redraws all rows.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;

public class CheckInTagAdapter extends BGARecyclerViewAdapter<String> {
    /**
     * Applies to all rows alike: only whether it equals -1 matters, not which position it names.
     */
    private int pos;

    public CheckInTagAdapter(RecyclerView recyclerView, int pos) {
        super(recyclerView, R.layout.item_tag_2);
        this.pos = pos;
    }

    public CheckInTagAdapter(RecyclerView recyclerView, int lay, int pos) {
        super(recyclerView, lay);
        this.pos = pos;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        TextView textView = helper.getTextView(R.id.tv_name);
        // Padding and background are set on each bind, so they replace whatever the layout gives
        // tv_name.
        textView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(3), SizeUtils.dp2px(10), SizeUtils.dp2px(3));
        textView.setBackgroundResource(R.drawable.selector_tag_3);
        if (pos == -1) {
            textView.setText(model + "  \u00d7");
        } else {
            textView.setText(model);
        }
        // Every tag is marked selected, whatever its position or pos.
        textView.setSelected(true);
    }

    public void setSelectedList(int pos) {
        this.pos = pos;
        // Rebinds all rows so the "×" suffix appears or disappears at once.
        notifyDataSetChanged();
    }

}
