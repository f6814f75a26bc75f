/*
 * Passes the item list straight to the banner library's BannerImageAdapter and adds nothing more;
 * subclasses supply the image binding.
 */
package com.book.hydrogenEnergy.view;

import com.youth.banner.adapter.BannerImageAdapter;

import java.util.List;

/**
 * The banner's image adapter for the home pages: one image page per item; callers bind the
 * image in onBindView and listen for clicks with setOnBannerListener.
 */
public abstract class BannerImageAdapter2<T> extends BannerImageAdapter<T> {

    public BannerImageAdapter2(List<T> mData) {
        super(mData);
    }
}
