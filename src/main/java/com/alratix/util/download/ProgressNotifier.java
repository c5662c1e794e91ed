/*
 * Runnable posted to the downloader's handler that passes the bytes received so far and the
 * content length, which may be -1, to onProgress.
 */
package com.alratix.util.download;

class ProgressNotifier implements Runnable {
	
	final FileDownloader downloader;
	final int downloaded;
	final int total;

	ProgressNotifier(FileDownloader downloader, int downloaded, int total) {
		this.downloader = downloader;
		this.downloaded = downloaded;
		this.total = total;
	}

	@Override 
	public void run() {
		downloader.listener.onProgress(downloaded, total);
	}
}
