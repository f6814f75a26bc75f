/*
 * Draws a numbered badge for each survey question, with its background chosen by whether the
 * answer was correct.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SurveyData;

public class SurveyResultAdapter extends BGARecyclerViewAdapter<SurveyData.QuestionListBean> {

    public SurveyResultAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_survey_result);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SurveyData.QuestionListBean model) {
        // Numbers are one-based: position 0 shows "1".
        helper.setText(R.id.tv_num,String.valueOf(position+1));
        TextView textView = helper.getTextView(R.id.tv_num);
        // Correct answers get the logo_three_yuan background and others get logo_one_yuan; setting
        // it in both branches resets recycled badges.
        if (model.isCorrectFlag()){
            textView.setBackgroundResource(R.drawable.logo_three_yuan);
        }else {
            textView.setBackgroundResource(R.drawable.logo_one_yuan);
        }

    }
}
