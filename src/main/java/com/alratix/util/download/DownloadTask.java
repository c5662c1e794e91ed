/*
 * Downloads one URL into a file on the caller's thread, streaming in 1 KB reads, and reports
 * progress, success or failure through the owning FileDownloader, which forwards each report to
 * its handler.
 */
package com.alratix.util.download;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {

    final FileDownloader downloader;
    final String url;
    final String filePath;

    DownloadTask(FileDownloader downloader, String filePath, String url) {
        this.downloader = downloader;
        this.filePath = filePath;
        this.url = url;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void run() {
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        BufferedInputStream bis = null;
        try {
            File downFile = new File(filePath);
            // The output file is created or truncated before the URL is parsed, so it exists even
            // when parsing fails.
            fos = new FileOutputStream(downFile);
            URL downloadUrl;
            int bytesRead = 0;
            downloadUrl = new URL(url);
            conn = (HttpURLConnection)downloadUrl.openConnection();
            // Is -1 when the server sends no length, and is passed on as maxSize unchanged.
            int maxSize = conn.getContentLength();
            int recvSize = 0;
            int sumProgressIncrease = 0;
            // Progress is reported once more than 153600 bytes have arrived since the last report:
            // with full 1 KB reads, that happens on the 151st read.
            final int NOTIFY_INCREASE_STEP = 1024 * 150;
            byte[] buf = new byte[1024];
            bis = new BufferedInputStream(conn.getInputStream());
            // read returns -1 at end of stream, which ends the loop; bytes received after the last
            // report get no progress call.
            while((bytesRead = bis.read(buf)) > 0){
                fos.write(buf, 0, bytesRead);
                recvSize += bytesRead;
                sumProgressIncrease += bytesRead;
                if((downloader.listener != null) && (sumProgressIncrease > NOTIFY_INCREASE_STEP)){
                	sumProgressIncrease = 0;
                	downloader.notifyProgress(recvSize, maxSize);
                }
            }
            conn.disconnect();
            fos.close();
            // Success is reported only after the whole body has been written.
            downloader.notifySuccess(url, filePath);

        }catch(MalformedURLException e)
        {
        	downloader.notifyError(e);
        }catch(IOException e)
        {
        	downloader.notifyError(e);
        }finally
        {
        	// Runs on every path, so both streams are closed even after an error.
        	closeQuietly(bis);
        	closeQuietly(fos);
        	if(conn != null){
        		conn.disconnect();
        	}
        }
    } 
}
