package com.alratix.safecenter.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.safecenter.view.SafeCenterView;

/**
 * Sends the safety-center requests. Each request gets its own callback bound to this presenter,
 * and that callback reports back through view.
 */
public class SafeCenterPresenter extends BasePresenter<SafeCenterView> {
    private final ApiManager dataManager = ApiManager.getInstance();

    public SafeCenterPresenter(SafeCenterView baseView) {
        super(baseView);
    }

    public void changeSelection(int newPosition) {
        // The position is stored in the callback so the view learns which position the request
        // carried.
        this.dataManager.unbindOauth(newPosition, new PositionSelectCallback(this, newPosition));
    }

    public void refreshState() {
        this.dataManager.getLcBean(new ActionCallback(this));
    }

    public void loadSafeCenterInfo() {
        this.dataManager.getIBean(new SafeCenterInfoCallback(this));
    }

    public void updateSafeInfo(int codeType, String idNumber, String verificationCode, String phoneNumber, String companyId, String oldPassword, String newPassword) {
        // The two empty strings fill oauthBind arguments this screen does not set. The
        // argument order must match oauthBind exactly.
        this.dataManager.oauthBind(codeType, idNumber, verificationCode, phoneNumber, "", companyId, "", oldPassword, newPassword, new SafeOperationCallback(this));
    }

    public void checkHasPassword(String password) {
        this.dataManager.getByIdNumber(password, new HasPasswordCallback(this));
    }
}
