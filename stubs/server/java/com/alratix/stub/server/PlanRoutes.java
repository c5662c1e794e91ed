// Stand-in for the backend routes of the study plans (studyplan, studyhistory, studyrecord, record) part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in routes of the study plans (studyplan, studyhistory, studyrecord, record) part, over the stores of
 * data/_stores_plans.json. The catalogue ("plans") lists the plans one may join, with the activate status of the
 * user's own plan of each; joining adds the user's plan ("myPlans", listed once activated or waiting for its
 * courses) and its detail ("planDetails"). A user plan's courses are rows of "planClasses" (by upId), a plan's own
 * courses "planCourses" (by planId, with their learn type), every course's name, hours, price and lessons the
 * "planLibrary"; a course is bought when among the user's own courses ("myCourses"). Activating (free, by card or
 * after picking courses) sets the plan studying (status 1); a bought course removed from a plan goes to the user's
 * own courses, with its detail and the library's lessons ("myCourseDetails"). The study archive lists the user's
 * plans with their passed hours. The user's plans, plan courses, watch history, captures, surveys and comments are
 * the signed-in user's ("userId"; StubServer.user by the token). Watch history
 * ("watchHistory", "watchStats", "watchCourses"), rules and face capture ("planRules", "planCaptures"), the plan survey
 * ("planSurveys") and supervised watching: the rule of a supervised plan ("planSupervision") lists the
 * verification points of the course ("planVerifyCodes"); each code the stand-in makes is kept there, and the
 * answer check accepts only that code.
 */
public final class PlanRoutes {

    private static final String API = "app/api/";
    private static final String PLAN = API + "plan/app/plan/";
    private static final String LIBRARY = API + "class/app/classLibrary/";
    private static final String HISTORY = API + "class/app/history/";
    private static final String COMMENT = API + "comment/app/comment/";
    private static final String SUPERVISION = API + "resource/tpAccess/external/";
    private static final Random RANDOM = new Random();

    private PlanRoutes() {
    }

    public static void install(StubServer server) {
        installPlans(server);
        installCourses(server);
        installStudy(server);
        installComments(server);
        installSupervision(server);
    }

    private static void installPlans(StubServer server) {
        server.route(PLAN + "planList", (request, srv) -> {
            String word = text(request.data(), "planName");
            JsonArray list = new JsonArray();
            for (JsonObject plan : objects(srv.store("plans"))) {
                if (text(plan, "planName").contains(word) && text(plan, "address").contains(text(request.data(), "address"))) {
                    JsonObject item = plan.deepCopy();
                    JsonObject mine = find(srv.mine("myPlans", request), "planId", num(plan, "planId"));
                    if (mine != null) {
                        item.addProperty("activateStatus", num(mine, "activity_status"));
                    }
                    list.add(item);
                }
            }
            return ok(paged(list, request.data()));
        });
        server.route(PLAN + "myPlanList", (request, srv) -> {
            String word = text(request.data(), "planName");
            JsonArray list = new JsonArray();
            for (JsonObject plan : objects(srv.mine("myPlans", request))) {
                if (num(plan, "activity_status") != 0 && text(plan, "name").contains(word)) {
                    list.add(plan.deepCopy());
                }
            }
            return ok(paged(list, request.data()));
        });
        server.route(PLAN + "addUserPlan", (request, srv) -> {
            int planId = num(request.data(), "planId");
            JsonObject plan = find(srv.store("plans"), "planId", planId);
            if (plan == null) {
                return fail("计划不存在");
            }
            JsonObject mine = find(srv.mine("myPlans", request), "planId", planId);
            if (mine != null) {
                return ok(num(mine, "id"));
            }
            int id = nextId(srv.store("myPlans"), "id");
            mine = new JsonObject();
            mine.addProperty("id", id);
            mine.addProperty("userId", num(srv.user(request), "id"));
            mine.addProperty("planId", planId);
            mine.addProperty("prid", num(request.data(), "prId"));
            mine.addProperty("name", text(plan, "planName"));
            mine.addProperty("cover", text(plan, "img"));
            mine.add("start", plan.get("start"));
            mine.add("end", plan.get("end"));
            mine.add("sysTime", plan.get("sysTime"));
            mine.add("c_type", plan.get("cType"));
            mine.add("c_configure", plan.get("configure"));
            mine.addProperty("activity_status", 0);
            mine.addProperty("is_use", 1);
            mine.addProperty("studyScore", num(plan, "studyScore"));
            mine.add("timeOutPlan", plan.get("timeOutPlan"));
            srv.store("myPlans").add(mine);
            JsonObject detail = mine.deepCopy();
            detail.remove("id");
            detail.remove("activity_status");
            detail.addProperty("userPlanId", id);
            detail.addProperty("type", num(plan, "type"));
            detail.addProperty("studyScroe", num(plan, "studyScore"));
            detail.addProperty("activateStatus", 0);
            detail.addProperty("isUse", 1);
            detail.addProperty("is_strict", 1);
            detail.addProperty("priceType", 1);
            detail.addProperty("payType", 3);
            detail.addProperty("useOutSidePlanClass", 1);
            srv.store("planDetails").add(detail);
            return ok(id);
        });
        server.route(PLAN + "planDetail", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(request.data(), "userPlanId"));
            if (detail == null) {
                return fail("计划不存在");
            }
            JsonObject data = detail.deepCopy();
            data.add("classList", rows(srv, request, num(detail, "userPlanId")));
            data.addProperty("commentTotal", all(srv.store("planComments"), "pid", num(detail, "planId")).size());
            return ok(data);
        });
        server.route(PLAN + "activeTheLearnBySelf", (request, srv) -> activate(srv, request, num(request.data(), "upId"), "激活成功"));
        server.route(PLAN + "chooseClassActive", (request, srv) -> activate(srv, request, num(request.data(), "upId"), "成功"));
        server.route(API + "order/app/order/cardActivate", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject card = find(srv.store("planCards"), "account", asked.get("account"));
            if (card == null || !text(card, "password").equals(text(asked, "password"))) {
                return fail("卡号或密码错误");
            }
            if (num(card, "used") == 1) {
                return fail("该卡已被使用");
            }
            JsonObject mine = find(srv.mine("myPlans", request), "planId", num(asked, "planId"));
            if (num(card, "planId") != num(asked, "planId") || mine == null) {
                return fail("该卡不能激活此计划");
            }
            card.addProperty("used", 1);
            return activate(srv, request, num(mine, "id"), "激活成功");
        });
        server.route(API + "order/app/order/collectivePay", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(request.data(), "userPlanId"));
            if (detail == null) {
                return fail("计划不存在");
            }
            if (num(detail, "collectiveApply") == 1) {
                return fail("已提交集体报名，请等待单位审核");
            }
            detail.addProperty("collectiveApply", 1);
            return StubServer.envelope(200, "报名成功", null);
        });
        server.route(API + "order/app/order/getThisUserActiveType", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "planId", num(request.data(), "pid"));
            JsonObject data = new JsonObject();
            data.addProperty("message", detail != null && num(detail, "isUse") == 0 ? "该计划已被单位停用，请联系单位管理员" : "");
            return ok(data);
        });
        server.route(PLAN + "getPlanPayType", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(request.data(), "upId"));
            if (detail == null) {
                return fail("计划不存在");
            }
            JsonObject data = new JsonObject();
            // type 0: activating the plan, by its pay type; else re-activating an expired plan, by an online order (0)
            data.addProperty("payType", num(request.data(), "type") == 0 ? num(detail, "payType") : 0);
            return ok(data);
        });
        server.route(PLAN + "selectPlanRuleByIdOrUpid", (request, srv) -> {
            JsonObject mine = find(srv.mine("myPlans", request), "id", num(request.data(), "upid"));
            JsonObject rule = mine == null ? null : find(srv.store("planRules"), "pid", num(mine, "planId"));
            return rule == null ? fail("计划规则不存在") : ok(rule);
        });
        server.route(PLAN + "applyCertCard", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(request.data(), "id"));
            if (detail != null) {
                detail.addProperty("certStatus", 1);
                detail.add("certReason", request.data().get("reason"));
            }
            // the plan's certificate in the certificate list (by its user plan id) is then being made
            JsonObject cert = find(srv.mine("certs", request), "upid", num(request.data(), "id"));
            if (cert != null) {
                cert.addProperty("planCertStatus", 1);
            }
            return StubServer.envelope(200, "申请成功", null);
        });
        server.route(API + "plan/plan/selectUserPlanIsQualified", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(request.data(), "upid"));
            JsonObject data = new JsonObject();
            data.addProperty("containsPlan", detail == null ? 0 : num(detail, "containsPlan"));
            data.addProperty("isQualified", detail == null ? 0 : num(detail, "ispass"));
            return ok(data);
        });
        server.route(PLAN + "checkThisPlanCanExam", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(request.data(), "upid"));
            if (detail == null) {
                return fail("计划不存在");
            }
            JsonArray rows = rows(srv, request, num(detail, "userPlanId"));
            boolean allPassed = rows.size() > 0;
            for (JsonObject row : objects(rows)) {
                allPassed &= num(row, "ispass") == 1;
            }
            JsonObject data = new JsonObject();
            data.addProperty("isExamine", detail.has("isShowPlanExam") && detail.get("isShowPlanExam").getAsBoolean() ? 1 : 0);
            data.addProperty("isCanExamine", allPassed ? 1 : 0);
            data.addProperty("isPass", num(detail, "ispass"));
            data.addProperty("snum", num(detail, "planCanExamNum"));
            data.addProperty("paperType", num(detail, "paperType"));
            return ok(data);
        });
        server.route(PLAN + "getLzDesignIndustryWithPlan", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonObject mine : objects(srv.mine("myPlans", request))) {
                if (num(mine, "activity_status") != 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("planName", text(mine, "name"));
                    item.addProperty("industryId", num(mine, "industryId"));
                    list.add(item);
                }
            }
            return ok(list);
        });
        server.route(PLAN + "studyResultList", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonObject mine : objects(srv.mine("myPlans", request))) {
                JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(mine, "id"));
                if (num(mine, "activity_status") != 0 && detail != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", text(mine, "name"));
                    item.addProperty("year", text(mine, "start").split("-")[0]);
                    item.add("learnHour", hours(srv, request, num(mine, "id")).get("allPassClassHour"));
                    item.addProperty("type", num(mine, "c_type"));
                    item.addProperty("isPass", num(detail, "ispass"));
                    item.addProperty("successDate", text(detail, "successDate"));
                    list.add(item);
                }
            }
            return ok(paged(list, request.data()));
        });
        server.route(API + "user/app/user/getPlanMsg", (request, srv) -> {
            JsonObject message = find(srv.store("planMessages"), "id", num(request.data(), "id"));
            return message == null ? fail("消息不存在") : ok(message);
        });
    }

    private static void installCourses(StubServer server) {
        server.route(PLAN + "planClassList", (request, srv) -> {
            int upId = num(request.data(), "userPlanId");
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", upId);
            JsonArray rows = rows(srv, request, upId);
            JsonArray planClasses = new JsonArray();
            for (JsonObject course : all(srv.store("planCourses"), "planId", num(request.data(), "planId"))) {
                JsonObject item = course(srv, num(course, "classId"));
                JsonObject row = find(rows, "classId", num(course, "classId"));
                item.addProperty("learnType", num(course, "learnType"));
                item.addProperty("test", num(course, "test"));
                item.addProperty("pcId", row == null ? 0 : num(row, "id"));
                item.addProperty("isBuy", row == null ? bought(srv, request, num(course, "classId")) : num(row, "is_buy"));
                planClasses.add(item);
            }
            JsonArray userClasses = new JsonArray();
            for (JsonObject row : objects(rows)) {
                JsonObject item = course(srv, num(row, "classId"));
                item.addProperty("learnType", num(row, "ctype"));
                item.addProperty("pcId", num(row, "id"));
                item.addProperty("isBuy", num(row, "is_buy"));
                userClasses.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("helpChooseClass", num(detail, "helpChooseClass"));
            data.addProperty("isHidePrice", detail == null ? 0 : num(detail, "isHidePrice"));
            data.add("userClassList", userClasses);
            data.add("planClassList", planClasses);
            return ok(data);
        });
        server.route(PLAN + "planUnAddClassList", (request, srv) -> {
            JsonArray rows = rows(srv, request, num(request.data(), "userPlanId"));
            JsonArray list = new JsonArray();
            for (JsonObject course : all(srv.store("planCourses"), "planId", num(request.data(), "planId"))) {
                if (find(rows, "classId", num(course, "classId")) == null) {
                    JsonObject item = course(srv, num(course, "classId"));
                    item.addProperty("learnType", num(course, "learnType"));
                    item.addProperty("test", num(course, "test"));
                    item.addProperty("isBuy", bought(srv, request, num(course, "classId")));
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("planList", list);
            return ok(data);
        });
        server.route(LIBRARY + "addUserPlanClass", (request, srv) -> {
            int upId = num(request.data(), "upId");
            JsonObject mine = find(srv.mine("myPlans", request), "id", upId);
            if (mine == null) {
                return fail("计划不存在");
            }
            String[] ids = text(request.data(), "classIdStr").split(",");
            String[] bought = text(request.data(), "typeStr").split(",");
            JsonArray rows = srv.store("planClasses");
            for (int i = 0; i < ids.length; i++) {
                JsonObject course = ids[i].trim().isEmpty() ? null : find(srv.store("planLibrary"), "classId", Integer.parseInt(ids[i].trim()));
                if (course == null || find(rows(srv, request, upId), "classId", num(course, "classId")) != null) {
                    continue;
                }
                JsonObject own = null;
                for (JsonObject c : all(srv.store("planCourses"), "planId", num(mine, "planId"))) {
                    own = num(c, "classId") == num(course, "classId") ? c : own;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", nextId(rows, "id"));
                row.addProperty("userId", num(srv.user(request), "id"));
                row.addProperty("upId", upId);
                row.addProperty("classId", num(course, "classId"));
                row.addProperty("cname", text(course, "className"));
                row.addProperty("aname", text(course, "teacher"));
                row.addProperty("ctype", own == null ? 1 : num(own, "learnType"));
                row.addProperty("classType", num(course, "classType"));
                row.add("classHour", course.get("classHour"));
                row.addProperty("classUnit", 0);
                row.addProperty("classPic", "");
                row.addProperty("lookTime", 0);
                row.addProperty("maxLearnTime", num(course, "classHour") * 45);
                row.addProperty("ispass", 0);
                row.addProperty("is_buy", i < bought.length && !bought[i].trim().isEmpty() ? Integer.parseInt(bought[i].trim()) : bought(srv, request, num(course, "classId")));
                row.addProperty("isPlanClass", own == null ? 0 : 1);
                row.addProperty("isFirst", num(request.data(), "isFirst"));
                rows.add(row);
            }
            return StubServer.envelope(200, "添加成功", null);
        });
        server.route(LIBRARY + "delUserPlanClass", (request, srv) -> {
            Set<Integer> ids = ints(request.data().get("userClassIdStr"));
            JsonArray rows = srv.store("planClasses");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (num(row, "upId") == num(request.data(), "upId") && ids.contains(num(row, "id")) && num(row, "userId") == num(srv.user(request), "id")) {
                    rows.remove(i);
                    if (num(row, "is_buy") == 1 && find(srv.mine("myCourses", request), "id", num(row, "classId")) == null) {
                        srv.store("myCourses").add(ownCourse(row));
                        srv.store("myCourseDetails").add(ownDetail(srv, row));
                    }
                }
            }
            return StubServer.envelope(200, "删除成功", null);
        });
        server.route(PLAN + "deleteUserClassForWebSite", (request, srv) -> {
            int planId = num(request.data(), "planId");
            if (find(srv.store("plans"), "planId", planId) == null) {
                return fail("计划不存在");
            }
            // The picks of a plan not activated yet are dropped: the plan opens from the catalogue afresh.
            JsonObject mine = find(srv.mine("myPlans", request), "planId", planId);
            JsonArray rows = srv.store("planClasses");
            for (int i = rows.size() - 1; mine != null && num(mine, "activity_status") == 0 && i >= 0; i--) {
                if (num(rows.get(i).getAsJsonObject(), "upId") == num(mine, "id")) {
                    rows.remove(i);
                }
            }
            return ok(null);
        });
        server.route(PLAN + "checkActivePlanClass", (request, srv) -> {
            int upId = num(request.data(), "upId");
            Set<Integer> picked = new HashSet<>();
            for (JsonObject row : objects(rows(srv, request, upId))) {
                picked.add(num(row, "classId"));
            }
            // A course already in another of the user's plans: its id; none: 0.
            for (JsonObject row : objects(srv.mine("planClasses", request))) {
                if (num(row, "upId") != upId && picked.contains(num(row, "classId"))) {
                    return ok(num(row, "classId"));
                }
            }
            return ok(0);
        });
        server.route(LIBRARY + "checkGxPlanCanActive", (request, srv) -> {
            JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", num(request.data(), "upid"));
            if (detail == null) {
                return fail("计划不存在");
            }
            return num(detail, "useOutSidePlanClass") == 0 ? StubServer.envelope(3413, "该计划不能再添加计划外课程", null) : ok(null);
        });
        server.route(LIBRARY + "delUserClassCheckWasBuy", (request, srv) -> {
            JsonObject data = new JsonObject();
            data.addProperty("wasBuy", bought(srv, request, num(request.data(), "classId")) == 1);
            return ok(data);
        });
        server.route(LIBRARY + "checkClassIsBuy", (request, srv) -> {
            JsonArray cids = new JsonArray();
            for (int id : ints(request.data().get("classIds"))) {
                if (bought(srv, request, id) == 1) {
                    cids.add(id);
                }
            }
            JsonObject data = new JsonObject();
            data.add("cids", cids);
            return ok(data);
        });
        server.route(LIBRARY + "findUserPaidClass", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonObject course : objects(srv.store("planLibrary"))) {
                if (bought(srv, request, num(course, "classId")) == 1 && num(course, "classType") == num(request.data(), "planClassType")
                        && find(srv.mine("planClasses", request), "classId", num(course, "classId")) == null) {
                    list.add(catalogueItem(course, 1));
                }
            }
            JsonObject data = new JsonObject();
            data.add("planList", paged(list, request.data()));
            return ok(data);
        });
        server.route(LIBRARY + "userPlanAddClassList", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject mine = find(srv.mine("myPlans", request), "planId", num(asked, "planId"));
            JsonArray rows = mine == null ? new JsonArray() : rows(srv, request, num(mine, "id"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject course : objects(srv.store("planLibrary"))) {
                int id = num(course, "classId");
                boolean inPlan = find(rows, "classId", id) != null;
                for (JsonObject c : all(srv.store("planCourses"), "planId", num(asked, "planId"))) {
                    inPlan |= num(c, "classId") == id;
                }
                if (!inPlan && text(course, "className").contains(text(asked, "search"))
                        && (!asked.has("planClassType") || num(course, "classType") == num(asked, "planClassType"))
                        && (num(asked, "isBuy") != 1 || bought(srv, request, id) == 1)
                        && within(course.get("price").getAsDouble(), num(asked, "priceBegin"), num(asked, "priceEnd"))
                        && within(course.get("classHour").getAsDouble(), num(asked, "learnTimeBegin"), num(asked, "learnTimeEnd"))
                        && among(course, "titleId", asked.get("titleStr")) && among(course, "classFyId", asked.get("classFyStr"))
                        && among(course, "industryId", asked.get("industryStr"))
                        && !ints(asked.get("excludeIndustryIds")).contains(num(course, "industryId"))) {
                    found.add(catalogueItem(course, bought(srv, request, id)));
                }
            }
            if (num(asked, "orderType") == 1) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(c -> c.get("price").getAsDouble());
                found.sort(num(asked, "isAsc") == 1 ? byPrice : byPrice.reversed());
            }
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            JsonObject data = new JsonObject();
            data.addProperty("industryStatus", 0);
            data.add("list", paged(list, asked));
            return ok(data);
        });
        server.route(API + "class/plan-class/quick-select", (request, srv) -> {
            JsonObject mine = find(srv.mine("myPlans", request), "id", num(request.data(), "upid"));
            if (mine == null) {
                return fail("计划不存在");
            }
            Set<Integer> left = ints(request.data().get("exIds"));
            for (JsonObject c : all(srv.store("planCourses"), "planId", num(mine, "planId"))) {
                left.add(num(c, "classId"));
            }
            for (JsonObject row : objects(srv.mine("planClasses", request))) {
                left.add(num(row, "classId"));
            }
            // A batch of two courses not bought, outside the plan and the ones sent.
            JsonArray batch = new JsonArray();
            for (JsonObject course : objects(srv.store("planLibrary"))) {
                if (batch.size() < 2 && bought(srv, request, num(course, "classId")) == 0 && !left.contains(num(course, "classId"))) {
                    JsonObject item = catalogueItem(course, 0);
                    item.add("classHour", course.get("classHour"));
                    item.addProperty("ctype", 1);
                    item.addProperty("type", num(course, "classType"));
                    item.addProperty("pcImg", "");
                    batch.add(item);
                }
            }
            return ok(batch);
        });
        server.route(LIBRARY + "getUserPlanInfo", (request, srv) -> ok(hours(srv, request, num(request.data(), "upid"))));
        server.route(LIBRARY + "getUserPlanClassOtherInfo", (request, srv) -> ok(hours(srv, request, num(request.data(), "upid"))));
        server.route(LIBRARY + "selectMyPlanClassDetail", (request, srv) -> {
            for (JsonObject course : objects(srv.mine("planCourseDetails", request))) {
                if (num(course.getAsJsonObject("myclass"), "id") == num(request.data(), "cid")
                        && num(course, "pid") == num(request.data(), "pid") && num(course, "upid") == num(request.data(), "upid")) {
                    return ok(course);
                }
            }
            return fail("课程不存在");
        });
    }

    private static void installStudy(StubServer server) {
        server.route(HISTORY + "continueStudyCheck", (request, srv) -> {
            JsonObject history = find(srv.mine("watchStats", request), "id", num(request.data(), "id"));
            if (history == null) {
                return fail("学习记录不存在");
            }
            if (text(history, "endTime").compareTo(LocalDate.now().toString()) < 0) {
                return StubServer.envelope(2607, "该课程已过有效期", null);
            }
            return ok(null);
        });
        server.route(HISTORY + "watchHistoryInfoList", (request, srv) -> {
            JsonObject history = find(srv.mine("watchHistory", request), "id", num(request.data(), "id"));
            if (history == null) {
                return fail("学习记录不存在");
            }
            int upId = num(history, "userPlanId");
            JsonArray list = new JsonArray();
            for (JsonObject course : objects(srv.mine("watchCourses", request))) {
                if (upId > 0 ? num(course, "upid") == upId : num(course, "classId") == num(history, "cid")) {
                    list.add(course.deepCopy());
                }
            }
            return ok(list);
        });
        server.route(HISTORY + "userClassWatchHistoryList", (request, srv) -> ok(paged(srv.mine("watchHistory", request), request.data())));
        server.route(HISTORY + "watchHistoryInfoButtonParam", (request, srv) -> ok(among(srv.mine("watchCourses", request), "ucid", request.data().get("ucids"))));
        server.route(PLAN + "userClassWatchHistoryPercentage", (request, srv) -> ok(among(srv.mine("watchStats", request), "id", request.data().get("ids"))));
        server.route(PLAN + "userClassWatchHistoryButtonShow", (request, srv) -> ok(among(srv.mine("watchStats", request), "id", request.data().get("ids"))));
        server.route(API + "resource/app/question/selectPointTmeQuestionByCuid",
                (request, srv) -> ok(all(srv.store("planPointQuestions"), "cuid", num(request.data(), "cuid"))));
        server.route(API + "user/app/user/capturePicturesInfo", (request, srv) -> {
            JsonObject rule = find(srv.store("planRules"), "pid", num(request.data(), "pid"));
            int captured = 0;
            for (JsonObject capture : all(srv.mine("planCaptures", request), "pid", num(request.data(), "pid"))) {
                captured += num(capture, "cid") == num(request.data(), "cid") ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("isOpen", rule == null ? 0 : num(rule, "isOpen"));
            data.addProperty("captureTimes", rule == null ? 0 : num(rule, "captureTimes"));
            data.addProperty("capturedNum", captured);
            return ok(data);
        });
        server.route(API + "user/app/user/uploadCapturePicturesInfo", (request, srv) -> {
            JsonObject capture = request.data().deepCopy();
            capture.addProperty("userId", num(srv.user(request), "id"));
            srv.store("planCaptures").add(capture);
            return ok(null);
        });
        server.route(API + "resource/pl/commert/need-comment",
                (request, srv) -> ok(find(srv.mine("planSurveys", request), "pid", num(request.data(), "pid")) == null));
        server.route(API + "resource/pl/commert/add", (request, srv) -> {
            JsonArray surveys = srv.store("planSurveys");
            JsonObject old = find(srv.mine("planSurveys", request), "pid", num(request.data(), "pid"));
            if (old != null) {
                surveys.remove(old);
            }
            JsonObject survey = request.data().deepCopy();
            survey.addProperty("userId", num(srv.user(request), "id"));
            surveys.add(survey);
            return ok(null);
        });
    }

    private static void installComments(StubServer server) {
        server.route(COMMENT + "plan-comment-page", (request, srv) -> {
            JsonObject me = srv.user(request);
            JsonArray list = new JsonArray();
            for (JsonObject comment : all(srv.store("planComments"), "pid", num(request.data(), "pid"))) {
                JsonObject item = comment.deepCopy();
                item.addProperty("isMyComment", num(comment, "userId") == num(me, "id") ? 1 : 0);
                list.add(item);
            }
            return ok(paged(list, request.data()));
        });
        server.route(COMMENT + "plan-comment-overall", (request, srv) -> {
            List<JsonObject> comments = all(srv.store("planComments"), "pid", num(request.data(), "pid"));
            double sum = 0;
            for (JsonObject comment : comments) {
                sum += comment.get("overallFeeling").getAsDouble();
            }
            double average = comments.isEmpty() ? 0 : Math.round(sum * 10 / comments.size()) / 10.0;
            JsonObject data = new JsonObject();
            data.addProperty("overallScore", average);
            data.addProperty("average", average);
            data.addProperty("result", comments.isEmpty() ? 0 : 1);
            return ok(data);
        });
        server.route(COMMENT + "add-plan-comment", (request, srv) -> {
            JsonObject me = srv.user(request);
            JsonObject comment = request.data().deepCopy();
            JsonArray comments = srv.store("planComments");
            comment.addProperty("id", nextId(comments, "id"));
            comment.addProperty("userId", num(me, "id"));
            comment.addProperty("username", num(comment, "isAnonymous") == 1 ? "匿名用户" : text(me, "username"));
            comment.addProperty("header", text(me, "headPhoto"));
            comment.addProperty("level", num(comment, "overallFeeling"));
            comment.addProperty("overallFeeling", text(comment, "overallFeeling"));
            comment.addProperty("content", "");
            comment.addProperty("lastSubmitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            comment.addProperty("isFeatured", 0);
            comments.add(comment);
            return StubServer.envelope(200, "评论成功", null);
        });
        server.route(COMMENT + "update-plan-comment", (request, srv) -> {
            JsonObject comment = find(srv.store("planComments"), "id", num(request.data(), "id"));
            if (comment == null || num(comment, "userId") != num(srv.user(request), "id")) {
                return fail("评论不存在");
            }
            request.data().entrySet().forEach(e -> comment.add(e.getKey(), e.getValue()));
            comment.addProperty("level", num(comment, "overallFeeling"));
            comment.addProperty("overallFeeling", text(comment, "overallFeeling"));
            return StubServer.envelope(200, "操作成功", null);
        });
        server.route(COMMENT + "delete-plan-comment", (request, srv) -> {
            JsonObject comment = find(srv.store("planComments"), "id", num(request.data(), "id"));
            if (comment == null || num(comment, "userId") != num(srv.user(request), "id")) {
                return fail("评论不存在");
            }
            srv.store("planComments").remove(comment);
            return StubServer.envelope(200, "操作成功", null);
        });
    }

    private static void installSupervision(StubServer server) {
        server.route(SUPERVISION + "getTrainSupervision", (request, srv) -> {
            JsonObject supervised = find(srv.store("planSupervision"), "pid", num(request.data(), "pid"));
            String key = num(request.data(), "pid") + "-" + num(request.data(), "courseId");
            JsonArray times = new JsonArray();
            for (JsonObject check : all(srv.store("planVerifyCodes"), "configKey", key)) {
                JsonObject time = new JsonObject();
                time.add("playTime", check.get("playTime"));
                time.add("isVerify", check.get("isVerify"));
                times.add(time);
            }
            JsonObject rule = new JsonObject();
            rule.addProperty("allVerifyCount", supervised == null ? 0 : num(supervised, "allVerifyCount"));
            rule.addProperty("configKey", key);
            rule.add("coursePlayTimeList", times);
            return ok(external(rule));
        });
        server.route(SUPERVISION + "getVerificationCode", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject check = null;
            for (JsonObject c : all(srv.store("planVerifyCodes"), "configKey", text(asked, "configKey"))) {
                check = num(c, "playTime") == num(asked, "playTime") ? c : check;
            }
            if (check == null) {
                check = new JsonObject();
                check.add("configKey", asked.get("configKey"));
                check.add("playTime", asked.get("playTime"));
                check.addProperty("isVerify", 0);
                srv.store("planVerifyCodes").add(check);
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            check.addProperty("id", "vc" + RANDOM.nextInt(1000000));
            check.addProperty("code", code);
            JsonObject data = new JsonObject();
            data.add("id", check.get("id"));
            data.addProperty("content", image(code));
            data.addProperty("couldAnswerCount", 3);
            data.addProperty("remainAnswerCount", 3);
            return ok(external(data));
        });
        server.route(SUPERVISION + "sendCodeAnswer", (request, srv) -> {
            JsonObject check = find(srv.store("planVerifyCodes"), "id", request.data().get("codeId"));
            boolean right = check != null && text(check, "code").equals(text(request.data(), "codeAnswer"));
            if (right) {
                check.addProperty("isVerify", 1);
            }
            JsonObject data = new JsonObject();
            data.addProperty("goNext", right);
            return ok(external(data));
        });
    }

    /** Sets the user plan studying: listed, no longer waiting for its courses. */
    private static String activate(StubServer srv, StubServer.Request request, int upId, String info) {
        JsonObject mine = find(srv.mine("myPlans", request), "id", upId);
        JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", upId);
        if (mine == null || detail == null) {
            return fail("计划不存在");
        }
        mine.addProperty("activity_status", 1);
        detail.addProperty("activateStatus", 1);
        return StubServer.envelope(200, info, null);
    }

    /** The courses of a user plan (its rows of planClasses). */
    private static JsonArray rows(StubServer srv, StubServer.Request request, int upId) {
        JsonArray rows = new JsonArray();
        all(srv.mine("planClasses", request), "upId", upId).forEach(rows::add);
        return rows;
    }

    /** Hours of a user plan's courses: all, and those of the courses passed. */
    private static JsonObject hours(StubServer srv, StubServer.Request request, int upId) {
        double all = 0;
        double passed = 0;
        for (JsonObject row : objects(rows(srv, request, upId))) {
            all += row.get("classHour").getAsDouble();
            passed += num(row, "ispass") == 1 ? row.get("classHour").getAsDouble() : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("allPassClassHour", passed);
        data.addProperty("allClassHour", all);
        return data;
    }

    /** A library course as the plan's course lists show it. */
    private static JsonObject course(StubServer srv, int classId) {
        JsonObject course = find(srv.store("planLibrary"), "classId", classId);
        JsonObject item = course == null ? new JsonObject() : course.deepCopy();
        item.remove("zjCoursewares");
        item.addProperty("classId", classId);
        item.addProperty("img", "");
        item.add("classTime", item.get("classHour"));
        item.addProperty("classUnit", 0);
        item.addProperty("hourCoefficient", 1);
        item.addProperty("enableTime", 0);
        return item;
    }

    /** A bought course removed from a plan as the user's own courses (courses part's "myCourses") list it. */
    private static JsonObject ownCourse(JsonObject row) {
        JsonObject course = new JsonObject();
        course.add("userId", row.get("userId"));
        course.add("id", row.get("classId"));
        course.add("ucid", row.get("id"));
        course.add("name", row.get("cname"));
        course.addProperty("appImg", "");
        course.add("teacher", row.get("aname"));
        course.add("type", row.get("classType"));
        course.add("classUnit", row.get("classUnit"));
        course.add("classHour", row.get("classHour"));
        course.addProperty("hourCoefficient", 1.0);
        course.add("examinationTime", row.get("maxLearnTime"));
        course.add("lookTime", row.get("lookTime"));
        course.addProperty("studyTime", num(row, "maxLearnTime") * 60);
        return course;
    }

    /** Its detail as the user's own course page shows it (courses part's "myCourseDetails"), with the library course's lessons. */
    private static JsonObject ownDetail(StubServer srv, JsonObject row) {
        JsonObject course = ownCourse(row);
        course.remove("userId");
        course.addProperty("surplusTime", Math.max(0, num(course, "studyTime") - num(row, "lookTime")));
        JsonObject detail = new JsonObject();
        detail.add("userId", row.get("userId"));
        detail.addProperty("num", 1);
        detail.addProperty("appointNum", 0);
        detail.add("myclass", course);
        detail.add("zjCoursewares", find(srv.store("planLibrary"), "classId", num(row, "classId")).get("zjCoursewares").deepCopy());
        return detail;
    }

    /** Whether the course is bought by the signed-in user (1): among the user's own courses. */
    private static int bought(StubServer srv, StubServer.Request request, int classId) {
        return find(srv.mine("myCourses", request), "id", classId) == null ? 0 : 1;
    }

    /** A library course as the add-course lists show it, bought (1) or not by the user. */
    private static JsonObject catalogueItem(JsonObject course, int bought) {
        JsonObject item = new JsonObject();
        item.add("classId", course.get("classId"));
        item.add("className", course.get("className"));
        item.add("classType", course.get("classType"));
        item.add("firstTeacher", course.get("teacher"));
        item.addProperty("img", "");
        item.add("learnTime", course.get("classHour"));
        item.add("price", course.get("price"));
        item.addProperty("unit", 0);
        item.addProperty("classUnit", 0);
        item.addProperty("coefficient", 1);
        item.addProperty("buyStatus", bought);
        return item;
    }

    /** The answer of the external supervision service, inside the stand-in's envelope. */
    private static JsonObject external(JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("errcode", 200);
        JsonObject answer = new JsonObject();
        answer.add("message", message);
        answer.add("data", data);
        return answer;
    }

    /** A PNG of the code's digits (seven segments each), Base64. */
    private static String image(String code) {
        int[][] segments = {{2, 0, 10, 2}, {12, 2, 2, 9}, {12, 13, 2, 9}, {2, 22, 10, 2}, {0, 13, 2, 9}, {0, 2, 2, 9}, {2, 11, 10, 2}};
        String[] lit = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
        BufferedImage image = new BufferedImage(20 * code.length() + 8, 28, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        for (int i = 0; i < code.length(); i++) {
            for (char s : lit[code.charAt(i) - '0'].toCharArray()) {
                int[] r = segments[s - 'a'];
                g.fillRect(4 + 20 * i + r[0], 2 + r[1], r[2], r[3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** The list as a page of the request's pageNum/pageSize (the whole list when it sends none). */
    private static JsonObject paged(JsonArray list, JsonObject asked) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        page.addProperty("isLastPage", true);
        StubServer.page(page, asked);
        page.addProperty("hasNextPage", !page.get("isLastPage").getAsBoolean());
        return page;
    }

    private static String ok(Object data) {
        return StubServer.envelope(200, "成功", data);
    }

    private static String fail(String info) {
        return StubServer.envelope(500, info, null);
    }

    private static boolean within(double value, int begin, int end) {
        return value >= begin && (end <= 0 || value <= end);
    }

    /** True when the filter (ids, comma separated) is empty or holds the item's value of the key. */
    private static boolean among(JsonObject item, String key, JsonElement filter) {
        Set<Integer> ids = ints(filter);
        return ids.isEmpty() || ids.contains(num(item, key));
    }

    /** The items whose key is among the ids sent. */
    private static JsonArray among(JsonArray items, String key, JsonElement ids) {
        Set<Integer> wanted = ints(ids);
        JsonArray found = new JsonArray();
        for (JsonObject item : objects(items)) {
            if (wanted.contains(num(item, key))) {
                found.add(item.deepCopy());
            }
        }
        return found;
    }

    /** Ids sent as a list or as a comma-separated string. */
    private static Set<Integer> ints(JsonElement ids) {
        Set<Integer> found = new HashSet<>();
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(e -> found.add(e.getAsInt()));
        } else if (ids != null && ids.isJsonPrimitive()) {
            for (String id : ids.getAsString().split(",")) {
                if (id.trim().matches("-?\\d+")) {
                    found.add(Integer.parseInt(id.trim()));
                }
            }
        }
        return found;
    }

    private static List<JsonObject> objects(JsonArray items) {
        List<JsonObject> found = new ArrayList<>();
        items.forEach(e -> found.add(e.getAsJsonObject()));
        return found;
    }

    private static JsonObject find(JsonArray items, String key, Object value) {
        List<JsonObject> found = all(items, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The items whose key has the value (a number, text or JSON value; numbers compared as numbers). */
    private static List<JsonObject> all(JsonArray items, String key, Object value) {
        String wanted = value instanceof JsonElement ? (((JsonElement) value).isJsonPrimitive() ? ((JsonElement) value).getAsString() : null)
                : String.valueOf(value);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : objects(items)) {
            JsonElement have = item.get(key);
            if (wanted != null && have != null && have.isJsonPrimitive() && (have.getAsString().equals(wanted)
                    || have.getAsJsonPrimitive().isNumber() && wanted.matches("-?\\d+(\\.\\d+)?") && have.getAsDouble() == Double.parseDouble(wanted))) {
                found.add(item);
            }
        }
        return found;
    }

    private static int nextId(JsonArray items, String key) {
        int next = 1;
        for (JsonObject item : objects(items)) {
            next = Math.max(next, num(item, key) + 1);
        }
        return next;
    }

    private static int num(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsString().matches("-?\\d+(\\.\\d+)?") ? (int) value.getAsDouble() : 0;
    }

    private static String text(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
