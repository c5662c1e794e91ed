/*
 * Reacts to each edit of the unit-search text in SelectUnitActivity. It marks the unit confirmed
 * only while the text equals the stored unitName, clears the result list, and requests a search
 * for the new text within the activity's province, city and county.
 */
package com.alratix.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alratix.R;

class SelectUnitTextWatcher implements TextWatcher {
    final SelectUnitActivity activity;

    SelectUnitTextWatcher(SelectUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null or empty unitName never confirms, so any text then counts as unconfirmed and
        // shows the clear icon.
        if (!TextUtils.isEmpty(activity.unitName) && activity.unitName.equals(s.toString())) {
            activity.binding.cancelText.setBackground(activity.getResources().getDrawable(R.drawable.bg_orange_gradient));
            activity.unitConfirmed = true;
            activity.binding.clearIcon.setVisibility(View.GONE);
        } else {
            activity.binding.clearIcon.setVisibility(View.VISIBLE);
            activity.unitConfirmed = false;
            activity.binding.cancelText.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_gradient));
        }
        activity.binding.unitListLayout.removeAllViews();
        activity.binding.unitListLayout.setVisibility(View.VISIBLE);
        // userInfoLoaded suppresses exactly one search: the next change resets it and skips
        // loadUnitSearch, and later changes search again.
        if (activity.userInfoLoaded) {
            activity.userInfoLoaded = false;
        } else {
            activity.presenter.loadUnitSearch(s.toString(), activity.provinceId, activity.cityId, activity.countyId);
            Log.i("=====", "========");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
