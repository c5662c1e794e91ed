/*
 * Keeps the header of CorseTabFragment in step with its pager: each page selection sets the
 * actionIcon text and checks the radio button paired with that page.
 */
package com.alratix.home.fragment;

import androidx.viewpager.widget.ViewPager;

import com.alratix.R;

class CourseTabPageListener implements ViewPager.OnPageChangeListener {
    final CorseTabFragment fragment;

    CourseTabPageListener(CorseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0, 1 and 2 are mapped; any other position leaves the label and radio
        // buttons unchanged. Scroll callbacks have empty bodies.
        if (position == 0) {
            this.fragment.binding.actionIcon.setText(this.fragment.getString(R.string.professional_course));
            this.fragment.binding.gxclassRadio.setChecked(true);
        } else if (position == 1) {
            this.fragment.binding.actionIcon.setText(this.fragment.getString(R.string.public_need_course));
            this.fragment.binding.zyclassRadio.setChecked(true);
        } else if (position == 2) {
            this.fragment.binding.actionIcon.setText(this.fragment.getString(R.string.helping_course));
            this.fragment.binding.examClassRadio.setChecked(true);
        }
    }
}
