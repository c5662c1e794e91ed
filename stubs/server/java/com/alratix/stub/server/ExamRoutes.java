// Stand-in for the backend routes of the exams and certificates part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in routes of the exams and certificates part. Test cards ("examineCards"): activating checks the card
 * number and password (an expired card gets 6007) and binds the card, the list shows the bound cards matching the
 * search word, applying for the certificate of a passed card marks it being made (status 3). Certificates
 * ("certs"; the exam card ones are the bound cards): the list by certType; a course certificate applied for
 * ("certConfs", with courses of "certClasses") or applied for again is being made (classCertStatus 0); the
 * downloads answer a PDF for the id asked. The admission ticket of a room the user signed up for ("exroom", ticket
 * made: certStatus 1) is a PDF too; a plan's exam details come from "tranPlanDetails".
 */
public final class ExamRoutes {

    private static final String API = "app/api/";
    private static final String CARD = API + "exam/app/examineCard/";
    private static final String CERT = API + "user/app/classCert/";

    private ExamRoutes() {
    }

    public static void install(StubServer server) {
        server.route(CARD + "activate", (request, srv) -> {
            JsonObject asked = request.data();
            for (JsonElement e : srv.store("examineCards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("card").equals(asked.get("card")) && card.get("password").equals(asked.get("password"))) {
                    if (card.has("expired")) {
                        return StubServer.envelope(6007, "考试卡已过期", null);
                    }
                    if (number(card, "active") == 1) {
                        return StubServer.envelope(6008, "该考试卡已激活", null);
                    }
                    card.addProperty("active", 1);
                    return StubServer.envelope(200, "激活成功", null);
                }
            }
            return StubServer.envelope(6006, "卡号或密码错误", null);
        });
        server.route(CARD + "getList", (request, srv) -> {
            JsonElement criteria = request.data().get("criteria");
            JsonElement word = criteria != null && criteria.isJsonObject() ? criteria.getAsJsonObject().get("name") : null;
            String search = word == null || word.isJsonNull() ? "" : word.getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("examineCards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                if (number(card, "active") == 1 && (text(card, "card").contains(search) || text(card, "name").contains(search))) {
                    card.remove("password");
                    card.remove("active");
                    list.add(card);
                }
            }
            return list(list, request);
        });
        server.route(CARD + "applyCertCard", (request, srv) -> {
            JsonObject card = find(srv.store("examineCards"), "id", request.data().get("id"));
            if (card == null || number(card, "active") != 1) {
                return StubServer.envelope(6006, "考试卡不存在", null);
            }
            if (number(card, "isPass") != 1) {
                return StubServer.envelope(6009, "考试未通过，不能申请证书", null);
            }
            card.addProperty("status", 3);
            return StubServer.envelope(200, "申请成功", null);
        });
        server.route(API + "exam/app/exroom/userDownFile", (request, srv) -> {
            JsonElement ecid = request.data().get("ecid");
            JsonObject room = find(srv.store("exroom"), "ecid", ecid);
            if (room == null || number(room, "certStatus") != 1) {
                return StubServer.envelope(6101, room == null ? "未报名该考场" : "准考证尚未生成", null);
            }
            String ticket = "files/ticket/" + ecid.getAsString() + ".pdf";
            srv.route(ticket, (r, s) -> StubServer.pdf("Admission ticket, exam room " + ecid.getAsString()));
            JsonObject data = new JsonObject();
            data.addProperty("url", srv.url() + "/" + ticket);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(API + "examination/app/trainPlan/tranPlanDetail", (request, srv) -> {
            JsonObject detail = find(srv.store("tranPlanDetails"), "planId", request.data().get("planId"));
            return StubServer.envelope(200, "成功", detail == null ? new JsonObject() : detail);
        });

        server.route(API + "user/app/user/getCertList", (request, srv) -> {
            JsonElement type = request.data().get("certType");
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("certs")) {
                if (e.getAsJsonObject().get("certType").equals(type)) {
                    list.add(e.deepCopy());
                }
            }
            // the exam card certificates are those of the user's cards, in the card's state
            for (JsonElement e : type != null && type.getAsInt() == 1 ? srv.store("examineCards") : new JsonArray()) {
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
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("certClasses")) {
                JsonObject course = e.getAsJsonObject();
                String done = text(course, "completeDate");
                if ((types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0 || types.getAsJsonArray().contains(course.get("classType")))
                        && (!asked.has("year") || done.startsWith(asked.get("year").getAsString()))
                        && done.compareTo(from) >= 0 && done.compareTo(to) <= 0) {
                    list.add(course.deepCopy());
                }
            }
            return list(list, request);
        });
        server.route(CERT + "getCertClass", (request, srv) -> {
            JsonObject cert = find(srv.store("certs"), "certId", request.data().get("certId"));
            JsonArray classes = new JsonArray();
            for (JsonElement ucid : cert == null ? new JsonArray() : cert.getAsJsonArray("ucids")) {
                JsonObject course = find(srv.store("certClasses"), "ucid", ucid);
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
            JsonObject cert = find(srv.store("certs"), "certId", request.data().get("certId"));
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
            JsonObject cert = find(srv.store("certs"), "certId", asked.get("certId"));
            if (cert == null) {
                cert = new JsonObject();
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
            JsonObject cert = find(srv.store("certs"), "certId", request.data().get("certId"));
            if (cert == null) {
                return StubServer.envelope(6201, "证书不存在", null);
            }
            cert.addProperty("classCertStatus", 0);
            return StubServer.envelope(200, "申请成功", null);
        });

        server.route(API + "plan/plan/webDownLoadCertCard", (request, srv) ->
                download(srv.store("certs"), "upid", query(request, "id"), "Training plan certificate "));
        server.route(API + "exam/examineCard/webDownLoadCertCard", (request, srv) ->
                download(srv.store("examineCards"), "id", query(request, "id"), "Exam card certificate "));
        server.route(CERT + "downloadCertPDF", (request, srv) ->
                download(srv.store("certs"), "certId", query(request, "certId"), "Course certificate "));
    }

    private static String download(JsonArray items, String key, JsonElement id, String title) {
        return find(items, key, id) == null ? StubServer.envelope(6201, "证书不存在", null) : StubServer.pdf(title + id.getAsString());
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
