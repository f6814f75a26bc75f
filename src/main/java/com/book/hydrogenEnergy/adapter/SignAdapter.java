/*
 * Renders one cell per day of a sign-in score template, each labelled with its day number. A
 * signed day shows the pressed image and hides the score layout; an unsigned day does the reverse
 * and shows its points.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SignData;

public class SignAdapter extends BGARecyclerViewAdapter<SignData.ScoreTemplatesBean> {

    public SignAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_sign);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SignData.ScoreTemplatesBean model) {
        ImageView imageView = helper.getImageView(R.id.iv_sign_press);
        RelativeLayout scoreLayout = helper.getView(R.id.rl_sign_normal);
        // E.g. day 3 becomes "第3天".
        helper.setText(R.id.tv_day, "第" + model.getDay() + "天");
        // Each branch sets the visibility of both views, so a recycled cell carries no state over
        // from the day it showed before.
        if (model.isSign()) {
            imageView.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.GONE);
        } else {
            scoreLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Score text is refreshed only for unsigned days, because the score layout is hidden
            // otherwise.
            helper.setText(R.id.tv_num, model.getScore()+"积分");
        }
    }
}
