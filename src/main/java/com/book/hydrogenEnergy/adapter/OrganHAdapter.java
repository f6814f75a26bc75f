/*
 * Binds CompanyBean items into item_organ_h rows: the name, an HTML description with inline
 * images, the follower count, either a logo image or a coloured text badge, and a follow button
 * whose label and background reflect the follow state. Taps on the button go out through the base
 * adapter's item-child click listener. The button is restyled only when the row is bound again.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.MyImageGetter;

public class OrganHAdapter extends BGARecyclerViewAdapter<CompanyBean> {

    public OrganHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_organ_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CompanyBean model) {
        // A new image getter is made for each bind and tied to this row's description view, so
        // images referenced in the HTML content load into the right row; the 100 is passed
        // straight to MyImageGetter.
        MyImageGetter getter = new MyImageGetter(mContext.getApplicationContext(), helper.getTextView(R.id.tv_desc), 100);
        helper.setText(R.id.tv_name, model.getName());
        helper.setText(R.id.tv_desc, Html.fromHtml(model.getContent(), getter, null));
        // Appending an empty string turns the count into text, so setText is not handed a bare int
        // that could be read as a resource id.
        helper.setText(R.id.tv_num, model.getFollowNum() + "");
        Button button = helper.getView(R.id.btn_follow);
        TextView tv_name = helper.getTextView(R.id.tv_img_name);
        // With a null or empty logo URL, a badge built from the short name and txtLogoColor takes
        // the logo's place; Color.parseColor throws if that string is not a valid colour.
        if (model.getLogoUrl() == null || "".equals(model.getLogoUrl())) {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setBackgroundColor(Color.parseColor(model.getTxtLogoColor()));
            tv_name.setText(model.getShortName());
        } else {
            tv_name.setVisibility(View.GONE);
            ImageUtil.loadImage(model.getLogoUrl(), helper.getView(R.id.iv_head));
        }
        // Both states keep white text; only the label and the background drawable change.
        if (model.isHasFollow()) {
            button.setText("已订阅");
            button.setBackgroundResource(R.drawable.btn_main_tran90_red);
            button.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            button.setText("订阅");
            button.setBackgroundResource(R.drawable.btn_main_21_red);
            button.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.btn_follow);
    }

}
