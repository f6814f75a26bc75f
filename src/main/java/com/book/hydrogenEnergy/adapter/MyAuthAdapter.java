/*
 * Binds ActivityBean certification records to item_my_auth rows, showing the certificate name, the
 * issuing organisation's name and logo, the description, and a badge whose visibility depends on
 * the certification flag.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class MyAuthAdapter extends BGARecyclerViewAdapter<ActivityBean> {
    public MyAuthAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_my_auth);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        helper.setText(R.id.tv_title, model.getProfessionalCertificationName() );
        helper.setText(R.id.tv_name, model.getCertificationOrgName() );
        helper.setText(R.id.tv_desc, model.getProfessionalCertificationDesc());
        ImageUtil.loadImage(model.getCertificationOrgLogo(), helper.getImageView(R.id.iv_head));

        ImageView ivauth = helper.getImageView(R.id.iv_auth);
        // Only the exact string "1" shows the badge. A null flag or any other value hides it,
        // because "1".equals never throws on null. The else branch is needed so that a recycled
        // row does not keep a badge from an earlier item.
        if ("1".equals(model.getCertificationFlag())) {
            ivauth.setVisibility(View.VISIBLE);
        } else {
            ivauth.setVisibility(View.GONE);
        }
    }


}
