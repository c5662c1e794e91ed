// Stand-in for the Baidu face liveness SDK (not served, plain stand-in): an id of this device.
package com.baidu.idl.face.platform.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {

    /** The same for every call on one device: made from the device's build data. */
    public static String getUUID() {
        String device = Build.BRAND + Build.DEVICE + Build.MODEL + Build.BOARD + Build.HARDWARE + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
