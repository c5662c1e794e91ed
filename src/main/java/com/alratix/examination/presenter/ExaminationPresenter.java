/*
 * Forwards exam-room actions from an ExamView to the shared DataRepository and routes each
 * asynchronous result back to the view. Every public method issues one repository request with an
 * anonymous GetDataCallBack. A non-null result calls the matching view method for listing,
 * joining, downloading, cancelling or rejoining, and an error message goes to showMessage. The
 * presenter keeps no state besides the repository and the view inherited from BasePresenter, so
 * the methods need no particular call order.
 */
package com.alratix.examination.presenter;

import android.util.Log;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ExamDownModel;
import com.alratix.common.model.ExamModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.examination.view.ExamView;

public class ExaminationPresenter extends BasePresenter<ExamView> {

    private DataRepository mDataRepository;

    public ExaminationPresenter(ExamView baseView) {
        super(baseView);
        // getInstance() yields the shared repository, which this presenter uses only to issue
        // requests.
        mDataRepository = DataRepository.getInstance();
    }

    public void examList(int pageNum,int pageSize) {

        // The repository takes pageSize before pageNum, the reverse of this method's parameters,
        // so the two are swapped when passed on.
        mDataRepository.examList(pageSize, pageNum, new DataSource.GetDataCallBack<ExamModel>() {
            @Override
            public void onResult(ExamModel data) {
                // This callback checks both a detached view and an empty response before
                // delivering the page.
                if(data != null && view != null){
                    view.getExamList(data);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // The message is logged under a fixed tag before the view is told, so it is
                // recorded even when no view is attached.
                Log.e("考场列表",msg);
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }
    /**
     * 报名参加考试
     */
    public void joinexam(int examId, int joinId, int planId, int examInfoId, int type, String token){
        // The token is passed through as given. Success reaches the view only as the joinexam()
        // call, with no payload.
        mDataRepository.joinexam(examId,joinId,planId,examInfoId,type,token, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if(data != null){
                    view.joinexam();
                }
            }
            @Override
            public void onError(String msg, int code) {
                view.showMessage(msg);
            }
        });
    }
    /**
     * 下载准考证
     */

    public void downexam(int examId, int joinId, int planId, int examInfoId){
        // The whole ExamDownModel response goes to view.download, which receives the
        // admission-ticket data.
        mDataRepository.downexam(examId, joinId, planId, examInfoId, new DataSource.GetDataCallBack<ExamDownModel>() {
            @Override
            public void onResult(ExamDownModel data) {
                if(data != null){
                    view.download(data);
                }
            }

            @Override
            public void onError(String msg, int code) {
                view.showMessage(msg);
            }
        });
    }

    /**
     * 取消考试
     */
    public void cancelexam(int examId, int joinId, int planId, int examInfoId, String examDate) {
        // examDate is passed through unchanged; the view's cancle() is called only for a
        // non-null response.
        mDataRepository.cancleexam(examId, joinId, planId, examInfoId, examDate, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if(data != null){
                    view.cancle();
                }
            }
            @Override
            public void onError(String msg, int code) {
                view.showMessage(msg);
            }
        });

    }

    /**
     * 重新报名
     */

    public void againexam(int examId, int joinId, int planId, int examInfoId){
        // Reuses the four identifiers of an existing entry to sign up again, and a non-null
        // response calls joinagain().
        mDataRepository.againexam(examId, joinId, planId, examInfoId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if(data != null){
                    view.joinagain();
                }
            }
            @Override
            public void onError(String msg, int code) {
                view.showMessage(msg);
            }
        });
    }

}
