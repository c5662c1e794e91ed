/*
 * Contract for starting a download of a URL into a file, with callbacks for success, error and
 * progress.
 */
package com.alratix.util.download;

public interface Downloader {
	
	public static interface DownloadListener {
		void onSuccess(String url, String filePath);
		void onError(Exception error);
		void onProgress(int recvSize, int maxSize);
	}
	void startDownload(String url, String filePath);

}
