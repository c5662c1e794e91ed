/*
 * Retrofit callback for a file download: on a successful response it starts a new thread running
 * FileWriteTask, which writes the body to the given directory and file name through ApiManager.
 */
package com.alratix.data;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FileDownloadCallback
  implements Callback<ResponseBody>
{
  final ApiManager apiClient;
  final File saveDir;
  final String fileName;
  
  FileDownloadCallback(ApiManager apiManager, File dir, String name)
  {
    apiClient = apiManager;
    saveDir = dir;
    fileName = name;
  }
  
  /**
   * Transport failures end here with no further action, as do non-2xx responses in onResponse.
   */
  public void onFailure(Call<ResponseBody> call, Throwable throwable) {}
  
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
  {
    // The body is written on a separate thread
    if (response.isSuccessful()) {
      new Thread(new FileWriteTask(this, response)).start();
    }
  }
}
