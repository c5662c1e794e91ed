package com.alratix.common.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import com.alratix.common.util.EmptyViewUtils;

/**
 * 日志处理器，通过 Handler 将日志写入文件
 */
public class HandlerPrinter implements Printer {
	
	@NonNull
	private final Handler handler;

	/**
	 * Constructor.
	 *
	 * @param handler Handler for operations.
	 */
	public HandlerPrinter(@NonNull Handler handler) {
		EmptyViewUtils.requireNotEmpty(handler);
		this.handler = handler;
	}

	/**
	 * Writes files on the thread that owns the looper it is given, not on the thread that sent the
	 * message.
	 */
	static class FileLogHandler extends Handler {
		
		@NonNull
		private final String directory;
		
		private final int maxFileSize;

		/**
		 * 初始化
		 *
		 * @param looper Looper to host.
		 */
		FileLogHandler(@NonNull Looper looper,
		               @NonNull String directory,
					   int maxFileSize) {
			// Java requires the super call first, so the looper reaches Handler before it is
			// checked.
			super(looper);
			EmptyViewUtils.requireNotEmpty(looper);
			EmptyViewUtils.requireNotEmpty(directory);
			this.directory = directory;
			this.maxFileSize = maxFileSize;
		}

		/**
		 * 写入行日志信息
		 *
		 * @param fileWriter FileWriter to write file.
		 * @param chunk The chunk of logs to add in storage.
		 * @throws IOException If there is an error accessing the file.
		 */
		private void writeLine(@NonNull FileWriter fileWriter, @NonNull String chunk) throws IOException {
			EmptyViewUtils.requireNotEmpty(fileWriter);
			EmptyViewUtils.requireNotEmpty(chunk);
			fileWriter.append(chunk);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			// msg.obj must be a String; any other type throws ClassCastException here.
			String content = (String) msg.obj;
			// Files are named logs_0.csv, logs_1.csv and so on inside directory.
			File logFile = getLogFile(directory, "logs");
			FileWriter fileWriter = null;

			try {
				// Opened in append mode so earlier lines in the file are kept.
				fileWriter = new FileWriter(logFile, true);

				writeLine(fileWriter, content);

				fileWriter.flush();
				fileWriter.close();
			} catch (IOException e) {
				if (fileWriter != null) {
					try {
						fileWriter.flush();
						fileWriter.close();
					} catch (
							IOException io) {
					}
				}
			}
		}

		/**
		 * 如果该目录不存在，或者没有创建日志，它将会被创建一个新的。如果 file 存在并且 log size 大于 max 返回一个新的日志文件
		 *
		 * Returns the appropriate file to store the logs.
		 *
		 * @return The resultant {@link File} to store the logs.
		 */
		private File getLogFile(@NonNull String folderName, @NonNull String fileName) {
			EmptyViewUtils.requireNotEmpty(folderName);
			EmptyViewUtils.requireNotEmpty(fileName);

			File folder = new File(folderName);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			// Walks up from index 0 to the first name that does not exist; existingFile ends as
			// the last file of that unbroken run.
			int newFileCount = 0;
			File newFile = new File(folder, String.format("%s_%s.csv", fileName, newFileCount));
			File existingFile = null;
			while (newFile.exists()) {
				existingFile = newFile;
				newFileCount++;
				newFile = new File(folder, String.format("%s_%s.csv", fileName, newFileCount));
			}
			// The last file is reused until its size in bytes reaches maxFileSize. Example: logs_0
			// and logs_1 exist and maxFileSize is 500; at 520 bytes logs_2.csv is returned, at 300
			// bytes logs_1.csv is.
			if (existingFile != null) {
				if (existingFile.length() >= maxFileSize) {
					return newFile;
				}
				return existingFile;
			}
			// No file yet, so logs_0.csv is returned and FileWriter creates it.
			return newFile;
		}
	}
}
