/*
 * Binds the user's own CommentBean entries to item_my_comment rows, showing the comment text, the
 * source's image, title and date, and, when the comment quotes another one, a reply block with the
 * quoted author and text. Taps on tv_reply go to the item-child click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class MyCommentAdapter extends BGARecyclerViewAdapter<CommentBean> {
    public MyCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_my_comment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CommentBean model) {
        helper.setText(R.id.tv_content, model.getContent());
        // TextUtils.isEmpty is true for both null and "", so a source without an image URL hides
        // the image view.
        if (!TextUtils.isEmpty(model.getSourceImg())) {
            helper.setVisibility(R.id.iv_img, View.VISIBLE);
            ImageUtil.loadImage(model.getSourceImg(), helper.getImageView(R.id.iv_img));
        } else {
            helper.setVisibility(R.id.iv_img, View.GONE);
        }
        helper.setText(R.id.tv_title, model.getSourceName());
        helper.setText(R.id.tv_desc, model.getCreateDate());
        LinearLayout ll_reply = helper.getView(R.id.ll_reply);
        // The reply block appears only when both the quote object and its id are non-null. If
        // either is missing, the block is hidden.
        if (model.getQuote() == null || model.getQuoteId() == null) {
            ll_reply.setVisibility(View.GONE);
        } else {
            CommentBean quote = model.getQuote();
            ll_reply.setVisibility(View.VISIBLE);
            // The author name is followed by a full-width colon before the quoted content.
            helper.setText(R.id.tv_my_name, quote.getUserName() + "：");
            helper.setText(R.id.tv_my_content, quote.getContent());
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Registers tv_reply so that its taps reach the item-child click listener with the row
        // position.
        helper.setItemChildClickListener(R.id.tv_reply);
    }
}
