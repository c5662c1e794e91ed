/*
 * Watches the search field of SearchHomeActivity and, once the text becomes empty, switches from
 * the results back to the default layout.
 */
package com.alratix.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchHomeActivity activity;

    SearchTextWatcher(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the empty case acts: clLayout returns, the course list and its count header hide,
        // and the stored courses are cleared. Non-empty text changes nothing here.
        if (TextUtils.isEmpty(editable.toString())) {
            activity.binding.clLayout.setVisibility(View.VISIBLE);
            activity.binding.rvCourse.setVisibility(View.GONE);
            activity.binding.searchNumTitle.rootLayout.setVisibility(View.GONE);
            activity.courses.clear();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
