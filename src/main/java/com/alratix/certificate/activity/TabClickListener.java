/*
 * Switches the certificate ViewPager to the page of the tab it was created for, using the fixed
 * index given by CertificateTabAdapter.
 */
package com.alratix.certificate.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final int index;
    final CertificateTabAdapter tabAdapter;

    TabClickListener(CertificateTabAdapter certificateTabAdapter, int index) {
        tabAdapter = certificateTabAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        tabAdapter.activity.binding.viewPager.setCurrentItem(index);
    }
}
