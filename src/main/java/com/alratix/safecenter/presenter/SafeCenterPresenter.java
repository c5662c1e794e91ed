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

    public void unbindOauth(int oauthType) {
        // The type is stored in the callback so the view learns which type the request
        // carried.
        this.dataManager.unbindOauth(oauthType, new PositionSelectCallback(this, oauthType));
    }

    public void closeFaceLogin() {
        this.dataManager.closeFaceLogin(new ActionCallback(this));
    }

    public void loadSafeCenterInfo() {
        this.dataManager.getAccOauthInfo(new SafeCenterInfoCallback(this));
    }

    public void bindOauth(int oauthType, String unionId, String idNumber, String username, String nickname, String openId, String avatar) {
        // The two empty strings fill oauthBind arguments this screen does not set. The
        // argument order must match oauthBind exactly.
        this.dataManager.oauthBind(oauthType, unionId, idNumber, username, "", nickname, "", openId, avatar, new SafeOperationCallback(this));
    }

    public void checkHasPassword(String idNumber) {
        this.dataManager.hasSetPwd(idNumber, new HasPasswordCallback(this));
    }
}
