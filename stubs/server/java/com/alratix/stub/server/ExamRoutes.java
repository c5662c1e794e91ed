// Stand-in for the backend routes of the exams and certificates part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in routes of the exams and certificates part; the cards, results, certificates, room sign-ups and plans are
 * the signed-in user's ("userId"). Test cards ("examineCards"): activating checks the card number and password (an
 * expired card gets 6007) and binds the card to the user, the list shows the user's cards matching the search word,
 * applying for the certificate of a passed card marks it being made (status 3). The online exam page asks for a
 * card's paper ("examPapers", without the answers) and hands in its answers: they are scored, the attempt is counted
 * on the card and the result is kept ("examResults"). Certificates ("certs"; the exam card ones are the user's
 * cards): the list by certType; a course certificate applied for ("certConfs", with courses of "certClasses" not on
 * another certificate of its kind, their hours within the type's limits when it has them: hourLimit 1) or applied
 * for again (with the courses done since, when asked) is being made (classCertStatus 0); the downloads answer a PDF
 * for the id asked, to the user whose token the address carries.
 * Exam rooms ("examRooms") count their sign-ups; signing up for one ("exroom") or asking a new ticket makes the
 * user's admission ticket, a PDF. The plans are the user's own ("myPlans"), a plan's exam details come from
 * "tranPlanDetails" (by the user's plan id).
 */
public final class ExamRoutes {

    private static final String API = "app/api/";
    private static final String CARD = API + "exam/app/examineCard/";
    private static final String CERT = API + "user/app/classCert/";
    private static final String ROOM = API + "exam/app/exroom/";
    private static final String SIGNED_OUT = StubServer.envelope(7003, "登录已失效", null);

    private ExamRoutes() {
    }

    public static void install(StubServer server) {
        server.route(CARD + "activate", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject user = srv.user(request);
            for (JsonElement e : user == null ? new JsonArray() : srv.store("examineCards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("card").equals(asked.get("card")) && card.get("password").equals(asked.get("password"))) {
                    if (card.has("expired")) {
                        return StubServer.envelope(6007, "考试卡已过期", null);
                    }
                    if (number(card, "active") == 1) {
                        return StubServer.envelope(6008, "该考试卡已激活", null);
                    }
                    card.addProperty("active", 1);
                    card.add("userId", user.get("id"));
                    return StubServer.envelope(200, "激活成功", null);
                }
            }
            return user == null ? SIGNED_OUT : StubServer.envelope(6006, "卡号或密码错误", null);
        });
        server.route(CARD + "getList", (request, srv) -> {
            JsonElement criteria = request.data().get("criteria");
            JsonElement word = criteria != null && criteria.isJsonObject() ? criteria.getAsJsonObject().get("name") : null;
            String search = word == null || word.isJsonNull() ? "" : word.getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("examineCards", request)) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                if (number(card, "active") == 1 && (text(card, "card").contains(search) || text(card, "name").contains(search))) {
                    card.remove("password");
                    card.remove("active");
                    if (card.has("certUrl")) { // the certificate made, served by the stand-in
                        String id = text(card, "id");
                        srv.route(text(card, "certUrl"), (r, s) -> StubServer.pdf("Exam card certificate " + id));
                        card.addProperty("certUrl", srv.url() + "/" + text(card, "certUrl"));
                    }
                    list.add(card);
                }
            }
            return list(list, request);
        });
        server.route(CARD + "applyCertCard", (request, srv) -> {
            JsonObject card = find(srv.mine("examineCards", request), "id", request.data().get("id"));
            if (card == null || number(card, "active") != 1) {
                return StubServer.envelope(6006, "考试卡不存在", null);
            }
            if (number(card, "isPass") != 1) {
                return StubServer.envelope(6009, "考试未通过，不能申请证书", null);
            }
            card.addProperty("status", 3);
            return StubServer.envelope(200, "申请成功", null);
        });
        server.route(CARD + "getPaper", (request, srv) -> {
            JsonObject card = find(srv.mine("examineCards", request), "id", request.data().get("ucid"));
            JsonObject paper = card == null ? null : find(srv.store("examPapers"), "cardId", card.get("cardId"));
            if (paper == null) {
                return StubServer.envelope(6010, "试卷不存在", null);
            }
            JsonObject data = paper.deepCopy();
            for (JsonElement question : data.getAsJsonArray("questions")) {
                question.getAsJsonObject().remove("answer");
            }
            data.add("paperName", card.get("name"));
            return StubServer.envelope(200, "成功", data);
        });
        server.route(CARD + "submitPaper", (request, srv) -> {
            JsonObject card = find(srv.mine("examineCards", request), "id", request.data().get("ucid"));
            JsonObject paper = card == null ? null : find(srv.store("examPapers"), "cardId", card.get("cardId"));
            if (paper == null || number(card, "remain") <= 0) {
                return StubServer.envelope(6010, paper == null ? "试卷不存在" : "考试次数已用完", null);
            }
            JsonElement answers = request.data().get("answers");
            JsonArray questions = paper.getAsJsonArray("questions");
            int score = 0;
            for (int i = 0; i < questions.size(); i++) {
                JsonObject question = questions.get(i).getAsJsonObject();
                if (answers != null && answers.isJsonArray() && i < answers.getAsJsonArray().size()
                        && question.get("answer").equals(answers.getAsJsonArray().get(i))) {
                    score += number(question, "score");
                }
            }
            int passed = score >= number(paper, "passScore") ? 1 : 0;
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            card.addProperty("remain", number(card, "remain") - 1);
            card.addProperty("examSubmitTime", now.substring(0, 10));
            card.addProperty("isPass", Math.max(passed, number(card, "isPass")));
            if (number(card, "status") < 2) { // waiting or failed: passed now, or failed
                card.addProperty("status", passed == 1 ? 2 : 1);
            }
            JsonObject result = new JsonObject();
            result.add("userId", card.get("userId"));
            result.add("card", card.get("card"));
            result.add("paperName", card.get("name"));
            result.addProperty("score", String.valueOf(score));
            result.addProperty("isPass", passed);
            result.addProperty("createDate", now);
            srv.store("examResults").add(result);
            return StubServer.envelope(200, "交卷成功", result);
        });
        server.route(CARD + "getExamineResult", (request, srv) -> {
            JsonArray newestFirst = new JsonArray();
            JsonArray results = srv.mine("examResults", request);
            for (int i = results.size() - 1; i >= 0; i--) {
                newestFirst.add(results.get(i));
            }
            return list(newestFirst, request);
        });
        server.route(API + "examination/app/trainPlan/tranPlanList", (request, srv) -> {
            JsonArray list = new JsonArray(); // the user's plans as the study archive lists them, in the fields the plan tab reads
            for (JsonElement e : srv.mine("myPlans", request)) {
                JsonObject mine = e.getAsJsonObject();
                JsonObject detail = find(srv.mine("planDetails", request), "userPlanId", mine.get("id"));
                if (number(mine, "activity_status") != 0 && detail != null) {
                    JsonObject plan = new JsonObject();
                    for (String key : new String[]{"id", "name", "cover", "description", "start", "end"}) {
                        plan.add(key, mine.get(key));
                    }
                    plan.add("type", detail.get("type"));
                    plan.add("cType", mine.get("c_type"));
                    plan.add("configure", mine.get("c_configure"));
                    plan.addProperty("qualStatus", number(detail, "ispass") == 1 ? 2 : 0);
                    list.add(plan);
                }
            }
            return list(list, request);
        });

        server.route(ROOM + "serachList", (request, srv) -> {
            JsonObject rooms = new JsonObject();
            rooms.addProperty("total", srv.store("examRooms").size());
            rooms.add("list", srv.store("examRooms").deepCopy());
            JsonObject data = new JsonObject();
            data.add("userExroom", srv.mine("exroom", request).deepCopy());
            data.add("pageInfo", rooms);
            return StubServer.envelope(200, "成功", StubServer.page(data, request.data()));
        });
        server.route(ROOM + "userApplyExroom", (request, srv) -> {
            JsonObject user = srv.user(request);
            JsonObject room = find(srv.store("examRooms"), "ecid", request.data().get("ecid"));
            if (user == null || room == null) {
                return user == null ? SIGNED_OUT : StubServer.envelope(6101, "考场不存在", null);
            }
            JsonObject signUp = request.data().deepCopy();
            signUp.add("userId", user.get("id"));
            srv.store("exroom").add(signUp);
            room.addProperty("zetotal", number(room, "zetotal") + 1);
            return ticket(srv, signUp);
        });
        server.route(ROOM + "userAgainApplyExroom", (request, srv) -> {
            JsonObject signUp = find(srv.mine("exroom", request), "ecid", request.data().get("ecid"));
            return signUp == null ? StubServer.envelope(6101, "未报名该考场", null) : ticket(srv, signUp);
        });
        server.route(ROOM + "userEscApplyExroom", (request, srv) -> {
            JsonObject signUp = find(srv.mine("exroom", request), "ecid", request.data().get("ecid"));
            JsonObject room = find(srv.store("examRooms"), "ecid", request.data().get("ecid"));
            if (signUp == null) {
                return StubServer.envelope(6101, "未报名该考场", null);
            }
            srv.store("exroom").remove(signUp);
            if (room != null) {
                room.addProperty("zetotal", number(room, "zetotal") - 1);
            }
            return StubServer.envelope(200, "操作成功", null);
        });
        server.route(ROOM + "userDownFile", (request, srv) -> {
            JsonElement ecid = request.data().get("ecid");
            JsonObject room = find(srv.mine("exroom", request), "ecid", ecid);
            if (room == null || number(room, "certStatus") != 1) {
                return StubServer.envelope(6101, room == null ? "未报名该考场" : "准考证尚未生成", null);
            }
            String number = text(room, "ticket");
            String ticket = "files/ticket/" + number + ".pdf";
            srv.route(ticket, (r, s) -> StubServer.pdf("Admission ticket " + number + ", exam room " + ecid.getAsString(), "User " + text(room, "userId")));
            JsonObject data = new JsonObject();
            data.addProperty("url", srv.url() + "/" + ticket);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(API + "examination/app/trainPlan/tranPlanDetail", (request, srv) -> {
            JsonObject detail = find(srv.mine("tranPlanDetails", request), "planId", request.data().get("planId"));
            return StubServer.envelope(200, "成功", detail == null ? new JsonObject() : detail);
        });

        server.route(API + "user/app/user/getCertList", (request, srv) -> {
            JsonElement type = request.data().get("certType");
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("certs", request)) {
                if (e.getAsJsonObject().get("certType").equals(type)) {
                    list.add(e.deepCopy());
                }
            }
            // the exam card certificates are those of the user's cards, in the card's state
            for (JsonElement e : type != null && type.getAsInt() == 1 ? srv.mine("examineCards", request) : new JsonArray()) {
                JsonObject card = e.getAsJsonObject();
                if (number(card, "active") == 1) {
                    JsonObject cert = new JsonObject();
                    cert.addProperty("certType", 1);
                    cert.addProperty("type", 1);
                    cert.add("card", card.get("card"));
                    cert.add("paperName", card.get("name"));
                    cert.add("examSubmitTime", card.get("examSubmitTime"));
                    cert.add("cardCertStatus", card.get("status"));
                    cert.add("ucid", card.get("id"));
                    list.add(cert);
                }
            }
            return list(list, request);
        });
        server.route(CERT + "getCertClassList", (request, srv) -> {
            JsonObject asked = request.data();
            JsonElement types = asked.get("classTypes");
            String from = asked.has("startDate") ? asked.get("startDate").getAsString().substring(0, 10) : "";
            String to = asked.has("endDate") ? asked.get("endDate").getAsString().substring(0, 10) : "9999";
            JsonArray taken = new JsonArray(); // the courses on a certificate of this kind (not one revoked, to be made again)
            for (JsonElement e : srv.mine("certs", request)) {
                JsonObject cert = e.getAsJsonObject();
                if (cert.has("certConfId") && cert.get("certConfId").equals(asked.get("classCertConfId")) && number(cert, "classCertStatus") != 2) {
                    taken.addAll(cert.getAsJsonArray("ucids"));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("certClasses", request)) {
                JsonObject course = e.getAsJsonObject();
                String done = text(course, "completeDate");
                if (!taken.contains(course.get("ucid")) && (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0 || types.getAsJsonArray().contains(course.get("classType")))
                        && (!asked.has("year") || done.startsWith(asked.get("year").getAsString()))
                        && done.compareTo(from) >= 0 && done.compareTo(to) <= 0) {
                    list.add(course.deepCopy());
                }
            }
            return list(list, request);
        });
        server.route(CERT + "getCertClass", (request, srv) -> {
            JsonObject cert = find(srv.mine("certs", request), "certId", request.data().get("certId"));
            JsonArray classes = new JsonArray();
            for (JsonElement ucid : cert == null ? new JsonArray() : cert.getAsJsonArray("ucids")) {
                JsonObject course = find(srv.mine("certClasses", request), "ucid", ucid);
                if (course == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("appImg", course.get("appImg"));
                row.add("className", course.get("cname"));
                row.add("classType", course.get("classType"));
                row.add("classHour", course.get("classHour"));
                row.add("teacher", course.get("teacher"));
                row.add("examineTime", course.get("completeDate"));
                classes.add(row);
            }
            return StubServer.envelope(200, "成功", classes);
        });
        server.route(CERT + "certConfByCertId", (request, srv) -> {
            JsonObject cert = find(srv.mine("certs", request), "certId", request.data().get("certId"));
            JsonObject conf = cert == null ? null : find(srv.store("certConfs"), "id", cert.get("certConfId"));
            if (conf == null) {
                return StubServer.envelope(6201, "证书不存在", null);
            }
            // the certificate is made again for its own period
            JsonObject answer = conf.deepCopy();
            for (String key : new String[]{"certStartTime", "certEndTime"}) {
                if (cert.has(key)) {
                    answer.add(key, cert.get(key));
                }
            }
            return StubServer.envelope(200, "成功", answer);
        });
        server.route(CERT + "certApply", (request, srv) -> {
            JsonObject asked = request.data();
            JsonElement ucids = asked.get("ucids");
            JsonObject conf = find(srv.store("certConfs"), "id", asked.get("certConfId"));
            if (ucids == null || !ucids.isJsonArray() || ucids.getAsJsonArray().size() == 0 || conf == null) {
                return StubServer.envelope(6202, "请选择申请证书的课程", null);
            }
            JsonObject user = srv.user(request);
            JsonObject cert = find(srv.mine("certs", request), "certId", asked.get("certId"));
            if (user == null) {
                return SIGNED_OUT;
            }
            // the chosen courses' hours, professional (course classType 0) and public (1), held to the type's limits as the apply screen holds them
            java.math.BigDecimal[] hours = {java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO};
            for (JsonElement ucid : ucids.getAsJsonArray()) {
                JsonObject course = find(srv.mine("certClasses", request), "ucid", ucid);
                if (course != null && number(course, "classType") < 2) {
                    hours[number(course, "classType")] = hours[number(course, "classType")].add(course.get("classHour").getAsBigDecimal());
                }
            }
            if (number(conf, "hourLimit") == 1 && (number(conf, "classType") != 0 && !within(conf, "Zy", hours[0]) || number(conf, "classType") != 1 && !within(conf, "Gx", hours[1]))) {
                return StubServer.envelope(6203, "所选课程学时不符合证书要求", null);
            }
            if (cert == null) {
                cert = new JsonObject();
                cert.add("userId", user.get("id"));
                int next = 1;
                for (JsonElement e : srv.store("certs")) {
                    next = Math.max(next, number(e.getAsJsonObject(), "certId") + 1);
                }
                String year = asked.has("certYear") ? asked.get("certYear").getAsString() : "";
                cert.addProperty("certType", 3);
                cert.addProperty("certId", next);
                cert.add("certConfId", conf.get("id"));
                cert.addProperty("certName", (year.isEmpty() ? "" : year + "年度") + text(conf, "certName"));
                // a certificate's class type counts as its courses do (0 professional, 1 public), a configuration's the other way
                cert.addProperty("certClassType", number(conf, "classType") == 2 ? 2 : 1 - number(conf, "classType"));
                cert.add("certTimeType", conf.get("timeType"));
                cert.addProperty("certYear", year);
                srv.store("certs").add(cert);
            }
            cert.add("ucids", ucids);
            cert.add("certStartTime", asked.get("certStartDate"));
            cert.add("certEndTime", asked.get("certEndDate"));
            cert.addProperty("classCertStatus", 0);
            return StubServer.envelope(200, "申请成功", null);
        });
        server.route(CERT + "certReApply", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject cert = find(srv.mine("certs", request), "certId", asked.get("certId"));
            if (cert == null) {
                return StubServer.envelope(6201, "证书不存在", null);
            }
            // appendClass 1: the courses done since in the certificate's year, of its class type (2: both), count too
            for (JsonElement e : number(asked, "appendClass") == 1 ? srv.mine("certClasses", request) : new JsonArray()) {
                JsonObject course = e.getAsJsonObject();
                if (text(course, "completeDate").startsWith(text(cert, "certYear")) && !cert.getAsJsonArray("ucids").contains(course.get("ucid"))
                        && (number(cert, "certClassType") == 2 || number(cert, "certClassType") == number(course, "classType"))) {
                    cert.getAsJsonArray("ucids").add(course.get("ucid"));
                }
            }
            cert.add("reason", asked.get("reason"));
            cert.addProperty("classCertStatus", 0);
            return StubServer.envelope(200, "申请成功", null);
        });

        server.route(API + "plan/plan/webDownLoadCertCard", (request, srv) ->
                download(owned(srv, request, "certs"), "upid", query(request, "id"), "Training plan certificate "));
        server.route(API + "exam/examineCard/webDownLoadCertCard", (request, srv) ->
                download(owned(srv, request, "examineCards"), "id", query(request, "id"), "Exam card certificate "));
        server.route(CERT + "downloadCertPDF", (request, srv) ->
                download(owned(srv, request, "certs"), "certId", query(request, "certId"), "Course certificate "));
    }

    private static String download(JsonArray items, String key, JsonElement id, String title) {
        return find(items, key, id) == null ? StubServer.envelope(6201, "证书不存在", null) : StubServer.pdf(title + id.getAsString());
    }

    /** The hours are within the type's limits of this kind ("Zy" professional, "Gx" public); no maximum is no upper bound. */
    private static boolean within(JsonObject conf, String kind, java.math.BigDecimal hours) {
        JsonElement max = conf.get("max" + kind + "Hour");
        return hours.compareTo(conf.get("min" + kind + "Hour").getAsBigDecimal()) >= 0 && (max == null || max.isJsonNull() || hours.compareTo(max.getAsBigDecimal()) <= 0);
    }

    /** The sign-up's admission ticket is made (again): a new number, ready to download. */
    private static String ticket(StubServer srv, JsonObject signUp) {
        int next = 1;
        for (JsonElement e : srv.store("exroom")) {
            next = Math.max(next, number(e.getAsJsonObject(), "ticket") + 1);
        }
        signUp.addProperty("ticket", next);
        signUp.addProperty("certStatus", 1);
        return StubServer.envelope(200, "操作成功", null);
    }

    /** The store's items of the user whose token the address carries (downloads open outside the app, with no token header). */
    private static JsonArray owned(StubServer srv, StubServer.Request request, String store) {
        JsonObject user = find(srv.store("users"), "token", query(request, "token"));
        JsonArray owned = new JsonArray();
        for (JsonElement e : srv.store(store)) {
            if (user != null && user.get("id").equals(e.getAsJsonObject().get("userId"))) {
                owned.add(e);
            }
        }
        return owned;
    }

    private static String list(JsonArray list, StubServer.Request request) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", list.size());
        data.addProperty("isLastPage", true);
        return StubServer.envelope(200, "成功", StubServer.page(data, request.data()));
    }

    /** The item whose key has this value (compared as text), or null. */
    private static JsonObject find(JsonArray items, String key, JsonElement value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && !value.isJsonNull() && item.has(key) && item.get(key).getAsString().equals(value.getAsString())) {
                return item;
            }
        }
        return null;
    }

    private static JsonElement query(StubServer.Request request, String name) {
        for (String pair : request.query == null ? new String[0] : request.query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return new com.google.gson.JsonPrimitive(pair.substring(name.length() + 1));
            }
        }
        return null;
    }

    private static int number(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsInt() : 0;
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : "";
    }
}
