/*
 * Shows plain string tags and marks one of them as selected by its position. setSelectedList moves
 * that mark and rebinds every row, so the old and the new selection both repaint.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;

public class SearchTagAdapter extends BGARecyclerViewAdapter<String> {
    /**
     * Position of the selected tag; a value that matches no row, such as -1, leaves every tag
     * unselected.
     */
    private int pos;

    public SearchTagAdapter(RecyclerView recyclerView, int pos) {
        super(recyclerView, R.layout.item_search_tag);
        this.pos = pos;
    }




    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        TextView textView = helper.getTextView(R.id.tv_name);
        textView.setText(model);
        // Both branches set the selected state explicitly, so a recycled view never keeps its
        // prior highlight.
        if (pos == helper.getPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void setSelectedList(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

}
