/*
 * Shows string options with at most one selected: the row whose position equals pos.
 * setSelectedList moves the selection and redraws every row.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;

public class CheckInTimeAdapter extends BGARecyclerViewAdapter<String> {
    /**
     * The -1 default is replaced by both constructors. Any value outside 0..size-1, such as -1,
     * leaves no row selected.
     */
    private int pos = -1;

    public CheckInTimeAdapter(RecyclerView recyclerView,int pos) {
        super(recyclerView, R.layout.item_tag_3);
        this.pos=pos;
    }

    public CheckInTimeAdapter(RecyclerView recyclerView, int lay,int pos) {
        super(recyclerView, lay);
        this.pos=pos;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        TextView textView = helper.getTextView(R.id.tv_name);
        // Selection is set on every bind so recycled rows drop a stale highlight, for example with
        // pos 2 only the third row is selected.
        if(pos == position){
            textView.setSelected(true);
        }else{
            textView.setSelected(false);
        }
        textView.setText(model);
    }

    public void setSelectedList(int pos) {
        this.pos=pos;
        // A full refresh is needed because both the old and the new selected rows must rebind.
        notifyDataSetChanged();
    }

}
