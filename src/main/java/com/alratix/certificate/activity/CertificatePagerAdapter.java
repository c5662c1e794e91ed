/*
 * Feeds the certificate ViewPager from CertificateActivity.fragments; count and pages are read
 * from that list on every call, so it must be filled before the pager asks.
 */
package com.alratix.certificate.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class CertificatePagerAdapter extends FragmentPagerAdapter {

    final CertificateActivity activity;

    CertificatePagerAdapter(CertificateActivity certificateActivity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.activity = certificateActivity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
