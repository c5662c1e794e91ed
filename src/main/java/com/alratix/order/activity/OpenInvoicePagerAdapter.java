/*
 * Fragment pager adapter for OpenInvoiceActivity that reads its pages straight from the activity's
 * fragments list. The count and each page follow that list's order and size, and an empty list
 * gives no pages.
 */
package com.alratix.order.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class OpenInvoicePagerAdapter extends FragmentPagerAdapter {
    final OpenInvoiceActivity activity;

    OpenInvoicePagerAdapter(@NonNull OpenInvoiceActivity openInvoiceActivity, @NonNull FragmentManager fm) {
        super(fm);
        this.activity = openInvoiceActivity;
    }

    @Override
    public int getCount() {
        return this.activity.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
