/*
 * Shows a survey ranking in which each row has a rank marker, user image, name, time and score.
 * The rank is derived from the row position, so the order of the data list is the ranking the user
 * sees.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.WorksBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SurveyRankAdapter extends BGARecyclerViewAdapter<WorksBean> {

    public SurveyRankAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_survey_rank2);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksBean model) {
        ImageView iv_no = helper.getImageView(R.id.iv_no);
        TextView tv_no = helper.getTextView(R.id.tv_no);
        // Positions 0, 1 and 2 show the medal images logo_one, logo_two and logo_three and hide
        // the number text. From position 3 on, the number text shows position+1, e.g. position 4
        // shows "5".
        if (position == 0) {
            iv_no.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            iv_no.setImageResource(R.mipmap.logo_one);
        } else if (1 == position) {
            iv_no.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            iv_no.setImageResource(R.mipmap.logo_two);
        } else if (2 == position) {
            iv_no.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            iv_no.setImageResource(R.mipmap.logo_three);

        } else {
            // Both views are toggled in every branch, so a recycled row switches cleanly between a
            // medal and a number.
            iv_no.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_no, String.valueOf(position + 1));

        }

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getUserImg(),imageView);
        helper.setText(R.id.tv_name, model.getUserName());
        helper.setText(R.id.tv_time, model.getLongSec());
        // E.g. correctScore 90 shows "90分".
        helper.setText(R.id.tv_num, model.getCorrectScore()+"分");

    }
}
