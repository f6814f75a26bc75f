/*
 * Shows CategoryData names as tags, with one selected by adapter position. setSelectedList changes
 * that position and refreshes every row. The second constructor swaps the layout, which still
 * needs a tv_name TextView.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CategoryData;

public class TagAdapter extends BGARecyclerViewAdapter<CategoryData> {
    /**
     * Position of the selected row, compared with the holder's position at bind time; an
     * out-of-range value selects nothing.
     */
    private int pos;

    public TagAdapter(RecyclerView recyclerView, int pos) {
        super(recyclerView, R.layout.item_tag);
        this.pos = pos;
    }

    public TagAdapter(RecyclerView recyclerView, int lay, int pos) {
        super(recyclerView, lay);
        this.pos = pos;
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CategoryData model) {
        TextView textView = helper.getTextView(R.id.tv_name);
        textView.setText(model.getName());
        if (pos == helper.getPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void setSelectedList(int pos) {
        this.pos = pos;
        // Uses a full refresh rather than a single-item update, because the previously selected
        // row must also be rebound to clear its highlight.
        notifyDataSetChanged();
    }

}
