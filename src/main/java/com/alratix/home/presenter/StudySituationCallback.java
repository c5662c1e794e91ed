package com.alratix.home.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Handles the studySituation value for one study item.
 */
class StudySituationCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;
    final int typeId;

    /**
     * typeId is the caller's type id. It is passed back to showStudySituation so the view can match the
     * value to the item that asked for it.
     */
    StudySituationCallback(HomePresenter presenter, int typeId) {
        this.presenter = presenter;
        this.typeId = typeId;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.message.getErrcode() == 200) {
            try {
                // Gson gives the number as Double, and it is cut to int, so 87.5 becomes 87. A
                // missing key shows nothing.
                Double studySituation = (Double) ((LinkedTreeMap) result.getData()).get("studySituation");
                if (studySituation != null) {
                    presenter.view.showStudySituation(typeId, studySituation.intValue());
                }
            } catch (Exception e) {
                // malformed data or detached view; ignored
            }
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
