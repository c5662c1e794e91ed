// Stand-in for ShareSDK/MobSDK (not served, plain stand-in): the platforms by name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        // Unlike ShareSDK, which gives null for a platform it lacks, any name gets a platform
        // here.
        if (platform == null) {
            platform = new NamedPlatform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    private static final class NamedPlatform extends Platform {
        NamedPlatform(String name) {
            super(name);
        }
    }
}
