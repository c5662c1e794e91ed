/*
 * Turns app events (login, registration, teacher detail, search, live room entry, plan course
 * changes) into parameter maps keyed by display labels. Each map is passed with an event name to
 * one of two private builders. Both builders do the same thing: they copy every map entry into a
 * new JSONObject and leave it empty for a null or empty map.
 */
package com.alratix;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Used only by reportRegistration; every other event goes through buildEventJsonAlt, whose
     * body matches this one.
     */
    private static void buildEventJson(String event, Map<String, Object> bodyMap) {
        JSONObject jsonObject = new JSONObject();

        // A null map, as passed by reportRawEvent, or an empty one leaves the object with no
        // fields.
        if (bodyMap != null && bodyMap.size() > 0) {

            try {
                Set<String> keySet = bodyMap.keySet();
                for (String key : keySet) {
                    jsonObject.put(key, bodyMap.get(key));
                }
            } catch (JSONException e) {
                // A JSONException from put ends the loop, so keys after the failing one are not
                // copied; the error is only printed.
                e.printStackTrace();
            }
        }
    }

    private static void buildEventJsonAlt(String event, Map<String, Object> bodyMap) {
        JSONObject jsonObject = new JSONObject();
        if (bodyMap != null && bodyMap.size() > 0) {

            try {
                Set<String> keySet = bodyMap.keySet();
                for (String key : keySet) {
                    jsonObject.put(key, bodyMap.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public static void reportLoginFailure(String failReason) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("失败原因", failReason);
        buildEventJsonAlt("登录失败", params);
    }

    public static void reportLoginSuccess(String loginMethod) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("登录方式", loginMethod);
        buildEventJsonAlt("登录成功", params);
    }

    public static void reportRegisterFailure(String failReason) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("失败原因", failReason);
        buildEventJsonAlt("注册失败", params);
    }

    public static void reportTeacherDetail(String teacherName) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("讲师名称", teacherName);
        buildEventJsonAlt("名师详情", params);
    }

    public static void reportRawEvent(String eventName) {
        // Passes null, so the event name goes out with no parameters at all.
        buildEventJsonAlt(eventName, null);
    }

    public static void reportHomeSearch(String content) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("搜索内容", content);
        buildEventJsonAlt("首页搜索框", params);
    }

    public static void reportRegistration(String unit, String name, String idNum, String phoneNum, String loc) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", name);
        params.put("身份证号", idNum);
        params.put("手机号", phoneNum);
        // loc must not be null, or contains throws. Any loc holding the text "null" anywhere, for
        // example "Beijing null", is left out of the map.
        if (!loc.contains("null"))
            params.put("注册地", loc);
        // Here the unit argument is what goes in as the event name.
        buildEventJson(unit, params);
    }

    public static void reportLiveEntry(String courseName, String teacherName) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("课程名称", courseName);
        params.put("讲师名称", teacherName);
        buildEventJsonAlt("进入直播间", params);
    }

    public static void reportPlanCourseToggle(String planId, String courseId, int addCourse) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("计划id", planId);
        params.put("课程id", courseId);
        // Only 0 maps to 添加课程; any other value, for example 1 or -1, maps to 删除课程.
        params.put("新增方式", addCourse == 0 ? "添加课程" : "删除课程");
        buildEventJsonAlt("计划选课激活", params);

    }

    public static void reportPlaceholder(String name) {

    }
}
