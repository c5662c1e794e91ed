/*
 * Fetches the course certificate list and gives the view typed CertApplyBean objects when the
 * response errcode is 200, or shows errinfo as a toast otherwise.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.certificate.view.CertificateListView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

import java.util.List;

public class CertificateListPresenter extends BasePresenter<CertificateListView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();
    public CertificateListPresenter(CertificateListView mvpView) {
        super(mvpView);
    }

    public void getCourseCertList() {
        mDataRepository.getCourseCertList(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (data.getMessage().getErrcode() == 200){
                    Gson gson = ZJApp.getGson();
                    // Here data.getData() is itself the array rather than a map with a list entry,
                    // so the whole payload is re-serialized and parsed as List<CertApplyBean>.
                    String json = gson.toJson(data.getData());
                    List<CertApplyBean> companyCertificateBeen = gson.fromJson(json,
                            new TypeToken<List<CertApplyBean>>(){}.getType());

                    // No isLastPage flag is read for this request, so the view receives only the
                    // list.
                    if (view!=null)
                        view.getCourseApplyList(companyCertificateBeen);
                }else {
                    ToastUtils.showShortToast(data.getMessage().getErrinfo());
                }
            }

            // Transport errors produce neither a toast nor a view call.
            @Override
            public void onError(String errorMsg, int errorCode) {

            }
        });
    }
}
