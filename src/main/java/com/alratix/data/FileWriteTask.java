/*
 * Runnable that, on the thread FileDownloadCallback starts, passes the response body and the
 * directory and file name held by that callback to ApiManager.writeResponseToFile.
 */
package com.alratix.data;

import okhttp3.ResponseBody;

import retrofit2.Response;

class FileWriteTask
  implements Runnable
{
  final FileDownloadCallback owner;
  final Response<ResponseBody> response;
  
  FileWriteTask(FileDownloadCallback downloadCallback, Response<ResponseBody> downloadResponse)
  {
    owner = downloadCallback;
    response = downloadResponse;
  }
  
  public void run()
  {
    owner.apiClient.writeResponseToFile(response.body(), owner.saveDir, owner.fileName);
  }
}
