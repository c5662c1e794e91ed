// Stand-in for the backend routes of the start, home, search, messages, viewers, update and push part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in routes of the start, home, search, messages, viewers, update and push part.
 * Courses ("courses"): filtered by the asked class type, industries, titles, labels, price and hour ranges and
 * the word (the search page's type picks the field: 0 teacher, 1 title, 2 industry, 3 name; the catalogue's word
 * matches name or teacher), sorted by price (orderType 0 high first, 1 low first), paged; an empty result asked
 * with blankRecommend 1 answers the class type's courses as a recommendation; the hot courses are those with a
 * hotValue, hottest first; the class-hour totals add up the courses' classHour by type (公需课 1, 专业课 0; the recent ones:
 * 专业课 whose putawayTime is within the last 30 days). The start image is the one the stand-in serves (start/start.png).
 * The user's own items (by the token, see {@link StubServer#mine}; none signed out): messages ("messages"): the
 * list, the unread count, the home notices (the unread ones of the asked type); reading (by id, ids, or a plan's
 * userPlanId) sets status 1. Institutions ("sites", the user's "mySites", isExist 1 the current one): looked up by
 * address, bound, switched. My industries ("myIndustries", "myTeacherIndustries" by insertType) are saved in the
 * posted order once every id is known. Teachers
 * ("teachers") by industry and name, help articles ("helpArticles") by category and word, labels by showPos, the
 * study situation and the app version by type (and region), all from their stores.
 */
public final class HomeRoutes {

    private static final String API = "app/api/";
    private static final String[] SEARCH_FIELDS = {"teacher", "titleName", "industryName", "name"};
    /** A post kept for the signed-in user, sent with no (or an unknown) token. */
    private static final String SIGNED_OUT = StubServer.envelope(7003, "登录已失效，请重新登录", null);

    private HomeRoutes() {
    }

    public static void install(StubServer server) {
        server.route(API + "class/app/classLibrary/titleRecommend", (request, srv) -> {
            JsonObject asked = request.data();
            String word = text(asked, "name");
            int type = number(asked, "type", 3);
            String[] fields = asked.has("classType") ? new String[]{"name", "teacher"}
                    : new String[]{SEARCH_FIELDS[type >= 0 && type < SEARCH_FIELDS.length ? type : 3]};
            List<JsonObject> found = new ArrayList<>();
            JsonArray ofType = new JsonArray();
            for (JsonElement e : srv.store("courses")) {
                JsonObject course = e.getAsJsonObject().deepCopy();
                course.add("appimg", course.get("appImg"));
                course.add("classUnit", course.get("unit"));
                if (asked.has("classType") && course.get("type").getAsInt() != asked.get("classType").getAsInt()) {
                    continue;
                }
                ofType.add(course.deepCopy());
                boolean matches = word.isEmpty();
                for (String field : fields) {
                    matches |= text(course, field).contains(word);
                }
                if (matches && among(asked, "industryIds", course, "industryId") && among(asked, "titleIds", course, "titleId")
                        && among(asked, "classFyIds", course, "markId") && within(asked, "priceBegin", "priceEnd", course, "price")
                        && within(asked, "learnTimeBegin", "learnTimeEnd", course, "classHour")) {
                    found.add(course.deepCopy());
                }
            }
            if (asked.has("orderType")) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(c -> c.get("price").getAsDouble());
                found.sort(number(asked, "orderType", 0) == 0 ? byPrice.reversed() : byPrice);
            }
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            boolean blank = list.size() == 0 && number(asked, "blankRecommend", 0) == 1;
            JsonObject data = new JsonObject();
            data.add("list", blank ? ofType : list);
            data.addProperty("total", (blank ? ofType : list).size());
            data.addProperty("isLastPage", true);
            data.addProperty("blankRecommend", blank ? 1 : 0);
            JsonObject user = srv.user(request);
            data.addProperty("sindustryStatus", user == null ? 0 : number(user, "sindustryStatus", 0));
            return StubServer.envelope(200, "成功", StubServer.page(data, asked));
        });

        server.route(API + "class/app/classLibrary/selectHotClassList", (request, srv) -> paged(hot(srv), request.data()));
        server.route(API + "class/app/classLibrary/selectHotClassSum", (request, srv) -> {
            JsonObject data = new JsonObject();
            data.addProperty("classNum", hot(srv).size());
            return StubServer.envelope(200, "成功", data);
        });
        server.route(API + "class/app/classLibrary/selectClassHourNumByType", (request, srv) -> {
            double[] hours = new double[3]; // 公需课 (type 1), 专业课 (type 0), 专业课 put on sale in the last 30 days
            for (JsonElement e : srv.store("courses")) {
                JsonObject course = e.getAsJsonObject();
                int type = course.get("type").getAsInt();
                double classHour = course.get("classHour").getAsDouble();
                boolean recent = text(course, "putawayTime").length() >= 10
                        && !LocalDate.parse(text(course, "putawayTime").substring(0, 10)).isBefore(LocalDate.now().minusDays(30));
                hours[0] += type == 1 ? classHour : 0;
                hours[1] += type == 0 ? classHour : 0;
                hours[2] += type == 0 && recent ? classHour : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("gxClassHourNum", hours[0]);
            data.addProperty("zyClassHourNum", hours[1]);
            data.addProperty("updateZyClassHourNum", hours[2]);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(API + "resource/appAdver/startImg",
                (request, srv) -> StubServer.envelope(200, "成功", srv.url() + "/start/start.png"));

        server.route(API + "user/app/user/selectMsgForUser", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("messages", request)) {
                JsonObject message = e.getAsJsonObject();
                if (message.get("type").getAsInt() == number(request.data(), "type", 0)
                        && message.get("status").getAsInt() == number(request.data(), "isLook", 0)) {
                    list.add(message.deepCopy());
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(API + "news/app/message/getList", (request, srv) -> paged(srv.mine("messages", request), request.data()));
        server.route(API + "user/app/user/isReadMsg", (request, srv) -> {
            int unread = 0;
            for (JsonElement e : srv.mine("messages", request)) {
                unread += e.getAsJsonObject().get("status").getAsInt() == 0 ? 1 : 0;
            }
            return StubServer.envelope(200, "成功", unread);
        });
        server.route(API + "news/app/message/readMessage", (request, srv) -> read(srv, request, "id", request.data().get("id")));
        server.route(API + "user/app/user/updatePcMsg", (request, srv) -> read(srv, request, "id", request.data().get("ids")));
        server.route(API + "plan/app/plan/readMessage", (request, srv) -> {
            // the plan's detail then no longer offers its message
            JsonObject plan = find(srv.mine("planDetails", request), "userPlanId", text(request.data(), "userPlanId"));
            if (plan != null) {
                plan.addProperty("message_read", 1);
            }
            return read(srv, request, "userPlanId", request.data().get("userPlanId"));
        });

        server.route(API + "resource/app/website/getWebSiteInfo", (request, srv) -> {
            JsonObject site = find(srv.store("sites"), "address", text(request.data(), "address"));
            if (site == null) {
                return StubServer.envelope(13000, "该学习机构未开通", null);
            }
            if (site.get("isApp").getAsInt() == 0) {
                return StubServer.envelope(13001, "该学习机构未开通APP学习", null);
            }
            JsonObject info = site.deepCopy();
            info.addProperty("id", site.get("wid").getAsInt());
            info.addProperty("isValid", 1);
            info.addProperty("isBing", find(srv.mine("mySites", request), "wid", site.get("wid").getAsString()) == null ? 0 : 1);
            return StubServer.envelope(200, "成功", info);
        });
        server.route(API + "resource/app/website/bindingWebSite", (request, srv) -> {
            JsonObject site = find(srv.store("sites"), "wid", text(request.data(), "wid"));
            if (site == null) {
                return StubServer.envelope(13000, "该学习机构未开通", null);
            }
            JsonObject user = srv.user(request);
            if (user == null) {
                return SIGNED_OUT;
            }
            JsonArray mine = srv.mine("mySites", request);
            JsonObject bound = find(mine, "wid", site.get("wid").getAsString());
            if (bound == null) {
                int next = 1;
                for (JsonElement e : srv.store("mySites")) {
                    next = Math.max(next, e.getAsJsonObject().get("userWid").getAsInt() + 1);
                }
                bound = new JsonObject();
                bound.addProperty("id", next);
                bound.addProperty("wid", site.get("wid").getAsInt());
                bound.addProperty("userWid", next);
                bound.addProperty("name", site.get("name").getAsString());
                bound.add("userId", user.get("id"));
                srv.store("mySites").add(bound);
                mine.add(bound);
            }
            return current(mine, bound);
        });
        server.route(API + "resource/app/website/checkoutUserWebSite", (request, srv) -> {
            JsonObject bound = find(srv.mine("mySites", request), "userWid", text(request.data(), "userWid"));
            return bound == null ? StubServer.envelope(500, "未绑定该学习机构", null) : current(srv.mine("mySites", request), bound);
        });
        server.route(API + "resource/app/website/getUserWebSite",
                (request, srv) -> StubServer.envelope(200, "成功", srv.mine("mySites", request)));
        server.route(API + "resource/app/website/getUserBingWebSite", (request, srv) -> {
            JsonObject bound = find(srv.mine("mySites", request), "isExist", "1");
            JsonObject info = new JsonObject();
            // no institution bound: an isValid other than 0-3 and 5 shows the add-institution prompt
            info.addProperty("isValid", 4);
            if (bound != null) {
                info = bound.deepCopy();
                info.addProperty("address", find(srv.store("sites"), "wid", bound.get("wid").getAsString()).get("address").getAsString());
                info.addProperty("isValid", 1);
                info.addProperty("isBing", 1);
            }
            return StubServer.envelope(200, "成功", info);
        });

        server.route(API + "resource/app/sysDictionary/addFirstDictionary", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject user = srv.user(request);
            if (user == null) {
                return SIGNED_OUT;
            }
            String store = number(asked, "insertType", 0) == 1 ? "myTeacherIndustries" : "myIndustries";
            JsonArray chosen = new JsonArray();
            // type 1 saves the ids in their order, type 2 leaves the list empty
            if (number(asked, "type", 1) == 1 && asked.has("ids")) {
                for (JsonElement id : asked.getAsJsonArray("ids")) {
                    JsonObject industry = find(srv.store("industries"), "id", id.getAsString());
                    if (industry == null) {
                        return StubServer.envelope(500, "行业不存在", null);
                    }
                    JsonObject item = new JsonObject();
                    item.add("id", industry.get("id"));
                    item.add("industryName", industry.get("industryName"));
                    item.add("userId", user.get("id"));
                    chosen.add(item);
                }
            }
            srv.mine(store, request).forEach(srv.store(store)::remove);
            srv.store(store).addAll(chosen);
            return StubServer.envelope(200, "成功", null);
        });
        server.route(API + "resource/app/sysDictionary/queryMyFirstDictionary",
                (request, srv) -> StubServer.envelope(200, "成功", srv.mine("myIndustries", request)));
        server.route(API + "resource/app/sysDictionary/queryMyFirstDictionaryForTeacher",
                (request, srv) -> StubServer.envelope(200, "成功", srv.mine("myTeacherIndustries", request)));
        server.route(API + "user/app/user/updateUserIndustry", (request, srv) -> {
            JsonObject user = srv.user(request);
            if (user == null) {
                return SIGNED_OUT;
            }
            for (String key : new String[]{"titlef", "industryId", "sindustryId"}) {
                user.addProperty(key, number(request.data(), key, 0));
            }
            // the catalogue's professional courses follow the new major: the page asks to confirm them
            user.addProperty("sindustryStatus", 2);
            return StubServer.envelope(200, "成功", null);
        });
        server.route(API + "user/app/user/closeIndustryTips", (request, srv) -> {
            JsonObject user = srv.user(request);
            if (user == null) {
                return SIGNED_OUT;
            }
            user.addProperty("sindustryStatus", 0);
            return StubServer.envelope(200, "成功", null);
        });

        server.route(API + "resource/app/author/selectAuthorList", (request, srv) -> {
            JsonObject asked = request.data();
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("teachers")) {
                JsonObject author = e.getAsJsonObject();
                if (text(author, "name").contains(text(asked, "name"))
                        && (!asked.has("industryId") || author.get("industryId").getAsInt() == asked.get("industryId").getAsInt())) {
                    list.add(author.deepCopy());
                }
            }
            return paged(list, asked);
        });
        server.route(API + "helpcenter/app/helpCore/selectHelpCoreList", (request, srv) -> {
            JsonObject asked = request.data();
            int cid = number(asked, "cid", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("helpArticles")) {
                JsonObject article = e.getAsJsonObject();
                if ((cid <= 0 || article.get("cid").getAsInt() == cid) && text(article, "title").contains(text(asked, "code"))) {
                    list.add(article.deepCopy());
                }
            }
            return paged(list, asked);
        });
        server.route(API + "resource/app/lable/selectParentList", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("labels")) {
                if (e.getAsJsonObject().get("showPos").getAsInt() == number(request.data(), "showPos", 0)) {
                    list.add(e.deepCopy());
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(API + "plan/app/plan/personStudySituation", (request, srv) -> {
            JsonObject situation = find(srv.mine("studySituation", request), "type", text(request.data(), "type"));
            JsonObject data = new JsonObject();
            data.addProperty("studySituation", situation == null ? 0 : situation.get("studySituation").getAsInt());
            return StubServer.envelope(200, "成功", data);
        });
        server.route(API + "resource/app/update/getAppUpdateData", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject latest = null;
            for (JsonElement e : srv.store("appVersions")) {
                JsonObject version = e.getAsJsonObject();
                // a version for a province or city reaches only the users of that region (0: everyone)
                if (version.get("type").getAsInt() == number(asked, "type", 0)
                        && within(version, "provinceId", number(asked, "provinceId", 0)) && within(version, "cityId", number(asked, "cityId", 0))
                        && (latest == null || version.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt())) {
                    latest = version;
                }
            }
            return StubServer.envelope(200, "成功", latest);
        });
    }

    /** Sets status 1 (read) on the user's messages whose key is the posted value (or one of the posted values). */
    private static String read(StubServer srv, StubServer.Request request, String key, JsonElement posted) {
        List<String> values = new ArrayList<>();
        if (posted != null && posted.isJsonArray()) {
            posted.getAsJsonArray().forEach(e -> values.add(e.getAsString()));
        } else if (posted != null && !posted.isJsonNull()) {
            values.add(posted.getAsString());
        }
        for (JsonElement e : srv.mine("messages", request)) {
            JsonObject message = e.getAsJsonObject();
            if (message.has(key) && values.contains(message.get(key).getAsString())) {
                message.addProperty("status", 1);
            }
        }
        return StubServer.envelope(200, "成功", null);
    }

    /** The catalogue's hot courses (a hotValue above 0), hottest first, as the hot list shows them. */
    private static JsonArray hot(StubServer srv) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : srv.store("courses")) {
            JsonObject course = e.getAsJsonObject().deepCopy();
            course.add("appimg", course.get("appImg"));
            course.add("classUnit", course.get("unit"));
            if (number(course, "hotValue", 0) > 0) {
                found.add(course);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject c) -> c.get("hotValue").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    /** Makes the bound institution the current one (isExist 1, the others 0). */
    private static String current(JsonArray mine, JsonObject bound) {
        for (JsonElement e : mine) {
            e.getAsJsonObject().addProperty("isExist", e == bound ? 1 : 0);
        }
        return StubServer.envelope(200, "成功", null);
    }

    private static String paged(JsonArray list, JsonObject asked) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", list.size());
        data.addProperty("isLastPage", true);
        return StubServer.envelope(200, "成功", StubServer.page(data, asked));
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int number(JsonObject object, String key, int otherwise) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsInt() : otherwise;
    }

    /** No list asked, or the course's value is among the asked ids. */
    private static boolean among(JsonObject asked, String ids, JsonObject course, String key) {
        if (!asked.has(ids) || asked.getAsJsonArray(ids).size() == 0) {
            return true;
        }
        for (JsonElement id : asked.getAsJsonArray(ids)) {
            if (course.has(key) && id.getAsInt() == course.get(key).getAsInt()) {
                return true;
            }
        }
        return false;
    }

    /** The course's value lies in the asked range (either end may be left out). */
    private static boolean within(JsonObject asked, String from, String to, JsonObject course, String key) {
        double value = course.get(key).getAsDouble();
        return (text(asked, from).isEmpty() || value >= Double.parseDouble(text(asked, from)))
                && (text(asked, to).isEmpty() || value <= Double.parseDouble(text(asked, to)));
    }

    /** The version's region key is 0 (everyone) or the asked one. */
    private static boolean within(JsonObject version, String key, int asked) {
        return version.get(key).getAsInt() == 0 || version.get(key).getAsInt() == asked;
    }
}
