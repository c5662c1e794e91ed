/*
 * Restyles one bottom tab as the navigator selects and deselects it: deselected tabs get their
 * index's enable icon and the color_999999 label colour, selected tabs the select icon and
 * color_FD6F43. Enter and leave progress callbacks are empty, so the change is immediate rather
 * than gradual.
 */
package com.alratix.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alratix.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class TabIconColorListener implements CommonPagerTitleView.OnPagerTitleChangeListener {

    final HomeTitleAdapter adapter;
    final ImageView icon;
    final TextView label;

    TabIconColorListener(HomeTitleAdapter adapter, ImageView icon, TextView label) {
        this.adapter = adapter;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Icons follow tab order: 0 home, 1 class, 2 study, 3 my.
        switch (index) {
            case 0:
                icon.setImageResource(R.mipmap.ic_home_enable);
                break;
            case 1:
                icon.setImageResource(R.mipmap.ic_class_enable);
                break;
            case 2:
                icon.setImageResource(R.mipmap.ic_study_enable);
                break;
            case 3:
                icon.setImageResource(R.mipmap.ic_my_enable);
                break;
            default:
                break;
        }
        // The grey colour is set for every index, including indexes outside 0 to 3 whose icon is
        // left unchanged.
        label.setTextColor(ContextCompat.getColor(adapter.activity.activity, R.color.color_999999));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        switch (index) {
            case 0:
                icon.setImageResource(R.mipmap.ic_home_select);
                label.setTextColor(ContextCompat.getColor(adapter.activity.activity, R.color.color_FD6F43));
                break;
            case 1:
                icon.setImageResource(R.mipmap.ic_class_select);
                label.setTextColor(ContextCompat.getColor(adapter.activity.activity, R.color.color_FD6F43));
                break;
            case 2:
                label.setTextColor(ContextCompat.getColor(adapter.activity.activity, R.color.color_FD6F43));
                icon.setImageResource(R.mipmap.ic_study_select);
                // Only tabs 2 and 3 also move the ViewPager here; for tabs 0 and 1 this listener
                // leaves the page unchanged, and selected indexes outside 0 to 3 get no styling.
                adapter.activity.binding.viewPager.setCurrentItem(index);
                break;
            case 3:
                label.setTextColor(ContextCompat.getColor(adapter.activity.activity, R.color.color_FD6F43));
                icon.setImageResource(R.mipmap.ic_my_select);
                adapter.activity.binding.viewPager.setCurrentItem(index);
                break;
            default:
                break;
        }
    }
}
