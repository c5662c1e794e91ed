/*
 * Runnable posted to the downloader's handler that reports the finished URL and file path to the
 * listener's onSuccess.
 */
package com.alratix.util.download;

class SuccessNotifier implements Runnable {
	
	final FileDownloader downloader;
	final String url;
	final String path;
	
	SuccessNotifier(FileDownloader downloader, String url, String path) {
		this.downloader = downloader;
		this.url = url;
		this.path = path;
	}
	
	@Override
	public void run() {
		this.downloader.listener.onSuccess(url, path);
	}
}
