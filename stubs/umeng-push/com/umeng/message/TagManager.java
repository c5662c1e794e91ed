// Stand-in for the Umeng push SDK's TagManager (not served): keeps the device's tags in memory.
package com.umeng.message;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {
    private final Set<String> tags = new LinkedHashSet<>();

    public interface TCallBack {
        void onMessage(boolean isSuccess, String result);
    }

    public void addTags(TCallBack callback, String... newTags) {
        tags.addAll(Arrays.asList(newTags));
        if (callback != null) {
            callback.onMessage(true, String.valueOf(tags.size()));
        }
    }

    public void deleteTags(TCallBack callback, String... oldTags) {
        boolean changed = tags.removeAll(Arrays.asList(oldTags));
        if (callback != null) {
            callback.onMessage(changed, String.valueOf(tags.size()));
        }
    }
}
