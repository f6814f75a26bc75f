/*
 * Feeds a ViewPager from two parallel lists: the fragments give the pages and the channels give
 * the titles, index for index.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.book.hydrogenEnergy.bean.Channel;

import java.util.List;

/**
 * Pager of tab pages: one fragment per channel, the channel's name as the page title. Pages are
 * told when they become visible through setUserVisibleHint, which the lazy fragments wait for.
 */
public class ChannelPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<Channel> mChannels;

    public ChannelPagerAdapter(List<Fragment> fragments, List<Channel> channels, FragmentManager fm) {
        super(fm);
        // The caller creates the fragments; the adapter only hands them out and never creates new
        // ones.
        this.mFragments = fragments;
        this.mChannels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read at the same index, so the channel list must be at least as long as the
        // fragment list or this lookup throws IndexOutOfBoundsException.
        return mChannels.get(position).getName();
    }
}
