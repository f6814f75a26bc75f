/*
 * Maps integer live-status and file-type codes to what list rows and detail screens show, and
 * routes a tap on a live item. Across the status methods the codes mean the same thing: 1 is live
 * now, 2 and 3 are past broadcasts, and 0 is a scheduled one. setLiveJump uses the same codes, so
 * 3 opens the player while 2 only reports that the replay is not ready yet. Every method is
 * static, keeps no state and writes straight into the views it is given, so callers must run it on
 * the UI thread.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.bean.LiveInfo;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.live.LivePlayActivity;

/**
 * 状态类
 */
public class StaticUtil {
    /**
     * 直播预告列表状态
     */
    public static void setStatus(Context context, int mStatus, TextView tv_status, TextView tvOrder, LiveBean liveBean) {
        // In every branch tv_status ends GONE while its text and selected flag are still updated;
        // tvOrder carries the visible line.
        switch (mStatus) {
            case 1:
                tv_status.setVisibility(View.GONE);
                tv_status.setSelected(false);
                tv_status.setText("立即参加");
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_B0845F));
                // Live rows show the live label in the accent colour instead of a time.
                tvOrder.setText(R.string.liveing);
                break;
            case 2:
            case 3: // 回放
                tv_status.setVisibility(View.GONE);
                tv_status.setSelected(false);
                tv_status.setText("回放");
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_aaa));
                // For replays tvOrder shows the view count, e.g. 250 becomes "250人已看过" (250 have
                // watched).
                tvOrder.setText(liveBean.getViewNum()+ "人已看过");
                break;
            case 0: // 预约
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_aaa));
                // Scheduled rows show the start time; this is the only branch that leaves
                // tv_status selected, and its label depends on whether isHasApp reports the item
                // as already booked.
                tvOrder.setText(liveBean.getLiveTime());
                tv_status.setSelected(true);
                tv_status.setVisibility(View.GONE);
                if (liveBean.isHasApp())tv_status.setText(R.string.txt_order_yes);
                else tv_status.setText(R.string.txt_order);
                break;
            // Any other code falls back to the grey start-time line with tv_status unselected.
            default:
                tv_status.setVisibility(View.GONE);
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_aaa));
                tvOrder.setText(liveBean.getLiveTime());
                tv_status.setSelected(false);
                break;
        }
    }

    /**
     * 搜索直播状态
     */
    public static void setStatus(Context context, int mStatus, TextView tv_status, TextView tvOrder, SearchBean liveBean) {
        // Same mapping as the LiveBean overload, for search results; the only difference is that
        // the booked label is chosen by isHasFollow instead of isHasApp.
        switch (mStatus) {
            case 1:
                tv_status.setVisibility(View.GONE);
                tv_status.setSelected(false);
                tv_status.setText("立即参加");
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_B0845F));
                tvOrder.setText(R.string.liveing);
                break;
            case 2:
            case 3: // 回放
                tv_status.setVisibility(View.GONE);
                tv_status.setSelected(false);
                tv_status.setText("回放");
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_aaa));
                tvOrder.setText(liveBean.getViewNum() + "人已看过");
                break;
            case 0: // 预约
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_aaa));
                tvOrder.setText(liveBean.getLiveTime());
                tv_status.setSelected(true);
                tv_status.setVisibility(View.GONE);
                if (liveBean.isHasFollow())tv_status.setText(R.string.txt_order_yes);
                else tv_status.setText(R.string.txt_order);
                break;
            default:
                tv_status.setVisibility(View.GONE);
                tvOrder.setTextColor(context.getResources().getColor(R.color.color_aaa));
                tvOrder.setText(liveBean.getLiveTime());
                tv_status.setSelected(false);
                break;
        }
    }

    /**
     * 直播详情列表状态
     */
    public static void setStatus(Context context,int mStatus, TextView tvStatus, LiveBean liveBean) {
        // This variant puts a status icon to the left of the text at the icon's intrinsic size;
        // codes outside 0–3 have no branch and leave the TextView's previous text and icon
        // untouched, so a reused view keeps what it showed before.
        switch (mStatus) {
            case 1:
                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.logo_living);
                tvStatus.setText(R.string.liveing);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                break;
            case 2:
            case 3: // 回放
                Drawable drawable2 = context.getResources().getDrawable(R.mipmap.logo_live_back);
                tvStatus.setText(R.string.live_end);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                break;
            case 0: // 预约
                Drawable drawable3 = context.getResources().getDrawable(R.mipmap.logo_live_herald);
                // Scheduled items show getStartTime here, unlike the list overloads, which use
                // getLiveTime.
                tvStatus.setText(liveBean.getStartTime());
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                break;
        }
    }
    /**
     * 直播详情状态
     */
    public static void setStatus(int mStatus, TextView tvStatus, LiveInfo.SourcesBean sourcesBean) {
        // Text-only variant for the detail screen; no icon is set, and unknown codes again leave
        // the text unchanged.
        switch (mStatus) {
            case 1:
                tvStatus.setText(R.string.liveing);
                break;
            case 2:
            case 3: // 回放
                tvStatus.setText(R.string.live_end);
                break;
            case 0: // 预告
                tvStatus.setText(sourcesBean.getLiveTime());
                break;
        }
    }

    /**
     * 直播跳转
     */
    public static void setLiveJump(Context context, int mStatus, String url, String liveId) {
        // Codes 1 and 3 both open LivePlayActivity, passing url under "url" and liveId under "id"
        // exactly as given, with no null check.
        if(1 == mStatus || 3 == mStatus){ // 直播中和直播回放
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("id", liveId);
            Intent intent = new Intent();
            intent.setClass(context, LivePlayActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else if(2 == mStatus){ // 直播已结束
            ToastUtils.showLong("直播回放生成中。。。");
        }else{ // 直播预告
            // Any other code, including 0, is treated as not started and only shows a toast.
            ToastUtils.showLong("直播未开始，敬请期待！");
        }
    }

    /**
     * 文件类型图标
     */
    public static void setToolImgLogo(ImageView iv,String type){
        // Matches the lower-case extension exactly, so "PDF" or an unknown type leaves the
        // ImageView's current image; a null type throws NullPointerException, because a Java
        // string switch calls hashCode on its value.
        switch (type) {
            case "xls":
            case "xlsx":
                iv.setImageResource(R.mipmap.logo_excel);
                break;
            case "pdf":
                iv.setImageResource(R.mipmap.logo_pdf);
                break;
            case "doc":
            case "docx":
                iv.setImageResource(R.mipmap.logo_word);
                break;
            case "ppt":
            case "pptx":
                iv.setImageResource(R.mipmap.logo_ppt);
                break;
        }
    }

    /**
     * 学历
     */
    public static String getEdu(int mEducation){
        // Education codes run from 0 (below junior high) to 6 (doctorate); any other value returns
        // an empty string rather than throwing.
        switch (mEducation){
            case 0:return "初中以下";
            case 1:return "中专";
            case 2:return "高中";
            case 3:return "大专";
            case 4:return "本科";
            case 5:return "硕士";
            case 6:return "博士";
            default:return "";
        }
    }
}
