// Stand-in for the Umeng push SDK's IUmengCallback (not served).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
