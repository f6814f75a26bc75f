/*
 * Binds live-stream search results to item_live rows, or to a caller-supplied layout with the same
 * ids. Each row loads the cover and the author avatar, and lets StaticUtil.setStatus fill the
 * order and time views from the status. The name line then shows either clickable expert links or
 * the plain author.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.book.hydrogenEnergy.view.TextViewURLSpan;

import java.util.List;

public class SearchLiveAdapter extends BGARecyclerViewAdapter<SearchBean> {
    public SearchLiveAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live);
    }

    public SearchLiveAdapter(RecyclerView recyclerView,int lay) {
        super(recyclerView, lay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        ImageUtil.loadImage(model.getImg(),helper.getView(R.id.iv_img));
        ImageUtil.loadImageUser(model.getAuthorImg(),helper.getView(R.id.iv_head));
        // setStatus gets both views and the whole model, so the status label and the time text are
        // decided there.
        StaticUtil.setStatus(mContext, model.getStatus(),
                helper.getView(R.id.tv_order), helper.getTextView(R.id.tv_time),model);
        helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
        //说明有绑定关系
        TextView tv_name = helper.getTextView(R.id.tv_name);
        // Each related expert's name becomes a TextViewURLSpan carrying its id and company type;
        // with "Li" and "Wang" the text is "Li  Wang  " and the spans cover 0–2 and 4–8.
        if (model.getRelatedExperts()!=null&&model.getRelatedExperts().size()>0){
            List<CompanyBean> listBean = model.getRelatedExperts();
            StringBuilder builder=new StringBuilder();
            for(int i=0;i<listBean.size();i++){
                builder.append(listBean.get(i).getName()+"  ");
            }
            SpannableStringBuilder style = new SpannableStringBuilder(builder);
            style.clearSpans();// should clear old spans
            tv_name.setText(builder);
            for(int i=0;i<listBean.size();i++){
                CompanyBean bean=listBean.get(i);
                int start = builder.indexOf(bean.getName());
                int end = start + bean.getName().length();
                style.setSpan(new TextViewURLSpan(mContext,bean.getName(),
                                bean.getId(),bean.getCompanyType()), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Without LinkMovementMethod the spans would not receive taps; the transparent
            // highlight hides the press box, and the brown color sets the linked names apart from
            // the grey plain author.
            tv_name.setMovementMethod(LinkMovementMethod.getInstance());
            tv_name.setText(style);
            tv_name.setHighlightColor(Color.TRANSPARENT);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_AD815C));
        }else{
            // With no related experts, the plain author is shown in grey; setting the color here
            // also resets the brown that a recycled linked row may have left.
            tv_name.setText(model.getAuthor());
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }
}
