/*
 * Builds analytics event properties: each public stat method fills a fresh HashMap with
 * Chinese-labelled fields and hands it with an event name to track, while bindUserZhuge hands user
 * profile fields to identify. track, identify and endTrack each copy their map entry by entry into
 * a new JSONObject. Numeric course type codes are turned into labels inside the methods, with 0, 1
 * and 2 standing for the three course kinds named in the code. Every map is created per call, so
 * no state is shared between calls.
 */
package com.alratix;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhugeUtil {

    private static void track(String key, Map<String, Object> map) {
        JSONObject eventInfo = new JSONObject();
        // A null map, as eventStat passes, or an empty one skips the copy and leaves eventInfo
        // empty.
        if (map != null && map.size() > 0) {
            try {
                for (String keyName : map.keySet()) {
                    eventInfo.put(keyName, map.get(keyName));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same copy as track. userId comes from bindUserZhuge.
     */
    private static void identify(String userId, Map<String, Object> map) {
        JSONObject eventInfo = new JSONObject();
        if (map != null && map.size() > 0) {
            try {
                for (String keyName : map.keySet()) {
                    eventInfo.put(keyName, map.get(keyName));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Public method doing the same map-to-JSON copy as track.
     */
    public static void endTrack(String key, Map<String, Object> map) {
        JSONObject eventInfo = new JSONObject();
        if (map != null && map.size() > 0) {
            try {
                for (String keyName : map.keySet()) {
                    eventInfo.put(keyName, map.get(keyName));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 普通用户埋点
     *
     * @param msg
     */
    public static void eventStat(String msg) {
        // Passes a null map, so the event carries only its name and no properties.
        track(msg, null);
    }

    /**
     * 1 激活用户身份绑定
     *
     * @param userId    用户id
     * @param name      用户名
     * @param idCardNo  身份证号
     * @param phone     手机号
     * @param belongOrg 注册地
     */
    public static void bindUserZhuge(String userId, String name, String idCardNo, String phone, String belongOrg) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("身份证号", idCardNo);
        map.put("手机号", phone);
        // belongOrg must be non-null or this throws NullPointerException; any value that contains
        // the text null anywhere, such as null itself or nullCity, is left out of the map.
        if (!belongOrg.contains("null")) {
            map.put("注册地", belongOrg);
        }
        identify(userId, map);
    }

    /**
     * 登录用户习惯
     *
     * @param way 登录方式
     */
    public static void loginWayStat(String way) {
        Map<String, Object> map = new HashMap<>();
        map.put("登录方式", way);
        track("登录成功", map);
    }

    /**
     * 登入失败埋点
     *
     * @param reason
     */
    public static void loginFailWayStat(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("失败原因", reason);
        track("登录失败", map);
    }

    /**
     * 注册用户习惯
     *
     * @param way 注册方式
     */
    public static void registerWayStat(String way) {
        Map<String, Object> map = new HashMap<>();
        map.put("注册方式", way);
        track("注册成功", map);
    }

    /**
     * 注册失败埋点
     *
     * @param reason
     */
    public static void registerFailWayStat(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("失败原因", reason);
        track("注册失败", map);
    }


    /**
     * 进入课程详情
     *
     * @param type  课程类型
     * @param name  课程名称
     * @param price 课程价格
     */
    public static void courseDetailStat(int type, String name, double price) {
        Map<String, Object> map = new HashMap<>();
        // An unknown type leaves typeName empty, so for example type 3 records 课程类型 as an empty
        // string rather than leaving the key out.
        String typeName = "";
        if (type == 0) {
            typeName = "专业课";
        } else if (type == 1) {
            typeName = "公需课";
        } else if (type == 2) {
            typeName = "考前辅导课";
        }
        map.put("课程类型", typeName);
        map.put("课程名称", name);
        // price is boxed as a Double; a NaN or infinite price would make the JSON copy in track
        // throw at this key.
        map.put("价格", price);
        track("精品课详情", map);
    }

    /**
     * 进入教师详情
     *
     * @param name 教师名
     */
    public static void teacherDetailStat(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("讲师名称", name);
        track("名师详情", map);
    }


    /**
     * 直播课详情
     *
     * @param courseName  课程名
     * @param teacherName 讲师名
     * @param price       直播课价格
     */
    public static void liveDetailStat(String courseName, String teacherName, double price) {
        Map<String, Object> map = new HashMap<>();
        map.put("课程名称", courseName);
        map.put("讲师名称", teacherName);
        map.put("价格", price);
        track("直播课详情", map);
    }

    /**
     *
     * @param courseName 课程名
     * @param teacherName 讲师名
     */
    public static void liveRoomStat(String courseName, String teacherName) {
        Map<String, Object> map = new HashMap<>();
        map.put("课程名称", courseName);
        map.put("讲师名称", teacherName);
        track("进入直播间", map);
    }
    /**
     * 首页搜索
     *
     * @param text 搜索内容
     */
    public static void homeSearchStat(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("搜索内容", text);
        track("首页搜索框", map);
    }

    /**
     * 高级搜索
     *
     * @param text 搜索内容
     */
    public static void searchStat(int type, String title, String industry, String text) {
        Map<String, Object> map = new HashMap<>();
        // Unlike courseDetailStat, an unknown type here leaves 课程类型 out of the map entirely
        // instead of recording an empty string.
        if (type == 0) {
            map.put("课程类型", "专业课");
        } else if (type == 1) {
            map.put("课程类型", "公需课");
        } else if (type == 2) {
            map.put("课程类型", "考前辅导课");
        }
        // title, industry and text are stored even when null; org.json's put with a null value
        // removes that name, so such fields end up absent from the JSON.
        map.put("职称", title);
        map.put("行业", industry);
        map.put("搜索内容", text);
        track("高级搜索", map);
    }

    /**
     * 计划选课激活
     *
     * @param sceneId  计划id
     * @param courseId 激活课程id
     * @param type     0添加课程，其他删除课程
     */
    public static void activatePlanChooseCourse(String sceneId, String courseId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("计划id", sceneId);
        map.put("课程id", courseId);
        String result = "";
        // Only 0 counts as adding; any other value, such as 1 or -1, reports 删除课程.
        if (type == 0) {
            result = "添加课程";
        } else {
            result = "删除课程";
        }
        map.put("新增方式", result);
        track("计划选课激活", map);
    }

    /**
     * 已激活计划不满足要求
     *
     * @param sceneId  计划id
     * @param courseId 课程id
     * @param totalHours    课时总数
     * @param requiredHours 必修课时数
     * @param electiveHours 选修课时数
     * @param freeHours     免费课时数
     */
    public static void planCourseNotRule(String sceneId, String courseId, String totalHours,
                                         String requiredHours, String electiveHours, String freeHours) {
        Map<String, Object> map = new HashMap<>();
        map.put("计划id", sceneId);
        map.put("课程id", courseId);
        // Hour counts arrive as strings and are stored unchanged, with no parsing or range check.
        map.put("课时总数", totalHours);
        map.put("必修课时数", requiredHours);
        map.put("选修课时数", electiveHours);
        map.put("免费课时数", freeHours);
        track("已激活计划不满足要求", map);
    }

    public static void startTrack(String msg) {
    }
}
