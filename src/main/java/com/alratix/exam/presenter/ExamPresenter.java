/*
 * Turns the list screen's actions into ApiManager requests: listing, download, sign-up, cancel and
 * regenerate. Each request gets a new callback holding this presenter, and that callback reports
 * back through the presenter's view. On sign-up, cancel and regenerate success the view is told,
 * and the activity then reloads page 1.
 */
package com.alratix.exam.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.exam.view.ExamListView;

public class ExamPresenter extends BasePresenter<ExamListView> {

    private ApiManager dataManager;

    public ExamPresenter(ExamListView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }


    public void loadExamList(int pageNum, int pageSize) {
        // The arguments go to getExamList as pageSize first and then pageNum, the reverse of this
        // method's own parameter order.
        dataManager.getExamList(pageSize, pageNum, new ExamListCallback(this));
    }

    public void downloadExam(int ecid, int zupid, int zeid, int cid) {
        dataManager.getExamDown(ecid, zupid, zeid, cid, new ExamDownloadCallback(this));
    }

    public void signUpExam(int ecid, int zupid, int zeid, int cid, int pid, String zedate) {

        dataManager.saveExamDate(ecid, zupid, zeid, cid, pid, zedate, new ReloadCallback(this));
    }

    public void cancelSignUp(int ecid, int zupid, int zeid, int cid, String zedate) {
        dataManager.updateExamDate(ecid, zupid, zeid, cid, zedate, new CancelCallback(this));

    }

    public void regenerateExam(int ecid, int zupid, int zeid, int cid) {
        dataManager.userAgainApplyExroom(ecid, zupid, zeid, cid, new RefreshCallback(this));

    }
}
