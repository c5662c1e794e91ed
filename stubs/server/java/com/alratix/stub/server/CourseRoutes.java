// Stand-in for the backend routes of the courses and live classes part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes of the courses and live classes part. The signed-in user is the one of "users" whose token the
 * request's "token" header names (7003 for a post that needs one when none is). Courses ("courses"): a course by id,
 * the others of its classify as its recommendations, a teacher's ("teachers", also the teacher list's) courses and, as
 * the teacher's recommendations, the other teachers' courses of the same classifies. The user's own ("userId") courses
 * ("myCourses", details in "myCourseDetails", their watch time reported) and past selections ("unusedCourses") by type.
 * Comments ("classComments", of a course or live class by cid): the list newest first with the user's own marked, the
 * overall score as their average, adding, editing and deleting the user's own, the tags ("commentTags") by stars and
 * type (0 course, 1 live class). Live classes ("liveClasses", with the user's own enrolment, reminder and certificate
 * of "myLiveClasses"; lessons in "liveLessons"): the class with its lesson counts and passStatus, the list by the
 * filters, the enrolled ones, recommendations (type 0 courses, type 1 live classes, of the class's classType), the room
 * of the lesson on air (entered with the user's own token), the user's watch time (the seconds of a lesson in
 * "liveLooks", passed when they reach its duration), the reminder (the phone kept on the user) and the certificate
 * (made when applied for: a "certs" item, its download offered), whether the user may apply for course certificates
 * (holding one); the live server's class, stream and viewers.
 */
public final class CourseRoutes {

    private static final String API = "app/api/";
    private static final String LIBRARY = API + "class/app/classLibrary/";
    private static final String LIVE = API + "class/app/liveClass/";
    private static final String COMMENT = API + "comment/app/comment/";
    private static final String LIVE_SERVER = "api/liveServer/";
    /** The list filter liveStatus (0 not started, 1 on air, 2 ended) by the classes' liveStatus ("0"/"1" before, "3" on air, "2" ended). */
    private static final String[] LIVE_STATES = {"01", "3", "2"};

    private CourseRoutes() {
    }

    public static void install(StubServer server) {
        server.route(LIBRARY + "selectClassLibraryById", (request, srv) -> {
            JsonObject course = find(srv.store("courses"), "id", request.data().get("id"));
            if (course == null) {
                return StubServer.envelope(500, "课程不存在", null);
            }
            JsonObject data = new JsonObject();
            data.add("zjClassPrice", course.get("zjClassPrice"));
            data.add("courseDetail", course.deepCopy());
            data.getAsJsonObject("courseDetail").remove("zjClassPrice");
            return StubServer.envelope(200, "成功", data);
        });
        server.route(LIBRARY + "selectClassRecommend", (request, srv) -> {
            JsonObject course = find(srv.store("courses"), "id", request.data().get("id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("courses")) {
                if (course != null && e != course && text(e, "classify").equals(text(course, "classify"))) {
                    list.add(row(e.getAsJsonObject()));
                }
            }
            return courseList(list, request);
        });
        server.route(LIBRARY + "authorRecommend", (request, srv) -> {
            String teacher = text(request.data(), "teacherId");
            List<String> classifies = new ArrayList<>();
            for (JsonElement e : srv.store("courses")) {
                if (text(e, "teacherId").equals(teacher)) {
                    classifies.add(text(e, "classify"));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("courses")) {
                if (!text(e, "teacherId").equals(teacher) && classifies.contains(text(e, "classify"))) {
                    list.add(row(e.getAsJsonObject()));
                }
            }
            return courseList(list, request);
        });
        server.route(API + "resource/app/author/authorClass", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("courses")) {
                if (text(e, "teacherId").equals(text(request.data(), "tid"))) {
                    list.add(row(e.getAsJsonObject()));
                }
            }
            return paged(list, request);
        });
        server.route(API + "resource/app/author/selectAuthorById", (request, srv) -> {
            JsonObject teacher = find(srv.store("teachers"), "id", request.data().get("id"));
            return teacher == null ? StubServer.envelope(500, "讲师不存在", null) : StubServer.envelope(200, "成功", teacher);
        });
        server.route(API + "resource/app/feedback-before-play-video/getAdVideoInfo", (request, srv) ->
                paged(byKey(srv.store("adVideos"), "model", text(request.data(), "model")), request));
        server.route(LIBRARY + "selectMyClassList", (request, srv) -> {
            JsonObject data = new JsonObject();
            // the site's player settings
            for (Map.Entry<String, JsonElement> setting : srv.store("myCourseSettings").get(0).getAsJsonObject().entrySet()) {
                data.add(setting.getKey(), setting.getValue());
            }
            data.add("myclass", list(byKey(srv.mine("myCourses", request), "type", text(request.data(), "type"))));
            return StubServer.envelope(200, "成功", StubServer.page(data, request.data()));
        });
        server.route(LIBRARY + "classNullifyList", (request, srv) ->
                paged(byKey(srv.mine("unusedCourses", request), "type", text(request.data(), "type")), request));
        server.route(LIBRARY + "selectMyClassdetail", (request, srv) -> {
            String id = text(request.data(), "id");
            for (JsonElement e : srv.mine("myCourseDetails", request)) {
                if (text(e.getAsJsonObject().get("myclass"), "id").equals(id)) {
                    JsonObject data = e.getAsJsonObject().deepCopy();
                    JsonObject commented = new JsonObject();
                    commented.addProperty("result", mine(srv, request, id) == null ? 0 : 1);
                    data.add("iscomment", commented);
                    return StubServer.envelope(200, "成功", data);
                }
            }
            return StubServer.envelope(500, "课程不存在", null);
        });
        // the older course page's watch report (encrypted as the login is): the seconds studied count in my course
        // and its detail, the lesson keeps the play position
        server.route(LIBRARY + "classlookInfo", (request, srv) -> {
            JsonObject asked = AccountRoutes.data(request);
            int time = asked.get("time").getAsInt();
            for (JsonElement e : srv.mine("myCourses", request)) {
                if (text(e, "id").equals(text(asked, "cid"))) {
                    e.getAsJsonObject().addProperty("lookTime", e.getAsJsonObject().get("lookTime").getAsInt() + time);
                }
            }
            for (JsonElement e : srv.mine("myCourseDetails", request)) {
                JsonObject course = e.getAsJsonObject().getAsJsonObject("myclass");
                if (text(course, "id").equals(text(asked, "cid"))) {
                    course.addProperty("surplusTime", Math.max(0, course.get("surplusTime").getAsInt() - time));
                    for (JsonElement chapter : e.getAsJsonObject().getAsJsonArray("zjCoursewares")) {
                        JsonObject lesson = find(chapter.getAsJsonObject().getAsJsonArray("zjCoursewarelist"), "id", asked.get("csid"));
                        if (lesson != null) {
                            lesson.add("lookTime", asked.get("lookTime"));
                        }
                    }
                }
            }
            return StubServer.envelope(200, "成功", null);
        });

        comments(server);
        live(server);
    }

    private static void comments(StubServer server) {
        server.route(COMMENT + "class-comment-page", (request, srv) -> {
            JsonObject user = srv.user(request);
            List<JsonObject> comments = new ArrayList<>();
            for (JsonElement e : byKey(srv.store("classComments"), "cid", text(request.data(), "cid"))) {
                JsonObject comment = e.getAsJsonObject();
                comment.addProperty("isMyComment", user != null && text(comment, "userId").equals(text(user, "id")) ? 1 : 0);
                comments.add(comment);
            }
            comments.sort((a, b) -> text(b, "lastSubmitTime").compareTo(text(a, "lastSubmitTime")));
            JsonArray list = new JsonArray();
            comments.forEach(list::add);
            return paged(list, request);
        });
        server.route(COMMENT + "class-comment-overall", (request, srv) -> {
            double sum = 0;
            JsonArray comments = byKey(srv.store("classComments"), "cid", text(request.data(), "cid"));
            for (JsonElement e : comments) {
                double level = e.getAsJsonObject().get("level").getAsDouble();
                sum += level == 0 ? e.getAsJsonObject().get("overallFeeling").getAsDouble() : level;
            }
            JsonObject data = new JsonObject();
            data.addProperty("overallScore", comments.size() == 0 ? 0 : Math.round(sum * 10 / comments.size()) / 10.0);
            data.addProperty("average", data.get("overallScore").getAsDouble());
            return StubServer.envelope(200, "成功", data);
        });
        StubServer.Route add = (request, srv) -> {
            JsonObject user = srv.user(request);
            if (user == null) {
                return StubServer.envelope(7003, "登录已失效", null);
            }
            JsonObject asked = request.data();
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(srv.store("classComments"), "id"));
            comment.add("cid", asked.get("cid"));
            comment.add("userId", user.get("id"));
            boolean anonymous = text(asked, "isAnonymous").equals("1");
            comment.addProperty("username", anonymous ? "匿名用户" : text(user, "username"));
            comment.addProperty("header", anonymous ? "" : text(user, "headPhoto"));
            comment.addProperty("isFeatured", 0);
            srv.store("classComments").add(write(comment, asked));
            return StubServer.envelope(200, "评价成功", null);
        };
        server.route(COMMENT + "add-class-comment", add);
        // the older course page's star rating (content: the tags, type 0)
        server.route(COMMENT + "classComment", add);
        server.route(COMMENT + "update-class-comment", (request, srv) -> {
            JsonObject comment = find(srv.store("classComments"), "id", request.data().get("id"));
            JsonObject user = srv.user(request);
            if (comment == null || user == null || !text(comment, "userId").equals(text(user, "id"))) {
                return StubServer.envelope(500, "只能修改自己的评价", null);
            }
            write(comment, request.data());
            return StubServer.envelope(200, "修改成功", null);
        });
        server.route(COMMENT + "delete-class-comment", (request, srv) -> {
            JsonObject comment = find(srv.store("classComments"), "id", request.data().get("id"));
            JsonObject user = srv.user(request);
            if (comment == null || user == null || !text(comment, "userId").equals(text(user, "id"))) {
                return StubServer.envelope(500, "只能删除自己的评价", null);
            }
            srv.store("classComments").remove(comment);
            return StubServer.envelope(200, "删除成功", null);
        });
        server.route(COMMENT + "whetherCanComment", (request, srv) -> {
            JsonObject live = find(srv.store("liveClasses"), "classId", request.data().get("classId"));
            boolean commented = mine(srv, request, text(request.data(), "classId")) != null;
            JsonObject data = new JsonObject();
            data.addProperty("whetherCanComment", !commented && enrolled(srv, request, live) ? 1 : 0);
            data.addProperty("isAlreadyComment", commented ? 1 : 0);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(API + "comment/app/starComment/commentList", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : byKey(srv.store("commentTags"), "type", text(request.data(), "type"))) {
                if (e.getAsJsonObject().getAsJsonArray("levels").contains(request.data().get("level"))) {
                    JsonObject tag = new JsonObject();
                    tag.add("id", e.getAsJsonObject().get("id"));
                    tag.add("name", e.getAsJsonObject().get("name"));
                    tag.addProperty("checkout", false);
                    list.add(tag);
                }
            }
            return StubServer.envelope(200, "成功", list(list));
        });
    }

    private static void live(StubServer server) {
        server.route(LIVE + "getLiveClassInfo", (request, srv) -> {
            JsonObject live = find(srv.store("liveClasses"), "classId", request.data().get("classId"));
            return live == null ? StubServer.envelope(500, "直播课不存在", null)
                    : StubServer.envelope(200, "成功", shown(srv, request, live));
        });
        server.route(LIVE + "getLiveClassLessonList", (request, srv) ->
                StubServer.envelope(200, "成功", lessons(srv, request, text(request.data(), "classId"))));
        server.route(LIVE + "selectSecondStationLiveClassList", (request, srv) -> {
            JsonObject asked = request.data();
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("liveClasses")) {
                JsonObject live = e.getAsJsonObject();
                String paid = Double.parseDouble(text(live, "price")) > 0 ? "1" : "0";
                String state = text(live, "liveStatus");
                if (among(asked, "payType", paid) && among(asked, "classType", text(live, "classType"))
                        && among(asked, "liveType", text(live, "liveType"))
                        && (!asked.has("learnHourValid") || text(asked, "learnHourValid").equals(text(live, "learnHourValid")))
                        && (!asked.has("liveStatus") || among(asked, "liveStatus", "0") && LIVE_STATES[0].contains(state)
                            || among(asked, "liveStatus", "1") && LIVE_STATES[1].contains(state)
                            || among(asked, "liveStatus", "2") && LIVE_STATES[2].contains(state))) {
                    list.add(shown(srv, request, live));
                }
            }
            return paged(list, request);
        });
        server.route(LIVE + "getAlreadyBuyOfLiveClassList", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("liveClasses")) {
                if (enrolled(srv, request, e.getAsJsonObject())) {
                    list.add(shown(srv, request, e.getAsJsonObject()));
                }
            }
            return paged(list, request);
        });
        server.route(LIVE + "getLiveOrPointClassRecommend", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject live = find(srv.store("liveClasses"), "classId", asked.get("classId"));
            JsonArray list = new JsonArray();
            int most = asked.get("recommendNum").getAsInt();
            boolean courses = text(asked, "recommendType").equals("0");
            for (JsonElement e : srv.store(courses ? "courses" : "liveClasses")) {
                JsonObject item = e.getAsJsonObject();
                if (live != null && list.size() < most && item != live
                        && text(item, courses ? "type" : "classType").equals(text(live, "classType"))) {
                    list.add(courses ? recommended(item) : shown(srv, request, item));
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(LIVE + "getLiveRoomUrl", (request, srv) -> {
            JsonObject live = find(srv.store("liveClasses"), "classId", request.data().get("classId"));
            if (!enrolled(srv, request, live)) {
                return StubServer.envelope(500, "该课程需要报名才可学习", null);
            }
            // the lesson on air, else the next to start, else the first
            JsonObject lesson = null;
            for (String status : new String[]{"", "0", "1"}) {
                for (JsonElement e : srv.store("liveLessons")) {
                    if (text(e, "classId").equals(text(live, "classId")) && text(e, "status").startsWith(status)) {
                        lesson = e.getAsJsonObject();
                        break;
                    }
                }
            }
            JsonObject room = new JsonObject();
            room.add("authentId", live.get("authentId"));
            room.add("token", srv.user(request).get("token"));
            room.add("lessonId", lesson == null ? null : lesson.get("lessonId"));
            room.addProperty("rtmpAddr", lesson == null || lesson.get("status").getAsInt() != 1 ? "" : text(lesson, "rtmpAddr"));
            room.addProperty("hlsAddr", "");
            room.addProperty("liveRoomUrl", "");
            return StubServer.envelope(200, "成功", room);
        });
        server.route(LIVE + "isCanIntoLiveClassRoom", (request, srv) -> {
            JsonObject live = find(srv.store("liveClasses"), "classId", request.data().get("classId"));
            JsonObject lesson = find(srv.store("liveLessons"), "coursewareId", request.data().get("coursewareId"));
            if (!enrolled(srv, request, live) || lesson == null) {
                return StubServer.envelope(500, "该课程需要报名才可学习", null);
            }
            return lesson.get("status").getAsInt() == 0 ? StubServer.envelope(500, "直播尚未开始，请耐心等待", null)
                    : StubServer.envelope(200, "成功", null);
        });
        server.route(LIVE + "liveLookInfo", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject lesson = find(srv.store("liveLessons"), "coursewareId", asked.get("csid"));
            if (lesson == null || !enrolled(srv, request, find(srv.store("liveClasses"), "classId", lesson.get("classId")))) {
                return StubServer.envelope(500, "该课程需要报名才可学习", null);
            }
            look(srv, request, lesson, asked.get("time").getAsLong());
            JsonObject progress = new JsonObject();
            progress.add("isPass", progress(srv, request, lesson).get("isPass"));
            progress.add("lookRatio", progress(srv, request, lesson).get("lookRatio"));
            return StubServer.envelope(200, "成功", progress);
        });
        server.route(LIVE + "liveClassRemind", (request, srv) -> {
            JsonObject user = srv.user(request);
            JsonObject live = find(srv.store("liveClasses"), "classId", request.data().get("classId"));
            if (user == null || live == null) {
                return StubServer.envelope(user == null ? 7003 : 500, user == null ? "登录已失效" : "直播课不存在", null);
            }
            // isRemind 0 turns the reminder on (to the phone sent), 1 turns it off
            boolean on = text(request.data(), "isRemind").equals("0");
            if (on && !text(request.data(), "tel").isEmpty()) {
                user.add("remindTel", request.data().get("tel"));
            }
            owned(srv, request, live).addProperty("isAlreadyRemind", on ? 1 : 0);
            return StubServer.envelope(200, "成功", null);
        });
        server.route(LIVE + "liveClassRemindCheckTel", (request, srv) -> {
            JsonObject user = srv.user(request);
            String tel = user == null ? "" : text(user, "remindTel");
            JsonObject data = new JsonObject();
            data.addProperty("tel", tel);
            data.addProperty("isOnly", 0);
            data.addProperty("isFirstPoint", tel.isEmpty() ? 0 : 1);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(LIVE + "liveCertApply", (request, srv) -> {
            // From the detail page: classId (certId and ulId 0); from the certificate list: certId and ulId.
            JsonObject asked = request.data();
            JsonObject own = find(srv.mine("myLiveClasses", request), "ulid", asked.get("ulId"));
            JsonObject live = find(srv.store("liveClasses"), "classId", own != null ? own.get("classId") : asked.get("classId"));
            own = live == null ? null : own(srv, request, live.get("classId"));
            JsonObject cert = find(srv.mine("certs", request), "certId", asked.get("certId"));
            if (srv.user(request) == null) {
                return StubServer.envelope(7003, "登录已失效", null);
            }
            if (cert == null && (!enrolled(srv, request, live) || !text(own, "summaryStatus").matches("7|10"))) {
                return StubServer.envelope(500, "未达到证书申请条件", null);
            }
            if (cert == null) {
                cert = new JsonObject();
                cert.add("userId", srv.user(request).get("id"));
                cert.addProperty("certType", 4);
                cert.addProperty("certId", nextId(srv.store("certs"), "certId"));
                cert.add("ucid", own.get("ulid"));
                cert.add("certName", live.get("className"));
                cert.add("classHour", live.get("learnHour"));
                cert.add("certYear", live.get("trainYear"));
                srv.store("certs").add(cert);
            }
            cert.addProperty("liveCertStatus", 2);
            if (own != null) {
                own.add("certId", cert.get("certId"));
                own.addProperty("summaryStatus", 9);
            }
            return StubServer.envelope(200, "申请成功", null);
        });
        // applying for course certificates and their tab are open to the user once holding a course or live class one
        server.route(API + "user/app/classCert/isCanApply", (request, srv) -> {
            boolean held = false;
            for (JsonElement e : srv.mine("certs", request)) {
                held |= text(e, "certType").matches("3|4");
            }
            JsonObject data = new JsonObject();
            data.addProperty("canApply", held);
            data.addProperty("showCert", held);
            return StubServer.envelope(200, "成功", data);
        });

        server.route(LIVE_SERVER + "live/getLiveInfo", (request, srv) -> {
            JsonObject live = find(srv.store("liveClasses"), "classId", request.data().get("classId"));
            if (live == null) {
                return "{\"status\": false, \"code\": \"500\", \"msg\": \"直播课不存在\", \"data\": null}";
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"className", "classStatus", "notice"}) {
                info.add(key, live.get(key));
            }
            info.add("classType", live.get("roomType"));
            info.add("imgUrl", live.get("infoImg"));
            info.add("liveSurplusTime", live.get("countDownTime"));
            JsonArray lessons = new JsonArray();
            for (JsonElement e : lessons(srv, request, text(live, "classId"))) {
                JsonObject lesson = new JsonObject();
                lesson.add("id", e.getAsJsonObject().get("lessonId"));
                lesson.add("name", e.getAsJsonObject().get("chapterName"));
                for (String key : new String[]{"duration", "replayUrl", "startTime", "status"}) {
                    lesson.add(key, e.getAsJsonObject().get(key));
                }
                lessons.add(lesson);
            }
            info.add("lessonList", lessons);
            return liveServer(info);
        });
        server.route(LIVE_SERVER + "live/getLiveUrl", (request, srv) -> {
            JsonObject lesson = find(srv.store("liveLessons"), "lessonId", request.data().get("lessonId"));
            JsonObject url = new JsonObject();
            url.add("lessonId", request.data().get("lessonId"));
            url.addProperty("rtmpAddr", lesson == null || lesson.get("status").getAsInt() != 1 ? "" : text(lesson, "rtmpAddr"));
            return liveServer(url);
        });
        server.route(LIVE_SERVER + "chat/getOnlineNum", (request, srv) -> {
            JsonObject lesson = find(srv.store("liveLessons"), "lessonId", request.data().get("lessonId"));
            JsonObject count = new JsonObject();
            count.addProperty("userNum", lesson == null ? 0 : lesson.get("userNum").getAsInt());
            count.addProperty("stuNum", lesson == null ? 0 : lesson.get("stuNum").getAsInt());
            return liveServer(count);
        });
        server.route(LIVE_SERVER + "live/updateLiveLookTime", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject lesson = find(srv.store("liveLessons"), "lessonId", asked.get("lessonId"));
            if (lesson != null) {
                long seconds = (asked.get("endTime").getAsLong() - asked.get("enterTime").getAsLong()) / 1000;
                look(srv, request, lesson, Math.max(0, seconds));
            }
            return liveServer(null);
        });
    }

    /** The user's comment on the course or live class cid, or null. */
    private static JsonObject mine(StubServer srv, StubServer.Request request, String cid) {
        JsonObject user = srv.user(request);
        for (JsonElement e : byKey(srv.store("classComments"), "cid", cid)) {
            if (user != null && text(e, "userId").equals(text(user, "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Writes the posted stars, tags (contents, or content for classComment) and own text into the comment. */
    private static JsonObject write(JsonObject comment, JsonObject asked) {
        JsonElement tags = asked.has("contents") ? asked.get("contents") : asked.get("content");
        List<String> names = new ArrayList<>();
        if (tags != null && tags.isJsonArray()) {
            tags.getAsJsonArray().forEach(tag -> names.add(tag.getAsString()));
        }
        comment.add("level", asked.get("level"));
        comment.add("overallFeeling", asked.get("level"));
        comment.addProperty("content", String.join(";", names));
        comment.addProperty("definedContent", text(asked, "definedContent"));
        comment.addProperty("lastSubmitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return comment;
    }

    private static boolean enrolled(StubServer srv, StubServer.Request request, JsonObject live) {
        return live != null && text(own(srv, request, live.get("classId")), "buyStatus").equals("1");
    }

    /** The user's own record of the live class ("myLiveClasses": enrolment, reminder, certificate), or null. */
    private static JsonObject own(StubServer srv, StubServer.Request request, JsonElement classId) {
        return find(srv.mine("myLiveClasses", request), "classId", classId);
    }

    /** The user's own record of the live class, made when missing (null when signed out). */
    private static JsonObject owned(StubServer srv, StubServer.Request request, JsonObject live) {
        JsonObject own = own(srv, request, live.get("classId"));
        if (own == null && srv.user(request) != null) {
            own = new JsonObject();
            own.add("userId", srv.user(request).get("id"));
            own.add("classId", live.get("classId"));
            own.addProperty("ulid", nextId(srv.store("myLiveClasses"), "ulid"));
            srv.store("myLiveClasses").add(own);
        }
        return own;
    }

    /** Enrols the signed-in user in the live class (an order of it with nothing to pay). */
    public static void enrol(StubServer srv, StubServer.Request request, JsonObject live) {
        JsonObject own = owned(srv, request, live);
        if (own != null) {
            own.addProperty("buyStatus", 1);
        }
    }

    /** The live class as the user sees it: with the user's own record (enrolment, reminder, certificate), lesson counts from its lessons. */
    private static JsonObject shown(StubServer srv, StubServer.Request request, JsonObject live) {
        JsonObject shown = live.deepCopy();
        JsonObject own = own(srv, request, live.get("classId"));
        for (Map.Entry<String, JsonElement> e : own == null ? new JsonObject().entrySet() : own.entrySet()) {
            shown.add(e.getKey(), e.getValue());
        }
        int started = 0;
        int passed = 0;
        JsonArray lessons = lessons(srv, request, text(live, "classId"));
        for (JsonElement e : lessons) {
            started += e.getAsJsonObject().get("status").getAsInt() == 0 ? 0 : 1;
            passed += e.getAsJsonObject().get("isPass").getAsInt();
        }
        shown.addProperty("endLesson", String.valueOf(started));
        shown.addProperty("passLesson", String.valueOf(passed));
        shown.addProperty("passStatus", passed > 0 ? 1 : 0);
        shown.addProperty("totalLesson", String.valueOf(lessons.size()));
        shown.addProperty("id", live.get("classId").getAsInt());
        return shown;
    }

    /** The lessons of a live class, each with the user's watched share (lookRatio, %) and isPass. */
    private static JsonArray lessons(StubServer srv, StubServer.Request request, String classId) {
        JsonArray lessons = new JsonArray();
        for (JsonElement e : byKey(srv.store("liveLessons"), "classId", classId)) {
            lessons.add(progress(srv, request, e.getAsJsonObject()));
        }
        return lessons;
    }

    /** The lesson with the user's watch time (lookTime, the seconds of the user's "liveLooks" of it) and its share. */
    private static JsonObject progress(StubServer srv, StubServer.Request request, JsonObject lesson) {
        JsonObject shown = lesson.deepCopy();
        long looked = 0;
        for (JsonElement e : byKey(srv.mine("liveLooks", request), "lessonId", text(lesson, "lessonId"))) {
            looked += e.getAsJsonObject().get("lookTime").getAsLong();
        }
        shown.addProperty("lookTime", looked);
        int duration = lesson.get("duration").getAsInt() * 60;
        int ratio = duration == 0 ? 0 : (int) Math.min(100, looked * 100 / duration);
        shown.addProperty("lookRatio", ratio);
        shown.addProperty("isPass", ratio == 100 ? 1 : 0);
        return shown;
    }

    /** Keeps seconds the signed-in user watched of the lesson (a "liveLooks" item: userId, lessonId, lookTime). */
    private static void look(StubServer srv, StubServer.Request request, JsonObject lesson, long seconds) {
        if (srv.user(request) != null) {
            JsonObject look = new JsonObject();
            look.add("userId", srv.user(request).get("id"));
            look.add("lessonId", lesson.get("lessonId"));
            look.addProperty("lookTime", seconds);
            srv.store("liveLooks").add(look);
        }
    }

    /** A course as the course lists show it. */
    private static JsonObject row(JsonObject course) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "name", "teacher", "type", "classHour", "price"}) {
            row.add(key, course.get(key));
        }
        row.add("appimg", course.get("appImg"));
        row.add("classUnit", course.get("unit"));
        return row;
    }

    /** A course as the live detail page's course grid shows it. */
    private static JsonObject recommended(JsonObject course) {
        JsonObject item = new JsonObject();
        item.add("classId", course.get("id"));
        item.add("className", course.get("name"));
        item.add("appImg", course.get("appImg"));
        item.add("teacher", course.get("teacher"));
        item.add("classType", course.get("type"));
        item.add("learnHour", course.get("classHour"));
        item.add("classUnit", course.get("unit"));
        return item;
    }

    private static String courseList(JsonArray list, StubServer.Request request) {
        JsonObject data = new JsonObject();
        data.add("courseDetail", list(list));
        return StubServer.envelope(200, "成功", StubServer.page(data, request.data()));
    }

    private static String paged(JsonArray list, StubServer.Request request) {
        return StubServer.envelope(200, "成功", StubServer.page(list(list), request.data()));
    }

    private static JsonObject list(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", list.size());
        data.addProperty("isLastPage", true);
        return data;
    }

    private static String liveServer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("code", "200");
        answer.addProperty("msg", "");
        answer.add("data", data);
        return answer.toString();
    }

    /** One more than the largest value of the key (1 for none). */
    private static int nextId(JsonArray items, String key) {
        int next = 1;
        for (JsonElement e : items) {
            next = e.getAsJsonObject().has(key) ? Math.max(next, e.getAsJsonObject().get(key).getAsInt() + 1) : next;
        }
        return next;
    }

    /** Whether the asked list filter (absent: any) holds the value. */
    private static boolean among(JsonObject asked, String key, String value) {
        if (!asked.has(key)) {
            return true;
        }
        for (JsonElement v : asked.getAsJsonArray(key)) {
            if (v.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Copies of the items whose key has this value (compared as text). */
    private static JsonArray byKey(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : items) {
            if (text(e, key).equals(value)) {
                found.add(e.deepCopy());
            }
        }
        return found;
    }

    /** The item whose key has this value (compared as text), or null. */
    private static JsonObject find(JsonArray items, String key, JsonElement value) {
        for (JsonElement e : items) {
            if (value != null && !value.isJsonNull() && text(e, key).equals(value.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonElement item, String key) {
        JsonElement value = item == null ? null : item.getAsJsonObject().get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        String text = value.getAsString();
        return text.endsWith(".0") && value.getAsJsonPrimitive().isNumber() ? text.substring(0, text.length() - 2) : text;
    }
}
