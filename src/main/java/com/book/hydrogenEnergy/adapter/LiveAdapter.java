/*
 * Binds each LiveBean to an item_live row, filling the cover, the teacher avatar, the title and a
 * status label whose text StaticUtil.setStatus chooses from the bean's status. The name line shows
 * the teacher name, or, when the bean lists related experts, a row of those names in which each
 * name is a tappable TextViewURLSpan. Taps on tv_order go to the adapter's item-child click
 * listener. After such a tap the host can call changeStatus to mark the bean and rebind only that
 * row.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.book.hydrogenEnergy.view.TextViewURLSpan;

import java.util.List;

public class LiveAdapter extends BGARecyclerViewAdapter<LiveBean> {
    public LiveAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LiveBean model) {
        ImageUtil.loadImage(model.getLiveImg(), helper.getImageView(R.id.iv_img));
        ImageUtil.loadImageUser(model.getTeacherImg(), helper.getImageView(R.id.iv_head));
        // tv_order and tv_time are both passed with the whole bean, so setStatus can fill the two
        // views together from one status value.
        StaticUtil.setStatus(mContext, model.getStatus(),
                helper.getTextView(R.id.tv_order), helper.getTextView(R.id.tv_time), model);
        helper.setText(R.id.tv_title, model.getLiveName());
        helper.setText(R.id.tv_name, model.getTeacherName());


        TextView tvName = helper.getTextView(R.id.tv_name);
        // A null list and an empty list both take the plain-name branch below.
        if (model.getRelatedExperts() != null && model.getRelatedExperts().size() > 0) {
            List<CompanyBean> companys = model.getRelatedExperts();
            StringBuilder string = new StringBuilder();
            // Names are joined with two spaces after each one. For experts "A" and "Bc" the text
            // is "A  Bc  ", so A spans 0 to 1 and Bc spans 3 to 5.
            for (int i = 0; i < companys.size(); i++) {
                string.append(companys.get(i).getName() + "  ");
            }
            SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(string);
            mSpannableStringBuilder.clearSpans();
            tvName.setText(string);
            for (int i = 0; i < companys.size(); i++) {
                CompanyBean company = companys.get(i);
                // Each span starts where the name first occurs in the joined text and runs for
                // that name's length.
                int start = string.indexOf(company.getName());
                int end = company.getName().length();
                mSpannableStringBuilder.setSpan(new TextViewURLSpan(mContext, company.getName(),
                        company.getId(), company.getCompanyType()), start, start + end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Without LinkMovementMethod the spans get no clicks. The transparent highlight hides
            // the pressed-link background.
            tvName.setMovementMethod(LinkMovementMethod.getInstance());
            tvName.setText(mSpannableStringBuilder);
            tvName.setHighlightColor(Color.TRANSPARENT);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_AD815C));
        } else {
            // Text and colour are set in both branches, so a recycled row that last showed expert
            // links gets its plain look back.
            tvName.setText(model.getTeacherName());
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }


    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Registers tv_order so that its clicks reach the item-child click listener with the row
        // position.
        helper.setItemChildClickListener(R.id.tv_order);
    }

    /**
     * pos must be a valid index into mData, or List.get throws. Notifying only this row makes
     * fillData run again for it with the changed bean.
     */
    public void changeStatus(int pos) {
        LiveBean model = mData.get(pos);
        model.setHasApp(true);
        notifyItemChanged(pos);
    }
}
