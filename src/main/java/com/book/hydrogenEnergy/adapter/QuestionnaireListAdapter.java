/*
 * Shows each survey question as a numbered title above a nested vertical list of its options, with
 * a new AnswerListAdapter built on every bind.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SurveyData;

/**
 * 答题
 */
public class QuestionnaireListAdapter extends BGARecyclerViewAdapter<SurveyData.QuestionListBean> {
    public QuestionnaireListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_questionnaire);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int i, SurveyData.QuestionListBean model) {
        // Tags the option list with its question's position.
        helper.setTag(R.id.ll_choose,i);
        TextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView ll_choose = helper.getView(R.id.ll_choose);
        // The position is zero-based, so the first question shows as "1.".
        tv_title.setText((i+1) + "."+model.getQuestionName());

        AnswerListAdapter adapter2 = new AnswerListAdapter(ll_choose,model.getType(),"",0);
        adapter2.setData(model.getOptionList());
        // The cache size equals the option count, so detached option views can stay cached instead
        // of being recycled.
        ll_choose.setItemViewCacheSize(model.getOptionList().size());
        ll_choose.setHasFixedSize(true);
        ll_choose.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        ll_choose.setAdapter(adapter2);
    }
}
