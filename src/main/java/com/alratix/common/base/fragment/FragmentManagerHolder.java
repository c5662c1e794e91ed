/*
 * Holds the FragmentManager it is given in a final field, with no accessor.
 */
package com.alratix.common.base.fragment;

import androidx.fragment.app.FragmentManager;

public class FragmentManagerHolder {

    private final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

}
