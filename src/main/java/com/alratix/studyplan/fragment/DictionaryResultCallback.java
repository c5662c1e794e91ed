/*
 * Hands a loaded dictionary to onIndustryLoaded; a failed request is ignored, leaving the industry
 * data as it was.
 */
package com.alratix.studyplan.fragment;

import com.alratix.common.model.DictionaryModel;
import com.alratix.data.RequestHelper;

class DictionaryResultCallback implements RequestHelper.ResultCallback<DictionaryModel> {
    private final ZyFragment fragment;

    DictionaryResultCallback(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(DictionaryModel model) {
        fragment.onIndustryLoaded(model);
    }

    @Override
    public void onError(String msg, int code) { }
}
