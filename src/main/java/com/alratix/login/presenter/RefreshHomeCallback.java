/*
 * Handles a registration reply that carries a map of values. It reads wid from the map, stores it
 * as the account domain id, broadcasts a home-refresh event and finishes registration. A request
 * error skips the storing and the broadcast and only finishes registration.
 */
package com.alratix.login.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class RefreshHomeCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    private final RegisterPresenter presenter;

    RefreshHomeCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            // wid starts at 0, so the finally block stores 0 if reading the map throws. The
            // exception is dropped, as in RegisterEditPresenter.userXJWebSiteDetails.
            double wid = 0;
            try {
                double auditStatusDouble = (Double) ((LinkedTreeMap) result.getData()).get("auditStatus");
                // Gson decodes JSON numbers in an untyped map as Double, hence the casts. A
                // missing key gives null, and unboxing that null throws.
                wid =  (Double) ((LinkedTreeMap) result.getData()).get("wid");
            } catch (Exception e) {
            } finally {
                // The int cast truncates, e.g. 15.0 becomes 15.
                AccountPrefs.setAccountDomainId((int) wid);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_HOME_DATA));
                presenter.view.finishRegister();
            }
        }

    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.finishRegister();
        }
    }
}
