/*
 * Turns the reply of a site lookup into a confirm dialog on HomeActivity. A 200 reply is parsed
 * into a UserWebSite. Its bind flag and the stored domain id decide whether the dialog only
 * informs or calls bindWebSite, whose reply BindSiteCallback handles. With showDialog false the
 * dialog's extra view is made visible, and showError decides whether a non-200 reply is shown. A
 * failed request shows a fixed hint dialog for codes 13000 and 13001, and the server message for
 * any other code.
 */
package com.alratix.home;

import android.view.View;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.UserWebSite;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;

class SiteQueryCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomeActivity activity;
    final boolean showDialog;
    final boolean showError;

    SiteQueryCallback(HomeActivity activity, boolean showDialog, boolean showError) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.showError = showError;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (data.getMessage().getErrcode() == 200) {
            // The parsed site is used inside the confirm lambdas below, so its id and name are
            // read when the user confirms.
            UserWebSite site = ZJApp.toJavaBean(data.getData(), UserWebSite.class);
            SimpleCommonDialog dialog;
            if (site.getIsBing() == 1) {
                // A bound site that matches the stored domain id gets a no-op confirm. A bound
                // site that does not match passes 1 to bindWebSite, and an unbound site passes
                // 0.
                if (AccountPrefs.getAccountDomainId() == site.getId()) {
                    dialog = new SimpleCommonDialog(activity, activity.getString(R.string.already_stay_learning_organization, site.getName()), activity.getString(R.string.hint), () -> {});
                } else {
                    dialog = new SimpleCommonDialog(activity, activity.getString(R.string.change_learning_organization, site.getName()), activity.getString(R.string.hint), () -> {
                        activity.bindWebSite(site.getId(), site.getName(), 1);
                    });
                }
            } else {
                dialog = new SimpleCommonDialog(activity, activity.getString(R.string.add_learning_organization, site.getName()), activity.getString(R.string.hint), () -> {
                    activity.bindWebSite(site.getId(), site.getName(), 0);
                });
            }
            // The dialog can't be dismissed with the back key, so the user has to answer it
            // through its own buttons.
            dialog.setCancelable(false);
            dialog.showSafely();
            if (!showDialog) {
                dialog.setExtraVisibility(View.VISIBLE);
            }
        } else if (showError) {
            activity.showMessage(data.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        // Codes 13000 and 13001 each get a hint dialog with its own text. Any other code goes to
        // showMessage.
        if (errorCode == 13000 || errorCode == 13001) {
            // The dialog is built with empty text and no confirm callback. Its content text is
            // filled in after showSafely, according to the code.
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity.activity, "", activity.getString(R.string.hint), null);
            dialog.showSafely();
            if (errorCode == 13000) {
                dialog.setContentText(activity.getString(R.string.not_open_learning_organization));
            } else if (errorCode == 13001) {
                dialog.setContentText(activity.getString(R.string.not_app_learning_organization));
            }
        } else {
            activity.showMessage(message);
        }
    }
}
