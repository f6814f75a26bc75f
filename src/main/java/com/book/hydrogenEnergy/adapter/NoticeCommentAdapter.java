/*
 * Binds NoticeBean messages to item_notice_commnet rows, showing the sender, the update time, and
 * a body chosen by the message flag. It also fills an optional source image, the source title and
 * an HTML source description. Clicks on tv_no, tv_yes and btn_reply go to the item-child click
 * listener, so the host decides how to act on each one.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class NoticeCommentAdapter extends BGARecyclerViewAdapter<NoticeBean> {
    public NoticeCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_notice_commnet);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NoticeBean model) {
        ImageUtil.loadImageUser(model.getSendUserImg(), helper.getImageView(R.id.iv_head));
        helper.setText(R.id.tv_user_name, model.getSendUserName());
        helper.setText(R.id.tv_time, model.getUpdateDate());
        TextView tvno = helper.getTextView(R.id.tv_no);
        TextView tvyes = helper.getTextView(R.id.tv_yes);

        // "reply" and "comment" messages show the quoted target's author and text above the
        // content and hide the two decision views. Every branch sets the visibility of all four
        // views, so a recycled row never keeps views from an earlier flag.
        if ("reply".equals(model.getMsgFlag()) || "comment".equals(model.getMsgFlag())) {
            helper.setVisibility(R.id.tv_my_name, View.VISIBLE);
            helper.setVisibility(R.id.tv_my_content, View.VISIBLE);
            tvno.setVisibility(View.GONE);
            tvyes.setVisibility(View.GONE);
            helper.setText(R.id.tv_my_name, model.getTargetUserName() + ": ");
            helper.setText(R.id.tv_my_content, model.getTargetName());
            helper.setText(R.id.tv_content, model.getContent());

        } else if ("exposition".equals(model.getMsgFlag())) {
            // "exposition" messages show tv_no and tv_yes. Their body comes from the
            // R.string.change resource, rendered as HTML, and the bean's own content is ignored.
            helper.setVisibility(R.id.tv_my_name, View.GONE);
            helper.setVisibility(R.id.tv_my_content, View.GONE);
            tvno.setVisibility(View.VISIBLE);
            tvyes.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, Html.fromHtml(mContext.getResources().getString(R.string.change)));

        } else {
            // Any other flag, including null, shows just the bean's content and hides the quote
            // views and the decision views.
            helper.setVisibility(R.id.tv_my_name, View.GONE);
            helper.setVisibility(R.id.tv_my_content, View.GONE);
            tvno.setVisibility(View.GONE);
            tvyes.setVisibility(View.GONE);
            helper.setText(R.id.tv_content, model.getContent());
        }

        // An empty or null source image hides the image view instead of loading it.
        if (!TextUtils.isEmpty(model.getSourceImg())) {
            helper.setVisibility(R.id.iv_img, View.VISIBLE);
            ImageUtil.loadImage(model.getSourceImg(), helper.getImageView(R.id.iv_img));
        } else {
            helper.setVisibility(R.id.iv_img, View.GONE);
        }
        helper.setText(R.id.tv_title, model.getSourceName());
        // Html.fromHtml runs only on non-null text. Otherwise the description is set to empty, so
        // a recycled row does not keep old text.
        if (model.getSourceInfo() != null)
            helper.setText(R.id.tv_desc, Html.fromHtml(model.getSourceInfo()));
        else
            helper.setText(R.id.tv_desc, "");
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // tv_no and tv_yes are registered on every row but are visible only on "exposition"
        // messages. btn_reply is registered whatever the flag.
        helper.setItemChildClickListener(R.id.tv_no);
        helper.setItemChildClickListener(R.id.tv_yes);
        helper.setItemChildClickListener(R.id.btn_reply);
    }


}
