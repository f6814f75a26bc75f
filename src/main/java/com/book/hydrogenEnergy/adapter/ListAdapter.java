/*
 * A ListView adapter for a playlist of SongInfo items, each shown in item_play_list with a shared
 * cover image, name and duration. A row is highlighted as playing only when its artist field
 * equals currName and StarrySky reports playback in progress. In that case its image runs the
 * shared play animation, the play icon shows and the name turns the main color. setCurrName is how
 * callers move the highlight: it stores the new name and redraws every row.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;

import java.util.List;

public class ListAdapter extends BaseAdapter{

    private Context context;
    private List<SongInfo> list;
    private String currName;
    private String url;
    /**
     * A single animation instance is loaded once in the constructor and shared by all rows. The
     * linear interpolator keeps it running at a constant rate.
     */
    private Animation operatingAnim;

    public ListAdapter(Context context, List<SongInfo> list, String currName, String url) {
        this.context = context;
        this.list = list;
        this.currName = currName;
        this.url = url;
        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.play);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only when no recycled view is given, and cache the child views in the tag so
        // later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false);
            holder.item_song_name = convertView.findViewById(R.id.item_song_name);
            holder.iv_img = convertView.findViewById(R.id.iv_img);
            holder.iv_status = convertView.findViewById(R.id.iv_status);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The artist field is what gets compared with currName and shown as the row's name.
        String songName = list.get(position).getArtist();
        // The SongInfo tag field holds the duration text shown after "时长：".
        holder.tv_time.setText("时长："+list.get(position).getTag());

        if (TextUtils.equals(currName, songName) && StarrySky.with().isPlaying()) {
            holder.iv_img.startAnimation(operatingAnim);
            holder.iv_status.setImageResource(R.mipmap.logo_white_play);
            holder.item_song_name.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
        } else {
            // Clearing the animation matters because a recycled view may still be animating from
            // the row it showed before.
            holder.iv_img.clearAnimation();
            holder.iv_status.setImageResource(R.mipmap.logo_white_pause);
            holder.item_song_name.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        }
        // Every row loads the same cover URL given at construction.
        ImageUtil.loadImage(url,holder.iv_img);

        holder.item_song_name.setText(songName);

        return convertView;
    }

    static class ViewHolder {
        ImageView iv_img;
        TextView item_song_name, tv_time;
        ImageView iv_status;
    }

    public String getCurrName() {
        return currName;
    }

    public void setCurrName(String currName) {
        // Rows are redrawn even if the name has not changed.
        this.currName = currName;
        notifyDataSetChanged();
    }
}
