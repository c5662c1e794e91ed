// Stand-in for the Baidu face liveness SDK (not served, plain stand-in): file helper.
package com.baidu.idl.face.platform.utils;

import java.io.File;

public class FileUtils {

    public static boolean deleteFileIfExist(File file) {
        return file != null && file.exists() && file.delete();
    }
}
