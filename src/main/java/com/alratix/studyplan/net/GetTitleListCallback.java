/*
 * Loads the title list for StudyPlanPresenter2 and shows it on the view. On any failure a toast
 * appears and showTitles receives null, so the view always gets a call for a non-null response.
 */
package com.alratix.studyplan.net;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class GetTitleListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
        final StudyPlanPresenter2 presenter;

        GetTitleListCallback(StudyPlanPresenter2 presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseBeanModel result) {
            // A detached view or a null response ends here without a toast.
            if (presenter.view == null || result == null) {
                return;
            }
            if (result.getMessage().getErrcode() == 200) {
                Gson gson = ZJApp.getGson();
                // Round-trips the untyped data through Gson so the list holds TitleModel objects.
                ArrayList<TitleModel> titles = gson.fromJson(gson.toJson(result.getData()), new TitleListTypeToken(this).getType());
                if (presenter.view != null) {
                    presenter.view.showTitles(titles);
                }
            } else {
                // For a non-200 errcode the server's errinfo is toasted.
                ToastUtils.showShort(result.getMessage().getErrinfo());
                // null tells the view that there are no titles to show.
                presenter.view.showTitles(null);
            }
        }

        @Override
        public void onError(final String err, final int code) {
            if(presenter.view != null) {
                // A transport error shows its text and then clears the list, the same way a
                // non-200 response does.
                ToastUtils.showShort(err);
                presenter.view.showTitles(null);
            }
        }
    }
