/*
 * Runnable posted to the downloader's handler, so the listener's onError runs on that handler's
 * thread with the stored exception.
 */
package com.alratix.util.download;

class ErrorNotifier implements Runnable {
	
	final FileDownloader downloader;
	final Exception exception;
	
	ErrorNotifier(FileDownloader downloader, Exception exception) {
		this.downloader = downloader;
		this.exception = exception;
	}
	
	@Override 
	public void run() {
		downloader.listener.onError(this.exception);
	}
}
