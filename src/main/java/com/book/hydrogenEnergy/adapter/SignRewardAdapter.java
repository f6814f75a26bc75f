/*
 * Lists reward entries, each with points, a description and a claim button whose look and enabled
 * state follow the entry's sign flag. Button clicks are reported through the adapter's item-child
 * click listener, which is registered when the view holder is set up, so the host screen handles
 * the claim.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SignData;

public class SignRewardAdapter extends BGARecyclerViewAdapter<SignData.ScoreTemplatesBean> {

    public SignRewardAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_sign_reward);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SignData.ScoreTemplatesBean model) {
        helper.setText(R.id.tv_score,model.getScore()+"积分");
        helper.setText(R.id.tv_desc,model.getScoreDesc());

        Button button = helper.getView(R.id.btn_get);
        // Flag "0" gives a gray, disabled button with the claim label. Flag "2" gives a gray,
        // disabled button with the claimed label. Any other value gives the main style, enabled
        // and claimable.
        if (model.getSignFlag().equals("0")) {
            button.setBackgroundResource(R.drawable.btn_gray);
            button.setEnabled(false);
            button.setText("领取");
        }else if (model.getSignFlag().equals("2")){
            button.setBackgroundResource(R.drawable.btn_gray);
            button.setText("已领取");
            button.setEnabled(false);
        }
        else {
            button.setText("领取");
            button.setBackgroundResource(R.drawable.btn_main);
            button.setEnabled(true);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Super runs first so the base class's child-listener setup stays in place before btn_get
        // is added.
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.btn_get);
    }
}
