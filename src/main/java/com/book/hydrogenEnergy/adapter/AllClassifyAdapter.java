/*
 * Draws a category list in which one row is shown as selected: the base adapter's checked
 * position. That row is bold, with a highlight color chosen by a type flag, and every other row
 * uses normal weight and gray text.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CategoryData;

public class AllClassifyAdapter extends BGARecyclerViewAdapter<CategoryData> {

    /**
     * Only the value 1 changes behavior, coloring the selected row with mainColor. A value of 0
     * from the one-argument constructor, or any other value, uses color_333.
     */
    private int type=0;

    public AllClassifyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_all_classify);
    }

    public AllClassifyAdapter(RecyclerView recyclerView,int type) {
        super(recyclerView, R.layout.item_all_classify);
        this.type=type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CategoryData model) {
        TextView tv_name = helper.getTextView(R.id.tv_name);

        helper.setText(R.id.tv_name, model.getName());
        // Both branches reset the selected state, typeface and color because recycled views carry
        // the previous row's style. The highlight only moves once rows are rebound after the
        // checked position changes.
        if (getCheckedPosition() == position) {
            tv_name.setSelected(true);
            tv_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); // 选中加粗样式
            if(1==type){
                tv_name.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            }else{
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333));
            }
        } else {
            tv_name.setTypeface(Typeface.DEFAULT);  //Typeface.DEFAULT 字体原样
            tv_name.setSelected(false);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }
}
