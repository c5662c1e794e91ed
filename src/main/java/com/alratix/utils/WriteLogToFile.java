package com.alratix.utils;

import com.alratix.data.net.Urls;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends a line to the app's log file (Urls.logFile); a failure to write is ignored.
 */
public class WriteLogToFile {

    public static void writeFile(String text) {
        File file = new File(Urls.logFile);
        // Missing folders are created first; without them opening the writer throws and the line
        // is lost.
        file.getParentFile().mkdirs();
        // True appends after earlier lines instead of replacing the file, and try-with-resources
        // closes the writer even when the write fails.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
