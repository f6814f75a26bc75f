/*
 * Renders a mixed search list in item_search_book rows. Each item's type string chooses a label,
 * an image size, what goes in the author line and whether the subscribe or follow button appears.
 * fillData first resets views that recycled rows may have changed, then runs one branch per type,
 * and finally applies the chosen image size and loads the image. searchText from setSearchText is
 * read only when a post row is bound, so it must be set before the list refreshes for those titles
 * to use it. setItemChildListener registers the button so taps reach the adapter's item-child
 * click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.book.hydrogenEnergy.utils.TextColorSizeHelper;
import com.book.hydrogenEnergy.view.TextViewURLSpan;

import java.util.List;

public class SearchBookAdapter2 extends BGARecyclerViewAdapter<SearchBean> {
    /**
     * Current query text, handed to TextColorSizeHelper for post titles; null until setSearchText
     * is called.
     */
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public SearchBookAdapter2(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search_book);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        RelativeLayout rlImg = helper.getView(R.id.rl_img);
        TextView tvImgName = helper.getTextView(R.id.tv_img_name);
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvType = helper.getTextView(R.id.tv_type);
        TextView tvNum = helper.getTextView(R.id.tv_num);
        TextView tvAuthor = helper.getTextView(R.id.tv_author);
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        TextView btnFollow = helper.getView(R.id.btn_follow);
        LinearLayout llStatus = helper.getView(R.id.ll_status);
        // The name is parsed as HTML so any markup in it renders as styling; post rows later
        // replace this title with their own span.
        helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
        // Rows are reused, so the counter and the text-logo view are hidden on every bind, and
        // only the branches that need them show them again.
        tvNum.setVisibility(View.GONE);
        tvImgName.setVisibility(View.GONE);
        // This subscribe styling is applied to every row first; post-bar rows restyle the button
        // with follow labels further down, and most other types hide it.
        if (model.isHasFollow()) {
            btnFollow.setText("已订阅");
            btnFollow.setBackgroundResource(R.drawable.btn_main_tran90);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            btnFollow.setText("订阅");
            btnFollow.setBackgroundResource(R.drawable.btn_main_21);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        String type = model.getType();
        // Image sizes in pixels, with width given before height: a book gets 75 dp wide by 108 dp
        // high, a video 108 dp wide by 70 dp high, a post or post bar 55 by 55 dp.
        int height = SizeUtils.dp2px(108.0f);
        int height1 = SizeUtils.dp2px(75.0f);
        int height2 = SizeUtils.dp2px(70);
        int height3 = SizeUtils.dp2px(55);
        RelativeLayout.LayoutParams lp2 = null;
        // Clears the eye icon that expert, organization and company rows put on tv_author, so a
        // recycled row of another type shows no leftover drawable.
        tvAuthor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Audio books, audio and e-books share a 75×108 dp portrait cover and a view count; only
        // the label and the count suffix differ.
        if (ParamContent.ABOOK.equals(type)) {
            btnFollow.setVisibility(View.GONE);
             lp2 = new RelativeLayout.LayoutParams(height1, height);
            tvType.setText("有声书");
            tvNum.setText(model.getViewNum() + "次播放");
            helper.setText(R.id.tv_author, Html.fromHtml(model.getAuthor()));
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
        } else if (ParamContent.AUDIO.equals(type)) {
            btnFollow.setVisibility(View.GONE);
             lp2 = new RelativeLayout.LayoutParams(height1, height);
            tvType.setText("音频");
            tvNum.setText(model.getViewNum() + "次播放");
            helper.setText(R.id.tv_author, Html.fromHtml(model.getAuthor()));
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
        } else if (ParamContent.EBOOK.equals(type)) {
            btnFollow.setVisibility(View.GONE);
             lp2 = new RelativeLayout.LayoutParams(height1, height);
            tvType.setText("电子书");
            tvNum.setText(model.getViewNum() + "人阅读");
            helper.setText(R.id.tv_author, Html.fromHtml(model.getAuthor()));
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
        } else if (ParamContent.VIDEO.equals(type)) {
            btnFollow.setVisibility(View.GONE);
             lp2 =new RelativeLayout.LayoutParams(height, height2);
            tvType.setText("视频");
            tvNum.setText(model.getViewNum() + "次播放");
            helper.setText(R.id.tv_author, Html.fromHtml(model.getAuthor()));
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
        } else if (ParamContent.LIVE.equals(type)) {
            btnFollow.setVisibility(View.GONE);
             lp2 =new RelativeLayout.LayoutParams(height, height2);
            tvType.setText("直播");
            helper.setText(R.id.tv_author, Html.fromHtml(model.getAuthor()));
            llStatus.setVisibility(View.VISIBLE);
            // StaticUtil.setStatus receives the status view, tvNum and the model, so the live
            // state and its counter text are decided there rather than in this branch.
            StaticUtil.setStatus(mContext, model.getStatus(), helper.getView(R.id.tv_status),
                    tvNum, model);
            rlImg.setVisibility(View.VISIBLE);
            TextView tv_author = helper.getTextView(R.id.tv_author);
            // With related experts, each name becomes a clickable span; without them, the plain
            // author is shown in grey.
            if (model.getRelatedExperts() != null && model.getRelatedExperts().size() > 0) {
                List<CompanyBean> listBean = model.getRelatedExperts();
                // Names are joined with two spaces after each, so "Li" and "Wang" give "Li  Wang
                // ".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < listBean.size(); i++) {
                    builder.append(listBean.get(i).getName() + "  ");
                }
                SpannableStringBuilder style = new SpannableStringBuilder(builder);
                style.clearSpans();// should clear old spans
                tv_author.setText(builder);
                for (int i = 0; i < listBean.size(); i++) {
                    CompanyBean bean = listBean.get(i);
                    // The span range comes from searching the joined text: in "Li  Wang  " the
                    // second name spans 4 to 8, with the end exclusive.
                    int start = builder.indexOf(bean.getName());
                    int end = start + bean.getName().length();
                    style.setSpan(new TextViewURLSpan(mContext, bean.getName(), bean.getId(), bean.getCompanyType()), start,
                            end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // LinkMovementMethod is what lets the spans receive taps; the transparent
                // highlight color avoids a colored box on press.
                tv_author.setMovementMethod(LinkMovementMethod.getInstance());
                tv_author.setText(style);
                tv_author.setHighlightColor(Color.TRANSPARENT);
                tv_author.setTextColor(mContext.getResources().getColor(R.color.color_AD815C));
            } else {
                tv_author.setText(model.getAuthor());
                tv_author.setTextColor(mContext.getResources().getColor(R.color.color_666));
            }
        } else if (ParamContent.EXPERTS.equals(type)) {
            // Experts, organizations and companies show the follower count in the author line,
            // with an eye icon 5 dp to its left.
            btnFollow.setVisibility(View.VISIBLE);
            lp2 =new RelativeLayout.LayoutParams(height1, height);
            tvType.setText("专家");
            tvNum.setText(model.getFollowNum() + "");
            tvAuthor.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            tvAuthor.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_look, 0, 0, 0);
            helper.setText(R.id.tv_author, model.getFollowNum() + "");
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
            // When an expert has no image URL, a text logo with the short name on the txtLogoColor
            // background is shown instead; Color.parseColor throws IllegalArgumentException if
            // that string is not a parsable color.
            if (model.getImg() != null && !"".equals(model.getImg())) {
                tvImgName.setVisibility(View.GONE);
            } else {
                tvImgName.setVisibility(View.VISIBLE);
                tvImgName.setBackgroundColor(Color.parseColor(model.getTxtLogoColor()));
                tvImgName.setText(model.getShortName());
            }
        } else if (ParamContent.ORGAN.equals(type)) {
            btnFollow.setVisibility(View.VISIBLE);
            // Organizations and companies use a square 75×75 dp image instead of a portrait one.
            lp2 = new RelativeLayout.LayoutParams(height1, height1);
            tvType.setText("机构");
            tvNum.setText(model.getFollowNum() + "");
            tvAuthor.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            tvAuthor.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_look, 0, 0, 0);
            helper.setText(R.id.tv_author, model.getFollowNum() + "");
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
        } else if (ParamContent.COMPANY.equals(type)) {
            btnFollow.setVisibility(View.VISIBLE);
            lp2 = new RelativeLayout.LayoutParams(height1, height1);
            tvType.setText("企业");
            tvNum.setText(model.getFollowNum() + "");
            tvAuthor.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            tvAuthor.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_look, 0, 0, 0);
            helper.setText(R.id.tv_author, model.getFollowNum() + "");
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
        } else if (ParamContent.POSTBAR.equals(type)) {
             lp2 = new RelativeLayout.LayoutParams(height3, height3);
            tvType.setText("贴吧");
            tvNum.setText(model.getFollowNum() + "人已关注");
            helper.setText(R.id.tv_author, "关注 " + model.getFollowNum());
            llStatus.setVisibility(View.GONE);
            rlImg.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.VISIBLE);
            if (model.isHasFollow()) {
                btnFollow.setBackgroundResource(R.drawable.btn_main_tran90);
                btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                btnFollow.setText("已关注");
            } else {
                btnFollow.setBackgroundResource(R.drawable.btn_main);
                btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                btnFollow.setText("关注");
            }
        } else if (ParamContent.POST.equals(type)) {
            btnFollow.setVisibility(View.GONE);
             lp2 = new RelativeLayout.LayoutParams(height3, height3);
            tvType.setText("帖子");
            tvNum.setText(model.getAddTime());
            // White, a translucent black, a 1 dp stroke and 13 sp are handed to
            // TextColorSizeHelper together with the key prefix and searchText to build the post
            // title.
            int colorMain = Color.parseColor("#ffffff");
            int colorKey = Color.parseColor("#66000000");
            int stroke = SizeUtils.dp2px(1f);
            // Concatenating with a String turns the parsed HTML into plain text, so the name's
            // markup styling is dropped; the span built next supplies the styling.
            String des = " 帖子  " + Html.fromHtml(model.getName());
            String[] key = {" 帖子 "};
            tvTitle.setText(TextColorSizeHelper.getTextSpan(mContext, SizeUtils.sp2px(13f), colorMain,
                    colorKey, stroke, des, searchText, key));
            helper.setText(R.id.tv_author, Html.fromHtml(model.getAddTime()));
            llStatus.setVisibility(View.GONE);
            // Post rows hide the image container entirely.
            rlImg.setVisibility(View.GONE);
        }else {
            btnFollow.setVisibility(View.GONE);
        }
        // CENTER_CROP fills whichever box the branch chose by cropping rather than stretching.
        ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (lp2 != null) {
            ivImg.setLayoutParams(lp2);
        }
        // The image is loaded last, after its size has been set.
        ImageUtil.loadImage(model.getImg(), ivImg);
    }

    @Override
    protected void setItemChildListener(final BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.btn_follow);
    }
}
