/*
 * Binds each points record to a row with its reason, date and a signed score: type 0 shows as a
 * gain in the main color, and any other type shows as a deduction in grey.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.IntegralBean;

public class PointsDetailsAdapter extends BGARecyclerViewAdapter<IntegralBean> {
    public PointsDetailsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_points_details);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int i, IntegralBean model) {

        helper.setText(R.id.tv_name,model.getReason());
        helper.setText(R.id.tv_date,model.getRecordDate());
        TextView tv_score=helper.getView(R.id.tv_score);
        // For example, a score of 5 shows as "+5" for type 0 and as "-5" for any other type.
        if (model.getType()==0){
            tv_score.setText("+"+model.getScore());
            tv_score.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }else {
            tv_score.setTextColor(mContext.getResources().getColor(R.color.color_aaa));
            tv_score.setText("-"+model.getScore());

        }

    }


}
