/*
 * Shows expert avatars and names and highlights the row at the selected position. Calling
 * setSelectedList moves the highlight.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;

public class ExpertHomeAdapter extends BGARecyclerViewAdapter<CompanyBean> {
    /**
     * Adapter position of the highlighted row; each holder's position is compared with it during
     * binding.
     */
    private int pos;


    public ExpertHomeAdapter(RecyclerView recyclerView,int pos) {
        super(recyclerView, R.layout.item_expert_home);
        this.pos=pos;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CompanyBean model) {
        LinearLayout ll_head=helper.getView(R.id.ll_head);
        // The cast requires iv_head in item_expert_home to be a CircleImageView; otherwise binding
        // throws ClassCastException.
        CircleImageView cimg = (CircleImageView) helper.getImageView(R.id.iv_head);
        TextView tv_name=helper.getTextView(R.id.tv_name);
        ImageUtil.loadImageUser(model.getLogoUrl(),cimg);
        tv_name.setText(model.getName());
        // With pos 2, row 2 gets mainColor and an enabled ll_head, while rows 0, 1, 3 and onward
        // get color_333 and a disabled ll_head.
        if (pos==helper.getPosition()){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            ll_head.setEnabled(true);
        }else{
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333));
            ll_head.setEnabled(false);
        }
    }

    public void setSelectedList(int pos) {
        this.pos=pos;
        // The whole data set is refreshed so that both the previously highlighted row and the
        // newly selected row are rebound.
        notifyDataSetChanged();
    }
}
