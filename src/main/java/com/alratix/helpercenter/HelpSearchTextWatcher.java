/*
 * Watches the help search field and, once it is empty, hides the result list and shows the history
 * layout again through the activity's binding.
 */
package com.alratix.helpercenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Clearing the search text hides the results and shows the search history again.
 */
class HelpSearchTextWatcher implements TextWatcher {
    final HelpSearchActivity activity;

    HelpSearchTextWatcher(HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the empty case is handled; non-empty text changes nothing here, so typing does not
        // by itself hide the history.
        if (s.length() == 0) {
            activity.binding.helpContentList.setVisibility(View.GONE);
            activity.binding.clLayout.setVisibility(View.VISIBLE);
        }
    }
}
