package com.alratix;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    private static void buildEventJson(String event, Map<String, Object> bodyMap) {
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
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("失败原因", failReason);
        buildEventJsonAlt("登录失败", m);
    }

    public static void reportLoginSuccess(String loginMethod) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("登录方式", loginMethod);
        buildEventJsonAlt("登录成功", m);
    }

    public static void reportRegisterFailure(String failReason) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("失败原因", failReason);
        buildEventJsonAlt("注册失败", m);
    }

    public static void reportTeacherDetail(String teacherName) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("讲师名称", teacherName);
        buildEventJsonAlt("名师详情", m);
    }

    public static void reportRawEvent(String eventName) {
        buildEventJsonAlt(eventName, null);
    }

    public static void reportHomeSearch(String content) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("搜索内容", content);
        buildEventJsonAlt("首页搜索框", m);
    }

    public static void reportRegistration(String unit, String name, String idNum, String phoneNum, String loc) {
        Map<String, Object> m2 = new HashMap<String, Object>();
        m2.put("name", name);
        m2.put("身份证号", idNum);
        m2.put("手机号", phoneNum);
        if (!loc.contains("null"))
            m2.put("注册地", loc);
        buildEventJson(unit, m2);
    }

    public static void reportLiveEntry(String courseName, String teacherName) {
        Map<String, Object> m2 = new HashMap<String, Object>();
        m2.put("课程名称", courseName);
        m2.put("讲师名称", teacherName);
        buildEventJsonAlt("进入直播间", m2);
    }

    public static void reportPlanCourseToggle(String planId, String courseId, int addCourse) {
        Map<String, Object> m2 = new HashMap<String, Object>();
        m2.put("计划id", planId);
        m2.put("课程id", courseId);
        m2.put("新增方式", addCourse == 0 ? "添加课程" : "删除课程");
        buildEventJsonAlt("计划选课激活", m2);

    }

    public static void reportPlaceholder(String name) {

    }
}
