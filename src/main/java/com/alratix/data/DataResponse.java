/*
 * Gives the app one shared object that builds request bodies for a few backend calls and hands
 * them to executeRequest, inherited from DataSource. Each request method puts its parameters in
 * the data map of a BaseModelReq, takes the lazily created BusinessService, and passes the
 * resulting Observable with a DefaultObserver wrapping the caller's callback. A static helper
 * separately reports whether the device has an available active network.
 */
package com.alratix.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.BaseModelReq;
import com.alratix.data.net.ApiServiceGenerator;
import com.alratix.data.net.DefaultObserver;
import com.alratix.data.net.HttpHostUtil;
import com.alratix.data.net.service.BusinessService;

import java.util.HashMap;

/**
 * @description: 处理网络请求
 */
public class DataResponse extends DataSource {
    private static volatile DataResponse mInstance;
    private static volatile BusinessService mApiService;

    /**
     * Returns false for a null context or when no active network exists; otherwise it returns that
     * network's isAvailable result.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static DataResponse getInstance() {
        // Double-checked locking: the volatile field keeps another thread from seeing a partly
        // built instance, and the second check stops two threads from each creating one.
        if (mInstance == null) {
            synchronized (DataResponse.class) {
                if (mInstance == null) {
                    mInstance = new DataResponse();
                }
            }
        }
        return mInstance;
    }

    //懒加载创建接口服务实例
    private static BusinessService getApiService() {
        // Built once from HttpHostUtil.BASE_URL and then reused by the request methods below.
        if (mApiService == null) {
            synchronized (DataRepository.class) {
                if (mApiService == null) {
                    mApiService = ApiServiceGenerator.createService(HttpHostUtil.BASE_URL, BusinessService.class);
                }
            }
        }
        return mApiService;
    }

    public void homeBanner(GetDataCallBack<BaseBeanModel> callBack) {
        BaseModelReq data = new BaseModelReq();
        data.data = new HashMap<>();
        executeRequest(getApiService().homeBanner(data), new DefaultObserver<>(callBack),false);
    }

    public void getIndustry(GetDataCallBack<BaseBeanModel> callBack) {
        BaseModelReq data = new BaseModelReq();
        data.data = new HashMap<>();
        executeRequest(getApiService().getIndustry(data), new DefaultObserver<>(callBack),false);
    }

    public void teacherList(String name, final int pageNum, GetDataCallBack<BaseBeanModel> callBack){
        BaseModelReq data = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name",name);
        map.put("pageNum",pageNum);
        // Page size is fixed at 10, so callers choose only the page number and the name filter.
        map.put("pageSize",10);
        data.data = map;
        executeRequest(getApiService().teacherList(data), new DefaultObserver<>(callBack),false);
    }
}
