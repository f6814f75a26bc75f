/*
 * Shows organizations in item_hot_organ rows with name, logo and a follow button. The button is
 * styled from the bean's hasFollow flag. Taps on the button are forwarded to the host's item-child
 * click listener, so changing the follow state and refreshing the row happen outside this adapter.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class HotOrganAdapter extends BGARecyclerViewAdapter<CompanyBean> {


    public HotOrganAdapter(RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_hot_organ);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int index, CompanyBean model) {
        helper.setText(R.id.tv_name, model.getName());
        ImageUtil.loadImage(model.getLogoUrl(),helper.getView(R.id.iv_head));
        Button button = helper.getView(R.id.btn_follow);
        // Followed organizations get the hollow button with accent text. Unfollowed ones get the
        // filled main button with white text, and both branches reset text, background and color
        // so recycled rows never mix states.
        if(model.isHasFollow()){
            button.setText(R.string.txt_follow_yes);
            button.setBackgroundResource(R.drawable.btn_main_empty);
            button.setTextColor(mContext.getResources().getColor(R.color.color_AD815C));
        }else{
            button.setText(R.string.txt_follow);
            button.setBackgroundResource(R.drawable.btn_main);
            button.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Registering btn_follow here is what makes its taps reach the item-child click listener
        // instead of being ignored.
        helper.setItemChildClickListener(R.id.btn_follow);
    }
}
