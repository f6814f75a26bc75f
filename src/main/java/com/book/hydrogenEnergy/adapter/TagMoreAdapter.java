/*
 * Multi-select tag list over CategoryData. setItemChecked flips a position's flag in a
 * SparseBooleanArray and rebinds that row. fillData then reads the flag, sets the view's selected
 * state, and adds or removes the item's id and object in the two selection lists. Because those
 * lists change only during binding, getSelectList and getAllList reflect a toggle only after its
 * row has been rebound. setNormalItemChecked clears every flag and both lists, then refreshes all
 * rows.
 */
package com.book.hydrogenEnergy.adapter;

import android.util.SparseBooleanArray;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CategoryData;

import java.util.ArrayList;
import java.util.List;

public class TagMoreAdapter extends BGARecyclerViewAdapter<CategoryData> {
    /**
     * Maps position to checked flag; a position never toggled reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Ids of checked items, kept in step with allList.
     */
    private List<String> selectList = new ArrayList<>();
    private List<CategoryData> allList = new ArrayList<>();

    public TagMoreAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag);
    }

    public TagMoreAdapter(RecyclerView recyclerView, int lay, int pos) {
        super(recyclerView, lay);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CategoryData model) {
        TextView textView = helper.getTextView(R.id.tv_name);
        textView.setText(model.getName());

        if (isItemChecked(helper.getPosition())) {
            textView.setSelected(true);
            // The contains check keeps a checked row that is bound again, e.g. on scroll, from
            // adding its id and model a second time.
            if (!selectList.contains(model.getId())) {
                selectList.add(model.getId());
                allList.add(model);
                LogUtils.e("添加了这个" + model.getName());
            }
        } else {
            // An unchecked row whose id is still listed is dropped from both lists.
            if (selectList.contains(model.getId())) {
                selectList.remove(model.getId());
                allList.remove(model);
                LogUtils.e("移除了这个" + model.getName());
            }
            textView.setSelected(false);

        }
    }

    /**
     * Returns the field itself, so later binds keep changing the list the caller holds.
     */
    public List<String> getSelectList() {
        return selectList;
    }

    public List<CategoryData> getAllList() {
        return allList;
    }


    public void setItemChecked(int position) {

        // Toggles the flag: an unchecked or never-seen position becomes true, and a checked one
        // becomes false.
        boolean isChecked = mSelectedPositions.get(position);
        mSelectedPositions.put(position, !isChecked);

        notifyItemChanged(position);
    }

    public void setNormalItemChecked() {
        if (mSelectedPositions != null) {
            // Flags are set to false rather than removed, so the keys remain but all of them read
            // as unchecked.
            for (int i = 0; i < mSelectedPositions.size(); i++) {
                mSelectedPositions.put(mSelectedPositions.keyAt(i), false);
            }
        }
        selectList.clear();
        allList.clear();
        notifyDataSetChanged();
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

}
