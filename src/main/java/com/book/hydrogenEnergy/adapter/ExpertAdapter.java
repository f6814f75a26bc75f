/*
 * Renders CompanyBean entries as subscribable cards: HTML name and content, a follower count, a
 * logo that falls back to a coloured text badge, and a follow button whose text and background
 * reflect the subscription state. The follow button is registered as a child click target so the
 * hosting screen can handle taps on it.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.MyImageGetter;

public class ExpertAdapter extends BGARecyclerViewAdapter<CompanyBean> {

    private Drawable drawable;

    /**
     * Lets a caller supply its own row layout. That layout must contain every view id that
     * fillData looks up (tv_name, tv_desc, tv_follow_num, tv_img_name, iv_head, tv_follow), or
     * those lookups fail.
     */
    public ExpertAdapter(RecyclerView recyclerView, int lay) {
        super(recyclerView, lay);
    }

    public ExpertAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_exper);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CompanyBean model) {
        MyImageGetter myImageGetter = new MyImageGetter(mContext.getApplicationContext(),helper.getTextView(R.id.tv_desc),100);
        helper.setText(R.id.tv_name, Html.fromHtml(model.getName()));
        helper.setText(R.id.tv_desc, Html.fromHtml(model.getContent()));

        // Concatenating with an empty string turns the numeric count into text, so a count of 15
        // is shown as "15".
        helper.setText(R.id.tv_follow_num, model.getFollowNum() + "");
        TextView tvLogoName = helper.getTextView(R.id.tv_img_name);
        // Without a logo image, show the short name on a coloured background instead
        if (model.getLogoUrl() == null || "".equals(model.getLogoUrl())) {
            tvLogoName.setVisibility(View.VISIBLE);
            // Color.parseColor needs a colour string such as "#3F51B5" here and throws
            // IllegalArgumentException for anything it cannot parse.
            tvLogoName.setBackgroundColor(Color.parseColor(model.getTxtLogoColor()));
            tvLogoName.setText(model.getShortName());
        } else {
            tvLogoName.setVisibility(View.GONE);
            ImageView imageView = helper.getView(R.id.iv_head);
            ImageUtil.loadImage(model.getLogoUrl(), imageView);
        }
        TextView btnFollow = helper.getView(R.id.tv_follow);
        // Both branches set the text, background and text colour, so a recycled row never mixes
        // the subscribed and unsubscribed styles.
        if (model.isHasFollow() == true) {
            btnFollow.setText("已订阅");
            btnFollow.setBackgroundResource(R.drawable.btn_main_tran90);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            btnFollow.setBackgroundResource(R.drawable.btn_main_21);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
            btnFollow.setText("订阅");
        }

    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_follow);
    }
}
