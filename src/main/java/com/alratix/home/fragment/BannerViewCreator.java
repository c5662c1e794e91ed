/*
 * Supplies the banner widget with item holders: each createViewHolder call builds a new
 * HomeFragment.BannerItemHolder from the fragment's current activity.
 */
package com.alratix.home.fragment;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class BannerViewCreator implements MZHolderCreator {
    final HomeFragment fragment;

    BannerViewCreator(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public MZViewHolder createViewHolder() {

        return new HomeFragment.BannerItemHolder(fragment.getActivity());
    }
}
