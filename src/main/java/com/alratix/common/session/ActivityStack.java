/*
 * Process-wide singleton holding activities in the order they were added, with the last one
 * treated as the top. Callers add and remove entries themselves; finishActivity and
 * finishAllActivities finish activities and drop them from the list. The list is an unlocked
 * ArrayList that getActivities hands out directly.
 */
package com.alratix.common.session;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 *  Activity 集合
 */
public class ActivityStack {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ActivityStack instance;
    private List<Activity> activities;

    private ActivityStack() {
        activities = new ArrayList<>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null)
                    instance = new ActivityStack();
            }
        }
        return instance;
    }

    public List<Activity> getActivities(){
        return activities;
    }

    public Activity getTopActivity() {
        // The most recently added activity, or null when the list is empty.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
    public void addActivity(Activity activity) {
        // Duplicates are allowed; removeActivity drops only the first matching entry.
        activities.add(activity);
    }
    public void removeActivity(Activity activity) {
        if(activities.contains(activity)){
            activities.remove(activity);
        }
    }
    public String getActivityName(Activity activity) {
        return activity.getClass().getName().intern();
    }

    public void finishAllActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared after the loop, because removing during a for-each over an ArrayList throws
        // ConcurrentModificationException.
        activities.clear();
    }
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if(activities.contains(activity)){
                removeActivity(activity);
            }
            // Finished even when the activity was never in the list; a null argument does nothing.
            activity.finish();
        }
    }
}
