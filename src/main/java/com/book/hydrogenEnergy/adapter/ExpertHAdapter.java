/*
 * Binds CompanyBean experts into item_exper_h rows with a name, logo, HTML description and a
 * follow button. The description is parsed with a MyImageGetter tied to tv_desc, so images
 * referenced in the HTML are supplied through that getter. The follow button's label and
 * red-themed background follow the bean's subscription flag, and the button is registered as a
 * child click target for the hosting screen.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.MyImageGetter;

public class ExpertHAdapter extends BGARecyclerViewAdapter<CompanyBean> {
    public ExpertHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_exper_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CompanyBean model) {

        // A new getter is built on every bind so that it receives the tv_desc of the holder being
        // filled, not a view from an earlier row.
        MyImageGetter myImageGetter = new MyImageGetter(mContext.getApplicationContext(),helper.getTextView(R.id.tv_desc),100);

        helper.setText(R.id.tv_name, model.getName());
        helper.setText(R.id.tv_desc, Html.fromHtml(model.getContent(),myImageGetter,null));
        ImageView imageView = helper.getView(R.id.iv_head);
        ImageUtil.loadImage(model.getLogoUrl(), imageView);
        Button btnFollow = helper.getView(R.id.btn_follow);
        // Each branch sets the label, background and text colour, keeping a recycled button
        // consistent with the current bean.
        if (model.isHasFollow() == true) {
            btnFollow.setText("已订阅");
            btnFollow.setBackgroundResource(R.drawable.btn_main_tran90_red);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            btnFollow.setText("订阅");
            btnFollow.setBackgroundResource(R.drawable.btn_main_21_red);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        }

    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.btn_follow);
    }
}
