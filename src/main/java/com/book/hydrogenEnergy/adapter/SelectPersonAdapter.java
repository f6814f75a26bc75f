/*
 * Shows CategoryData names as selectable tags and tracks a multi-selection. setItemChecked flips a
 * position's flag in a SparseBooleanArray and requests a rebind. fillData then reads that flag,
 * sets the view's selected state and adds or removes the name in selectList. selectList is changed
 * only during binding, so it catches up once the rebind runs.
 */
package com.book.hydrogenEnergy.adapter;

import android.util.SparseBooleanArray;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CategoryData;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonAdapter extends BGARecyclerViewAdapter<CategoryData> {
    /**
     * Positions absent from the array read as false, so every row starts unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Holds names, not positions, so two items with the same name share one entry.
     */
    private List<String> selectList = new ArrayList<>();
    private List<CategoryData> allList=new ArrayList<>();

    public SelectPersonAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag_2);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CategoryData model) {
        TextView textView = helper.getTextView(R.id.tv_name);
        textView.setText(model.getName());
        if (isItemChecked(helper.getPosition())) {
            textView.setSelected(true);
            // rebinding a checked row must not add its name twice
            if(!selectList.contains(model.getName())){
                selectList.add(model.getName());
            }
        } else {
            if(selectList.contains(model.getName())){
                selectList.remove(model.getName());
            }
            textView.setSelected(false);
        }
    }

    public List<String> getSelectList() {
        return selectList;
    }
    public List<CategoryData> getAllList() {
        return allList;
    }

    /**
     * A toggle: calling it twice on position 3 leaves that row unchecked again.
     */
    public void setItemChecked(int position) {
        boolean isChecked = mSelectedPositions.get(position);
        mSelectedPositions.put(position, !isChecked);
        notifyItemChanged(position);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }
}
