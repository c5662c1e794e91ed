/*
 * Starts each download on a new thread and turns the task's progress, success and error reports
 * into small runnables posted to a Handler, so listener callbacks run on that handler's thread
 * instead of the download thread.
 */
package com.alratix.util.download;

import android.content.Context;
import android.os.Handler;

public class FileDownloader implements Downloader {
	
	/**
	 * A no-op listener, so the notifiers can call listener without a null check.
	 */
	protected class DefaultDownloadListener implements DownloadListener  {
		@Override
		public void onSuccess(String url, String filePath) {}
		@Override
		public void onError(Exception error) {}
		@Override
		public void onProgress(int recvSize, int maxSize) {}
	}
	
	Context context;
	DownloadListener listener = new DefaultDownloadListener();
	Handler handler;
	
	/**
	 * The constructor argument replaces the default listener unless it is null. With a null
	 * handler, no callbacks run at all.
	 */
	public FileDownloader(Context ctx, Handler handler, DownloadListener listener) {
		this.context = ctx;
		this.handler = handler;
		if(listener != null) this.listener = listener;
		
	}
	
	protected void notifySuccess(String url, String filePath) {
		if(handler == null) return;
		handler.post(new SuccessNotifier(this,url,filePath));
	}
	
	protected void notifyError(Exception error) {
		if(handler == null) return;
		handler.post(new ErrorNotifier(this,error));
	}
	
	void notifyProgress(int recvSize, int maxSize) {
		if(handler == null) return;
		handler.post(new ProgressNotifier(this, recvSize, maxSize));
	}
	
	@Override
	public void startDownload(String url, String filePath) {
		// Each call starts its own thread; concurrent downloads share the one listener.
		new Thread(new DownloadTask(this,filePath,url)).start();
	}

}
