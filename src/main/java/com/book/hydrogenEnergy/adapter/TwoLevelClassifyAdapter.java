/*
 * Draws a two-level category list: each CategoryData row has a name and a nested vertical
 * AllClassifyAdapter list of its children. Only the row whose position equals the base adapter's
 * checked position is highlighted and shows its child list, and every other row hides it. Tapping
 * a child marks it checked in the nested adapter and passes the child's id to the registered
 * onClickListener.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CategoryData;

/**
 * 二级分类
 */

public class TwoLevelClassifyAdapter extends BGARecyclerViewAdapter<CategoryData> {

    private int pos = 0;
    /**
     * Receives the id of a tapped child category. While it is null, a tap only moves the child
     * check mark.
     */
    private onClickListener onClickListener;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public TwoLevelClassifyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_two_level_classify);
    }


    public void setOnClickListener(TwoLevelClassifyAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, final int position, final CategoryData model) {
        final TextView mTvName = helper.getTextView(R.id.tv_name);
        helper.setText(R.id.tv_name,model.getName());
        RecyclerView recyclerView = helper.getView(R.id.lv_classify);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // A new child adapter is created on every bind and starts with no checked child (-1), so a
        // child's check mark is lost whenever the row is rebound.
        final AllClassifyAdapter adapter = new AllClassifyAdapter(recyclerView,1);

        adapter.setCheckedPosition(-1);
        recyclerView.setAdapter(adapter);
        // Without children, setData is skipped and the nested list stays empty, so no child click
        // can occur for that row.
        if(model.getChildren()!= null){
            adapter.setData(model.getChildren());
        }
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position1) {
                adapter.setCheckedPosition(position1);
                if(onClickListener != null){
                    // Looks up the child again by the tapped index in model.getChildren(), the
                    // same list that was given to the nested adapter.
                    onClickListener.onItemClick(model.getChildren().get(position1).getId());
                }
            }
        });


        // For example, with checked position 2, row 2 gets bold text on white with its children
        // visible. Rows 0 and 1 get the default typeface on color_FAFAFA with their children
        // hidden. Both branches set every property, so recycled rows are fully reset.
        if (getCheckedPosition() == position) {
            mTvName.setSelected(true);
            mTvName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            mTvName.setBackgroundResource(R.color.white);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mTvName.setTypeface(Typeface.DEFAULT);
            mTvName.setSelected(false);
            mTvName.setBackgroundResource(R.color.color_FAFAFA);
            recyclerView.setVisibility(View.GONE);
        }
    }


    public interface onClickListener{
        void onItemClick(String id);
    }
}
