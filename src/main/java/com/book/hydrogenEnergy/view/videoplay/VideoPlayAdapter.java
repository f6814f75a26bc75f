package com.book.hydrogenEnergy.view.videoplay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the adapters of a VideoPlayRecyclerView: one full-screen page per video. The list
 * calls onPageSelected when a page settles in view.
 */
public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * @param itemPosition adapter position of the page now in view
     * @param itemView     that page's view
     */
    public abstract void onPageSelected(int itemPosition, View itemView);
}
