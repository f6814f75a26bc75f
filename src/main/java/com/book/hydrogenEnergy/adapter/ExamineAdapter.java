/*
 * Shows one applicant per item_examine row with name, avatar and phone, and picks which of two
 * action buttons is visible from the bean's group type and appoint flag. Both buttons are
 * registered as child click targets so the screen using the adapter receives taps on them.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.OfferedBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ExamineAdapter extends BGARecyclerViewAdapter<OfferedBean> {

    public ExamineAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_examine);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OfferedBean model) {
        helper.setText(R.id.tv_name,model.getUserName());
        ImageUtil.loadImageUser2(model.getUserImg(),helper.getImageView(R.id.iv_head));
        helper.setText(R.id.tv_phone,model.getUserMobile());
        TextView tv_yes=helper.getTextView(R.id.tv_yes);
        TextView tv_no=helper.getTextView(R.id.tv_no);
        // There are three cases. A "leader" group type hides both buttons. Otherwise an appoint
        // flag of "1" shows only tv_no, and any other value, including null, shows only tv_yes.
        // Both views are set in every branch so recycled rows never keep a stale state.
        if ("leader".equals(model.getAppGroupType())){
            tv_yes.setVisibility(View.GONE);
            tv_no.setVisibility(View.GONE);
        }else if ("1".equals(model.getAppointFlag())){
            tv_yes.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }else{
            tv_yes.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
        }


    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);

        helper.setItemChildClickListener(R.id.tv_yes);
        helper.setItemChildClickListener(R.id.tv_no);
    }
}
