/*
 * Binds each answer to a reply row: date, author name and avatar, HTML content rendered as styled
 * text, the comment count and the like count. The like count view doubles as the like button: it
 * is registered as an item-child click target so the hosting screen receives its taps. setImg
 * resets its icon on every bind, so recycled rows show the right liked state.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.IssueBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;

public class ReplyAdapter extends BGARecyclerViewAdapter<IssueBean> {
    public ReplyAdapter(RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_reply);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int i, IssueBean model) {
        helper.setText(R.id.tv_time,model.getAnswerDate());
        helper.setText(R.id.tv_name,model.getAnswerUserName());
        // The content is parsed as HTML, so its markup is shown as styling instead of raw tags.
        helper.setText(R.id.tv_info,Html.fromHtml(model.getContent()));
        helper.setText(R.id.tv_comment_num,model.getCommentNum());
        helper.setText(R.id.tv_zan_num,String.valueOf(model.getLikeNum()));
        CircleImageView iv_head=(CircleImageView) helper.getImageView(R.id.iv_head);
        ImageUtil.loadImageUser(model.getAnswerUserImg(),iv_head);
        TextView tv_zan_num=helper.getTextView(R.id.tv_zan_num);
        setImg(mContext,model.isHasLike(),tv_zan_num);

    }
    /**
     * Puts the pressed or normal like icon to the left of the text at the icon's intrinsic size,
     * and clears the other three sides.
     */
    public void setImg(Context context, boolean red,TextView tv) {

        Drawable drawable = red ? context.getResources().getDrawable(R.mipmap.icon_zan_press) : context.getResources().getDrawable(R.mipmap.icon_zan_normal);
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_zan_num);
    }
}
