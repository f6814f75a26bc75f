/*
 * Binds each followed live item into the item_live_h2 row: cover image, title and author text,
 * with the status label always hidden. The name line then takes one of two forms. When the bean
 * lists related experts, their names are joined and each name is turned into a clickable
 * TextViewURLSpan that carries that entry's name, id and company type, shown in the accent color.
 * Otherwise the line falls back to the teacher name in gray.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.TextViewURLSpan;

import java.util.List;

public class FollowLiveAdapter extends BGARecyclerViewAdapter<FollowBean> {

    public FollowLiveAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live_h2);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getTargetImg(), imageView);
        helper.setVisibility(R.id.tv_status, View.GONE);
        helper.setText(R.id.tv_title, model.getTargetName());
        // Both branches below overwrite tv_name, so this author text is never the one left on
        // screen.
        helper.setText(R.id.tv_name, model.getTargetAuthor());
        TextView textView = helper.getTextView(R.id.tv_name);
        if (model.getRelatedExperts()!=null && model.getRelatedExperts().size()>0){
            List<CompanyBean> list = model.getRelatedExperts();
            // Each name is followed by two spaces, so experts "A" and "B" give "A  B  ", trailing
            // spaces included.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getName()+"  ");
            }
            SpannableStringBuilder styledText = new SpannableStringBuilder(sb);
            styledText.clearSpans();
            // This plain text is replaced by the styled copy further down; only the final setText
            // is visible.
            textView.setText(sb);

            for (int i = 0; i < list.size(); i++) {
                CompanyBean companyBean = list.get(i);
                // indexOf returns the first match in the joined text. If two experts share a name,
                // both spans land on the first occurrence, and a name contained in an earlier one
                // also matches there.
                int index = sb.indexOf(companyBean.getName());

                // The span covers the name exactly: in "A  B  " the name "B" starts at index 3, so
                // the span runs from 3 to 4.
                styledText.setSpan(new TextViewURLSpan(mContext, companyBean.getName(),companyBean.getId(),companyBean.getCompanyType()), index, index + companyBean.getName().length() , Spannable.SPAN_POINT_MARK);
            }
            // Without LinkMovementMethod the spans would draw but never receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(styledText);
            textView.setHighlightColor(Color.TRANSPARENT); //设置点击后高亮颜色为透明
            textView.setTextColor(mContext.getResources().getColor(R.color.color_AD815C));
        }else{
            // No experts, or an empty list: show the plain teacher name with no links.
            textView.setText(model.getTeacherName());
            textView.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }

}
