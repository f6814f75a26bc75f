/*
 * Shows comments with avatar, name, time, like count, like icon and content, plus a nested list of
 * replies. Each bind creates a fresh reply adapter for that row. When a comment has more than
 * three replies, a toggle label switches between showing three and showing all. A single flag
 * drives that toggle for the whole list: setShowData flips it and rebinds every row.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class AssessAdapter extends BGARecyclerViewAdapter<CommentBean> {
    /**
     * Shared by all rows, so expanding or collapsing affects every comment with more than three
     * replies at once.
     */
    private boolean isOpen = false;

    public AssessAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_comment);

    }

    /**
     * Lets a caller supply another layout; it must contain the same view ids that fillData and
     * setItemChildListener look up.
     */
    public AssessAdapter(RecyclerView recyclerView, int lay) {
        super(recyclerView, lay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CommentBean model) {
        ImageUtil.loadImageUser(model.getUserImg(), helper.getView(R.id.iv_head));
        // An empty or null user name falls back to the nodata string resource. tv_name below
        // receives the raw name without this fallback.
        if (TextUtils.isEmpty(model.getUserName())) {
            helper.setText(R.id.tv_user_name, R.string.nodata);
        } else {
            helper.setText(R.id.tv_user_name, model.getUserName());
        }
        helper.setText(R.id.tv_time, model.getCreateDate());
        helper.setText(R.id.tv_name, model.getUserName());
        helper.setText(R.id.tv_num, String.valueOf(model.getLikesNum()));
        helper.setText(R.id.tv_content, model.getContent());
        ImageView iv_zan = helper.getImageView(R.id.iv_zan);
        if (model.isHasLike()) {
            iv_zan.setImageResource(R.mipmap.icon_zan_press);
        } else {
            iv_zan.setImageResource(R.mipmap.icon_zan_normal);
        }
        TextView tv_landlord = helper.getTextView(R.id.tv_landlord);
        LinearLayout ll_reply = helper.getView(R.id.ll_reply);
        RecyclerView rv_reply = helper.getView(R.id.lv_reply);
        TextView tv_show = helper.getTextView(R.id.tv_show);
        if (model.getReplys() != null && model.getReplys().size() > 0) {
            int size = model.getReplys().size();
            // A new ReplyUserAdapter and LayoutManager are created on every bind, so the nested
            // list always reflects this row's replies even when the view is recycled.
            final ReplyUserAdapter adapter = new ReplyUserAdapter(rv_reply);
            rv_reply.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rv_reply.setAdapter(adapter);
            // For example, with 5 replies and isOpen false, the row shows replies 0 to 2 under the
            // "展开" label with the down arrow. After setShowData the row shows all 5 under "收起"
            // with the up arrow. With 3 or fewer replies the label is hidden and all replies show.
            if (size > 3) {
                if (isOpen) {
                    tv_show.setText("收起");
                    tv_show.setTextColor(mContext.getResources().getColor(R.color.color_aaa));
                    tv_show.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.logo_up, 0);
                    adapter.setData(model.getReplys());
                } else {
                    tv_show.setText("展开");
                    tv_show.setTextColor(mContext.getResources().getColor(R.color.color_AD815C));
                    tv_show.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.logo_down, 0);
                    // subList(0, 3) gives a view of the first three entries of the reply list, not
                    // a separate list.
                    adapter.setData(model.getReplys().subList(0, 3));
                }
                tv_show.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(model.getReplys());
                tv_show.setVisibility(View.GONE);
            }

            ll_reply.setVisibility(View.VISIBLE);
        } else {
            ll_reply.setVisibility(View.GONE);
        }

    }

    /**
     * tv_reply, tv_show and ll_like taps go to the item-child click listener with the row
     * position. The host can call setShowData when tv_show is tapped.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        //子控件点击事件的处理，其他情况直接复写setItemChildListener（不复写setItemChildListener就不用这么做了，直接在fillData转发点击事件）
        helper.setItemChildClickListener(R.id.tv_reply);
        helper.setItemChildClickListener(R.id.tv_show);
        helper.setItemChildClickListener(R.id.ll_like);
    }

    /**
     * Inverts the shared expand flag and rebinds all rows so every toggle label and reply list
     * updates together.
     */
    public void setShowData() {
        isOpen = !isOpen;
        notifyDataSetChanged();
    }
}
