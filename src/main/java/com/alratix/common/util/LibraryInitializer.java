/*
 * Registers log adapters with the project's Logger. A console adapter is always added; a disk
 * adapter is added only when enableDiskLogging is true.
 */
package com.alratix.common.util;

import com.alratix.common.log.AndroidLogAdapter;
import com.alratix.common.log.DiskLogAdapter;
import com.alratix.common.log.Logger;

public class LibraryInitializer {
    public static void initLibraries(boolean enableDiskLogging) {
        Logger.addAdapter(new AndroidLogAdapter());

        if (enableDiskLogging) {
            Logger.addAdapter(new DiskLogAdapter());
        }
    }
}
