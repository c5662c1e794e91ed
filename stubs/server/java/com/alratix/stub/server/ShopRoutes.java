// Stand-in for the backend's shop routes: cart, settling and orders, payments, refunds, make-up invoices and coupons, kept in the stand-in's stores.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in routes of the shop part. The cart, orders, refunds, coupons and make-up invoices are the signed-in user's
 * (their "userId"; none when signed out). Cart: the list answers the "cart" store with its size as total, adding
 * copies the course from the courses' "courses" store under a new shoppingId, deleting drops the items whose
 * shoppingId is among the posted ids. Orders: "my orders" lists the "orders" store filtered by payStatus and
 * the search text (order number or an item's name), or to the orders with an invoice (invoiceType 1); cancelling marks the order cancelled (status -1).
 * Settling prices the posted courses ("courses", else the live class info), plan ("planPrices") or test card
 * ("cardPrices") less the chosen coupon's amount; the order it makes waits for payment (status 0) unless nothing
 * is left to pay. Payments (Alipay, WeChat, UnionPay, the unit, offered when the user's unit allows it) carry the order but never mark it paid. Refunds
 * ("refunds") and make-up invoices ("suppleInvoices") change the order's lines and invoice state.
 * Coupons: the list answers the "coupons" store by the asked type (0 claimable, 1 unused, 2 used, 3 expired;
 * 4, the order screen's choice, the unused ones); claiming marks the coupon received and adds it as unused.
 */
public final class ShopRoutes {

    private static final String BASE = "app/api/order/app/shopping/";
    private static final String ORDER = "app/api/order/app/order/";
    private static final String COUPON = "app/api/resource/app/coupon/";
    private static final String[] CLASS_TYPES = {"专业课", "公需课", "考前辅导课"};
    private static final String[] INVOICE_FIELDS = {"invoName", "invoiceType", "openType", "payerNumber", "serviceType", "isInfo",
            "email", "mark", "registerAddress", "registerTel", "companyBank", "companyNumber", "address", "contacts", "tel",
            "expressName", "expressId", "expressPayType", "provinceName", "cityName", "areaName", "provinceId", "cityId", "areaId"};

    private ShopRoutes() {
    }

    public static void install(StubServer server) {
        server.route(BASE + "shoppingList", (request, srv) -> {
            JsonArray cart = srv.mine("cart", request);
            JsonObject data = new JsonObject();
            data.add("list", cart.deepCopy());
            data.addProperty("total", cart.size());
            return StubServer.envelope(200, "成功", data);
        });
        server.route(BASE + "addShopping", (request, srv) -> {
            JsonElement cid = request.data().get("cid");
            if (cid == null) {
                return StubServer.envelope(500, "参数错误", null);
            }
            JsonArray cart = srv.mine("cart", request);
            int next = 1;
            for (JsonElement e : cart) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("cid").getAsInt() == cid.getAsInt()) {
                    return StubServer.envelope(2505, "该课程已在购物车中", null);
                }
                next = Math.max(next, item.get("shoppingId").getAsInt() + 1);
            }
            JsonObject item = course(srv, cid.getAsInt());
            if (item == null) {
                return StubServer.envelope(2517, "该课程已下架", null);
            }
            item.addProperty("classWasBuy", owned(srv, request, cid.getAsInt()) ? 1 : 0);
            item.addProperty("shoppingId", next);
            item.addProperty("userId", userId(srv, request));
            srv.store("cart").add(item);
            JsonObject result = new JsonObject();
            result.addProperty("result", 1);
            return StubServer.envelope(200, "成功", result);
        });
        server.route(BASE + "deleteShopping", (request, srv) -> {
            Set<Integer> ids = new HashSet<>();
            JsonElement posted = request.data().get("ids");
            if (posted != null && posted.isJsonArray()) {
                for (JsonElement e : posted.getAsJsonArray()) {
                    ids.add(e.getAsInt());
                }
            }
            JsonArray cart = srv.mine("cart", request);
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.contains(cart.get(i).getAsJsonObject().get("shoppingId").getAsInt())) {
                    srv.store("cart").remove(cart.get(i));
                }
            }
            return StubServer.envelope(200, "删除成功", null);
        });
    
        server.route(ORDER + "myOrderList", (request, srv) -> {
            JsonObject asked = request.data();
            JsonArray list = new JsonArray();
            String search = asked.has("search") && !asked.get("search").isJsonNull() ? asked.get("search").getAsString() : "";
            for (JsonElement e : srv.mine("orders", request)) {
                JsonObject order = e.getAsJsonObject();
                if (asked.has("payStatus") && order.get("status").getAsInt() != asked.get("payStatus").getAsInt()) {
                    continue;
                }
                // invoiceType 1: the issued-invoice list
                if (asked.has("invoiceType") && asked.get("invoiceType").getAsInt() == 1
                        && (!order.has("invoiceStatus") || order.get("invoiceStatus").getAsInt() <= 0)) {
                    continue;
                }
                if (search.isEmpty() || order.toString().contains(search)) {
                    list.add(order.deepCopy());
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            JsonObject data = new JsonObject();
            data.add("result", result);
            return StubServer.envelope(200, "成功", StubServer.page(data, asked));
        });
        server.route(ORDER + "orderCancel", (request, srv) -> {
            int id = request.data().get("orderId").getAsInt();
            for (JsonElement e : srv.mine("orders", request)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    e.getAsJsonObject().addProperty("status", -1);
                    setCouponState(srv, request, num(e.getAsJsonObject(), "couponId"), 1);
                }
            }
            return StubServer.envelope(200, "取消成功", null);
        });
        server.route(COUPON + "login/selectCouponList", (request, srv) -> {
            int type = request.data().has("type") ? request.data().get("type").getAsInt() : 0;
            int state = type == 4 ? 1 : type;
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("coupons", request)) {
                if (e.getAsJsonObject().get("state").getAsInt() == state) {
                    list.add(e.deepCopy());
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(COUPON + "getCoupon", (request, srv) -> {
            int couponId = request.data().get("couponId").getAsInt();
            JsonArray coupons = srv.mine("coupons", request);
            for (JsonElement e : coupons) {
                JsonObject coupon = e.getAsJsonObject();
                if (coupon.get("state").getAsInt() == 0 && coupon.get("couponId").getAsInt() == couponId) {
                    if (coupon.get("couponStatus").getAsInt() != 0) {
                        return StubServer.envelope(1605, "优惠券已领完", null);
                    }
                    coupon.addProperty("couponStatus", 1);
                    JsonObject mine = coupon.deepCopy();
                    mine.addProperty("id", coupon.get("id").getAsInt() + 100);
                    mine.addProperty("state", 1);
                    mine.addProperty("isUse", 1);
                    srv.store("coupons").add(mine);
                    return StubServer.envelope(200, "领取成功", null);
                }
            }
            return StubServer.envelope(1601, "优惠券不存在", null);
        });
        server.route(ORDER + "appSettleList", (request, srv) -> {
            JsonObject asked = request.data();
            JsonArray lines = lines(srv, asked);
            if (lines == null || lines.size() == 0) {
                return StubServer.envelope(2548, "由于您所在的地区课程发生了变化，商品已下架", null);
            }
            JsonObject data = new JsonObject();
            int settleType = num(asked, "settleType");
            if (settleType == 1 || settleType == 4) {
                data.add("planMap", plan(srv, asked));
            } else if (settleType == 2) {
                JsonObject card = find(srv.store("cardPrices"), "cardId", num(asked, "cardId")).deepCopy();
                card.remove("cardId");
                data.add("cardMap", card);
            } else {
                JsonArray ids = new JsonArray();
                JsonArray classMap = new JsonArray();
                for (JsonElement e : lines) {
                    ids.add(num(e.getAsJsonObject(), "thirdId"));
                    classMap.add(course(srv, num(e.getAsJsonObject(), "thirdId")));
                }
                data.add("classIds", ids);
                data.add("classMap", classMap);
                data.addProperty("hasLost", classMap.size() < asked.getAsJsonArray("classIds").size());
            }
            for (JsonElement e : srv.mine("address", request)) {
                JsonObject a = e.getAsJsonObject();
                if (num(a, "isDefault") == 1) {
                    JsonObject address = new JsonObject();
                    for (String key : new String[]{"provinceName", "cityName", "areaName", "address"}) {
                        address.add(key, a.get(key));
                    }
                    address.add("provinceId", a.get("province"));
                    address.add("cityId", a.get("city"));
                    address.add("areaId", a.get("area"));
                    data.add("address", address);
                }
            }
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "thisCouponBindOrderPrice", (request, srv) -> {
            JsonArray lines = lines(srv, request.data());
            if (lines == null || lines.size() == 0) {
                return StubServer.envelope(2548, "商品已下架", null);
            }
            double total = sum(lines);
            double money = discount(srv, request, num(request.data(), "coupon"), total);
            if (money < 0) {
                return StubServer.envelope(1602, "该优惠券不满足使用条件", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderPrice", money(total));
            data.addProperty("prePrice", money(money));
            data.addProperty("realPrice", money(Math.max(0, total - money)));
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "appSettle", (request, srv) -> {
            JsonObject asked = request.data();
            JsonArray lines = lines(srv, asked);
            if (lines == null || lines.size() == 0) {
                return StubServer.envelope(2548, "由于您所在的地区课程发生了变化，商品已下架", null);
            }
            double total = sum(lines);
            int coupon = num(asked, "coupon");
            double money = discount(srv, request, coupon, total);
            if (money < 0) {
                return StubServer.envelope(1602, "该优惠券不满足使用条件", null);
            }
            JsonArray orders = srv.store("orders");
            int id = 1;
            for (JsonElement e : orders) {
                id = Math.max(id, num(e.getAsJsonObject(), "id") + 1);
            }
            int settleType = num(asked, "settleType");
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("type", settleType == 3 ? 0 : settleType);
            order.addProperty("oType", 0);
            order.addProperty("orderNumber", "ZJ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
            // nothing to pay (a free course, or a coupon that covers it all): enrolled at once
            order.addProperty("status", total - money > 0 ? 0 : 1);
            order.addProperty("createDate", now());
            order.addProperty("orderPrice", total);
            order.addProperty("prePrice", money);
            order.addProperty("realyPrice", Math.max(0, total - money));
            order.addProperty("couponId", coupon);
            order.addProperty("canReFund", 0);
            order.addProperty("canReOrder", 0);
            order.addProperty("invoiceStatus", 0);
            order.addProperty("suppleInvoiceId", 0);
            order.addProperty("pid", num(asked, "planId"));
            order.addProperty("prid", settleType == 1 || settleType == 4 ? num(plan(srv, asked), "prid") : 0);
            order.addProperty("userId", userId(srv, request));
            invoice(order, asked);
            JsonObject unit = unit(srv, request);
            for (String key : new String[]{"province", "city", "area"}) {
                order.add(key + "Id", unit.get(key));
                order.add(key + "Name", unit.get(key + "Name"));
            }
            for (int i = 0; i < lines.size(); i++) {
                lines.get(i).getAsJsonObject().addProperty("orderInfoId", id * 10 + i + 1);
                lines.get(i).getAsJsonObject().addProperty("type", num(order, "type"));
            }
            order.add("info", lines);
            addFirst(orders, order);
            setCouponState(srv, request, coupon, 2);
            // an order with nothing to pay enrols the user in its live classes at once
            for (JsonElement e : num(order, "status") == 1 ? lines : new JsonArray()) {
                JsonObject live = find(srv.store("liveClasses"), "classId", num(e.getAsJsonObject(), "thirdId"));
                if (live != null) {
                    CourseRoutes.enrol(srv, request, live);
                }
            }
            // the cart rows settled here, and with needDeleteShopping the ordered courses, leave the cart
            Set<Integer> shoppingIds = ids(asked, "shoppingIds");
            Set<Integer> classIds = num(asked, "needDeleteShopping") == 1 ? ids(asked, "classIds") : new HashSet<>();
            JsonArray cart = srv.mine("cart", request);
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject item = cart.get(i).getAsJsonObject();
                if (shoppingIds.contains(num(item, "shoppingId")) || classIds.contains(num(item, "cid"))) {
                    srv.store("cart").remove(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("orderNumber", order.get("orderNumber"));
            data.addProperty("dontPay", num(order, "status") == 1);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "updateOrderInfo", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject order = find(srv.mine("orders", request), "id", num(asked, "orderId"));
            if (order == null || num(order, "status") != 0) {
                return StubServer.envelope(3001, order == null ? "订单不存在" : "订单状态已变更，请刷新", null);
            }
            if (num(asked, "coupon") != num(order, "couponId")) {
                double money = discount(srv, request, num(asked, "coupon"), price(order, "orderPrice"));
                if (money < 0) {
                    return StubServer.envelope(1602, "该优惠券不满足使用条件", null);
                }
                setCouponState(srv, request, num(order, "couponId"), 1);
                setCouponState(srv, request, num(asked, "coupon"), 2);
                order.addProperty("couponId", num(asked, "coupon"));
                order.addProperty("prePrice", money);
                order.addProperty("realyPrice", Math.max(0, price(order, "orderPrice") - money));
            }
            invoice(order, asked);
            JsonObject data = new JsonObject();
            data.add("orderNumber", order.get("orderNumber"));
            data.addProperty("dontPay", price(order, "realyPrice") == 0);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "orderDetailByOrderNum", (request, srv) -> {
            JsonObject order = find(srv.mine("orders", request), "orderNumber", text(request.data(), "orderNum"));
            if (order == null) {
                return StubServer.envelope(3001, "订单不存在", null);
            }
            JsonObject orderInfo = new JsonObject();
            orderInfo.add("orderId", order.get("id"));
            for (String key : new String[]{"orderNumber", "type", "orderPrice", "prePrice", "realyPrice", "couponId", "isOpen"}) {
                orderInfo.add(key, order.get(key));
            }
            JsonArray resultList = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("info")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("className", line.get("name"));
                line.add("classImage", line.get("image"));
                line.add("planImage", line.get("planImg"));
                resultList.add(line);
            }
            JsonObject data = new JsonObject();
            data.add("orderInfo", orderInfo);
            data.add("invoiceInfo", order.get("invoiceInfo"));
            data.add("resultList", resultList);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "isCouponValid", (request, srv) -> {
            JsonObject order = find(srv.mine("orders", request), "orderNumber", text(request.data(), "orderNum"));
            if (order == null) {
                return StubServer.envelope(3001, "订单不存在", null);
            }
            JsonObject coupon = find(srv.mine("coupons", request), "id", num(order, "couponId"));
            JsonObject data = new JsonObject();
            data.addProperty("result", num(order, "couponId") == 0 || coupon != null && num(coupon, "state") != 3 ? 1 : 0);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "isUnitChange", (request, srv) -> {
            JsonObject order = find(srv.mine("orders", request), "id", num(request.data(), "oid"));
            if (order == null) {
                return StubServer.envelope(3001, "订单不存在", null);
            }
            // the order must be paid for in the area where it was made: the user's unit may have moved since
            JsonObject unit = unit(srv, request);
            boolean same = !order.has("provinceId") || num(order, "provinceId") == num(unit, "province")
                    && num(order, "cityId") == num(unit, "city") && num(order, "areaId") == num(unit, "area");
            JsonObject data = new JsonObject();
            data.addProperty("result", same ? 1 : 0);
            for (String key : new String[]{"provinceName", "cityName", "areaName"}) {
                data.add(key, order.get(key));
            }
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "getOrderCanReOrderClassList", (request, srv) -> {
            JsonObject order = find(srv.mine("orders", request), "id", num(request.data(), "orderId"));
            if (order == null) {
                return StubServer.envelope(3001, "订单不存在", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("info")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject course = course(srv, num(line, "thirdId"));
                JsonObject item = new JsonObject();
                item.add("classId", line.get("thirdId"));
                item.add("className", line.get("name"));
                item.add("appImgUrl", line.get("image"));
                item.add("classHour", line.get("classHour"));
                item.add("classPrice", course != null ? course.get("price") : line.get("price"));
                item.add("classType", line.get("classType"));
                // 0 can be bought, 1 bought (held in a paid order, not refunded), 2 off sale
                item.addProperty("status", course == null ? 2 : owned(srv, request, num(line, "thirdId")) ? 1 : 0);
                list.add(item);
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(ORDER + "getOrderCanRefundClassList", (request, srv) -> {
            JsonObject order = find(srv.mine("orders", request), "id", num(request.data(), "orderId"));
            if (order == null || num(order, "status") != 1) {
                return StubServer.envelope(3001, "订单不可退款", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("info")) {
                JsonObject line = e.getAsJsonObject();
                if (refundable(line)) {
                    JsonObject item = new JsonObject();
                    item.add("goodsName", line.get("name"));
                    item.addProperty("classType", CLASS_TYPES[Math.min(num(line, "classType"), 2)]);
                    item.add("canRefundPrice", line.get("price"));
                    item.add("orderId", order.get("id"));
                    item.add("orderInfoId", line.get("orderInfoId"));
                    list.add(item);
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(ORDER + "orderRefund", (request, srv) -> {
            JsonObject asked = request.data();
            JsonObject order = find(srv.mine("orders", request), "id", num(asked, "orderId"));
            Set<Integer> ids = ids(asked, "orderInfoIds");
            if (order == null || num(order, "status") != 1 || ids.isEmpty()) {
                return StubServer.envelope(3001, "订单不可退款", null);
            }
            JsonArray goods = new JsonArray();
            double refundPrice = 0;
            for (JsonElement e : order.getAsJsonArray("info")) {
                JsonObject line = e.getAsJsonObject();
                if (ids.contains(num(line, "orderInfoId"))) {
                    if (!refundable(line)) {
                        return StubServer.envelope(3002, line.get("name").getAsString() + "不可退款", null);
                    }
                    JsonObject good = new JsonObject();
                    good.add("orderInfoId", line.get("orderInfoId"));
                    good.add("classType", line.get("classType"));
                    good.add("showName", line.get("name"));
                    good.add("price", line.get("price"));
                    good.add("appImgUrl", line.get("image"));
                    good.addProperty("coverImgUrl", "");
                    good.add("planId", order.get("pid"));
                    good.add("prid", order.get("prid"));
                    goods.add(good);
                    refundPrice += price(line, "price");
                }
            }
            if (goods.size() != ids.size()) {
                return StubServer.envelope(3002, "退款商品不在该订单中", null);
            }
            for (JsonElement e : order.getAsJsonArray("info")) {
                if (ids.contains(num(e.getAsJsonObject(), "orderInfoId"))) {
                    e.getAsJsonObject().addProperty("orderStatus", 2);
                }
            }
            JsonArray refunds = srv.store("refunds");
            JsonObject refund = new JsonObject();
            refund.addProperty("id", refunds.size() + 1);
            refund.addProperty("userId", userId(srv, request));
            refund.add("oid", order.get("id"));
            refund.add("orderNumber", order.get("orderNumber"));
            refund.add("orderType", order.get("type"));
            refund.addProperty("status", 0);
            refund.addProperty("refundPrice", refundPrice);
            refund.add("backReason", asked.get("reason"));
            refund.addProperty("verityBackDate", now().substring(0, 16));
            refund.addProperty("backDate", "");
            refund.addProperty("verifyDate", "");
            refund.addProperty("rejectedReason", "");
            refund.add("refundGoodsList", goods);
            addFirst(refunds, refund);
            return StubServer.envelope(200, "成功", null);
        });
        server.route(ORDER + "getRefundOrderList", (request, srv) -> {
            String search = text(request.data(), "search");
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("refunds", request)) {
                if (search.isEmpty() || e.toString().contains(search)) {
                    list.add(e.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.envelope(200, "成功", StubServer.page(data, request.data()));
        });
        server.route(ORDER + "queryOrderRefund", (request, srv) -> {
            JsonObject refund = refund(srv, request);
            if (refund == null) {
                return StubServer.envelope(3003, "退款申请不存在", null);
            }
            JsonObject data = new JsonObject();
            // the list's states (0 pending, 1 refused, 2 refunded) as the detail names them (2 in review, 4 refused, 7 refunded)
            data.addProperty("status", new int[]{2, 4, 7}[num(refund, "status")]);
            data.add("backReason", refund.get("backReason"));
            data.addProperty("refundPrice", refund.get("refundPrice").getAsString());
            for (String key : new String[]{"verityBackDate", "backDate", "verifyDate", "rejectedReason"}) {
                data.add(key, refund.get(key));
            }
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "cancelOrderRefund", (request, srv) -> {
            JsonObject refund = refund(srv, request);
            if (refund == null || num(refund, "status") != 0) {
                return StubServer.envelope(3003, refund == null ? "退款申请不存在" : "退款已处理，无法撤回", null);
            }
            Set<Integer> ids = new HashSet<>();
            for (JsonElement e : refund.getAsJsonArray("refundGoodsList")) {
                ids.add(num(e.getAsJsonObject(), "orderInfoId"));
            }
            for (JsonElement e : find(srv.store("orders"), "id", num(refund, "oid")).getAsJsonArray("info")) {
                if (ids.contains(num(e.getAsJsonObject(), "orderInfoId"))) {
                    e.getAsJsonObject().addProperty("orderStatus", 0);
                }
            }
            srv.store("refunds").remove(refund);
            return StubServer.envelope(200, "撤回成功", null);
        });
        server.route(ORDER + "alipay", (request, srv) -> {
            JsonObject order = unpaid(srv, request, text(request.data(), "orderNo"));
            if (order == null) {
                return StubServer.envelope(3004, "订单不存在或已支付、已取消", null);
            }
            JsonObject content = new JsonObject();
            content.add("out_trade_no", order.get("orderNumber"));
            content.addProperty("total_amount", String.format("%.2f", price(order, "realyPrice")));
            content.addProperty("subject", "订单" + order.get("orderNumber").getAsString());
            JsonObject data = new JsonObject();
            try {
                // The sign parameter here is the fixed text "stub", whereas the order string of
                // Alipay's app payment carries a signature made with the merchant's private key
                // over the other parameters; the app id is also fixed, and no request goes to
                // Alipay.
                data.addProperty("orderInfo", "app_id=2021000000000000&biz_content=" + URLEncoder.encode(content.toString(), "UTF-8")
                        + "&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(now(), "UTF-8") + "&sign=stub");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "wxpay", (request, srv) -> {
            JsonObject order = unpaid(srv, request, text(request.data(), "orderNo"));
            if (order == null) {
                return StubServer.envelope(3004, "订单不存在或已支付、已取消", null);
            }
            String number = order.get("orderNumber").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("orderNumber", number);
            data.addProperty("appid", "wx0000000000000000");
            data.addProperty("partnerid", "1000000001");
            // The prepayid is made here from the order number, whereas WeChat Pay issues it from
            // its own unified order call; noncestr is the hex of the number's Java hashCode, so it
            // is the same on every call for one order.
            data.addProperty("prepayid", "wx" + number.substring(2));
            data.addProperty("noncestr", Integer.toHexString(number.hashCode()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("packagevalue", "Sign=WXPay");
            // This sign is the hex of Java's hashCode of the order number and timestamp, whereas
            // WeChat Pay signs the app request with the merchant's API key over appid, noncestr,
            // package, partnerid, prepayid and timestamp; appid and partnerid above are fixed
            // values.
            data.addProperty("sign", Integer.toHexString((number + data.get("timestamp").getAsString()).hashCode()));
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "unionpay", (request, srv) -> {
            JsonObject order = unpaid(srv, request, text(request.data(), "orderNo"));
            if (order == null) {
                return StubServer.envelope(3004, "订单不存在或已支付、已取消", null);
            }
            // the trade number of this order: its time and id, kept with the order
            if (!order.has("tn")) {
                // The tn is built locally from the time and the order id, whereas UnionPay issues
                // the tn from its own consume request.
                order.addProperty("tn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%07d", num(order, "id")));
            }
            JsonObject data = new JsonObject();
            data.add("tn", order.get("tn"));
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "buySelfClassByUnitPay", (request, srv) -> {
            JsonObject order = unpaid(srv, request, text(request.data(), "orderNumber"));
            if (order == null) {
                return StubServer.envelope(3004, "订单不存在或已支付、已取消", null);
            }
            // handed to the unit for payment: waits for the unit (3), still unpaid
            order.addProperty("status", 3);
            return StubServer.envelope(200, "提交成功", null);
        });
        // unit payment is open to the users of a unit whose record allows it (unitPay 1)
        server.route(ORDER + "checkUserCanPayWithUnit", (request, srv) ->
                StubServer.envelope(200, "成功", num(unit(srv, request), "unitPay")));
        server.route(ORDER + "cancelSelfClassOrderForUnitPay", (request, srv) -> {
            JsonObject order = find(srv.mine("orders", request), "id", num(request.data(), "orderId"));
            if (order == null || num(order, "status") != 3) {
                return StubServer.envelope(2560, "订单已进入线下支付流程", null);
            }
            order.addProperty("status", 0);
            return StubServer.envelope(200, "取消成功", null);
        });
        server.route(ORDER + "canSupplementInvoiceList", (request, srv) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("orders", request)) {
                if (invoiceable(e.getAsJsonObject()) > 0) {
                    JsonObject order = e.getAsJsonObject().deepCopy();
                    order.addProperty("orderRelPriceExceptRefund", invoiceable(order));
                    list.add(order);
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(ORDER + "supplementInvoiceInfoList", (request, srv) -> {
            JsonArray list = new JsonArray();
            double sum = 0;
            for (int id : ids(request.data(), "ids")) {
                JsonObject order = find(srv.mine("orders", request), "id", id);
                if (order == null || invoiceable(order) <= 0) {
                    continue;
                }
                sum += invoiceable(order);
                for (JsonElement e : order.getAsJsonArray("info")) {
                    JsonObject line = e.getAsJsonObject().deepCopy();
                    if (num(line, "orderStatus") != 7) {
                        line.addProperty("classType", CLASS_TYPES[Math.min(num(line, "classType"), 2)]);
                        line.add("className", line.get("name"));
                        line.add("classImage", line.get("image"));
                        line.add("realyPrice", line.get("price"));
                        list.add(line);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("sumPrice", money(sum));
            data.addProperty("dontPay", false);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "insertSuppleInvoice", (request, srv) -> {
            JsonObject asked = request.data();
            JsonArray invoices = srv.store("suppleInvoices");
            JsonObject invoice = asked.deepCopy();
            int id = 1;
            for (JsonElement e : invoices) {
                id = Math.max(id, num(e.getAsJsonObject(), "id") + 1);
            }
            JsonArray info = new JsonArray();
            long fen = 0;
            for (int orderId : ids(asked, "orderIds")) {
                JsonObject order = find(srv.mine("orders", request), "id", orderId);
                if (order == null || invoiceable(order) <= 0) {
                    return StubServer.envelope(3101, "订单不可补开发票", null);
                }
                fen += Math.round(invoiceable(order) * 100);
                for (JsonElement e : order.getAsJsonArray("info")) {
                    if (num(e.getAsJsonObject(), "orderStatus") == 7) {
                        continue;
                    }
                    JsonObject line = e.getAsJsonObject().deepCopy();
                    line.add("orderNumber", order.get("orderNumber"));
                    line.add("orderId", order.get("id"));
                    line.add("className", line.get("name"));
                    line.add("classImage", line.get("image"));
                    line.add("realyPrice", line.get("price"));
                    info.add(line);
                }
            }
            if (info.size() == 0) {
                return StubServer.envelope(3101, "请选择可补开发票订单", null);
            }
            for (int orderId : ids(asked, "orderIds")) {
                JsonObject order = find(srv.mine("orders", request), "id", orderId);
                order.addProperty("invoiceStatus", 1);
                order.addProperty("suppleInvoiceId", id);
                order.add("invoiceType", asked.get("invoiceType"));
                order.add("openType", asked.get("openType"));
                order.addProperty("isDigitalInvoice", num(asked, "openType") == 0 ? 1 : 0);
            }
            invoice.addProperty("id", id);
            invoice.addProperty("userId", userId(srv, request));
            invoice.addProperty("invoiceCode", "BK" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
            // being made (1) until the invoicing office issues it
            invoice.addProperty("invoiceStatus", 1);
            invoice.addProperty("sumPrice", fen / 100.0);
            invoice.addProperty("expressName", "");
            invoice.addProperty("expressNo", "");
            invoice.add("info", info);
            addFirst(invoices, invoice);
            return StubServer.envelope(200, "成功", null);
        });
        // a paper invoice posted back: the express company and number kept on the user's lines of orderInfoId
        server.route(ORDER + "submitExpress", (request, srv) -> {
            JsonObject asked = request.data();
            int posted = 0;
            for (String store : new String[]{"orders", "suppleInvoices"}) {
                for (JsonElement e : srv.mine(store, request)) {
                    for (JsonElement line : e.getAsJsonObject().getAsJsonArray("info")) {
                        if (num(line.getAsJsonObject(), "orderInfoId") == num(asked, "orderInfoId")) {
                            for (String key : new String[]{"expressId", "expressName", "expressNo"}) {
                                line.getAsJsonObject().add(key, asked.get(key));
                            }
                            posted++;
                        }
                    }
                }
            }
            return posted > 0 ? StubServer.envelope(200, "提交成功", null) : StubServer.envelope(3001, "发票不存在", null);
        });
        // whether the course of the user's order line orderInfoId is among the courses of one of the user's plans
        server.route(ORDER + "isBuyClassBindPlan", (request, srv) -> {
            int result = 0;
            for (JsonElement e : srv.mine("orders", request)) {
                JsonObject line = find(e.getAsJsonObject().getAsJsonArray("info"), "orderInfoId", num(request.data(), "orderInfoId"));
                for (JsonElement plan : line != null && num(line, "type") == 0 ? srv.mine("myPlans", request) : new JsonArray()) {
                    for (JsonElement row : srv.store("planClasses")) {
                        JsonObject course = row.getAsJsonObject();
                        result |= num(course, "upId") == num(plan.getAsJsonObject(), "id") && num(course, "classId") == num(line, "thirdId") ? 1 : 0;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("result", result);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "supplementInvoiceList", (request, srv) -> {
            String search = text(request.data(), "search");
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.mine("suppleInvoices", request)) {
                if (search.isEmpty() || e.toString().contains(search)) {
                    list.add(e.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.envelope(200, "成功", StubServer.page(data, request.data()));
        });
        server.route(ORDER + "getSuppleInvoiceHistory", (request, srv) -> {
            // the invoice titles used before, newest first, each once
            JsonArray list = new JsonArray();
            Set<String> titles = new HashSet<>();
            for (JsonElement e : srv.mine("suppleInvoices", request)) {
                JsonObject invoice = e.getAsJsonObject();
                if (titles.add(text(invoice, "invoName") + "/" + num(invoice, "invoiceType"))) {
                    JsonObject title = invoice.deepCopy();
                    for (String key : new String[]{"id", "invoiceCode", "invoiceStatus", "sumPrice", "orderIds", "info", "expressName", "expressNo"}) {
                        title.remove(key);
                    }
                    list.add(title);
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route("app/api/resource/prompt/warm", (request, srv) -> {
            JsonObject prompt = find(srv.store("warmPrompts"), "type", num(request.data(), "type"));
            return StubServer.envelope(200, "成功", prompt == null ? "" : prompt.get("text").getAsString());
        });
        // the invoice file a download link opens (token, id of the make-up invoice, 1 PDF or 2 XML)
        server.route("api/order/app/order/downLoadInvoice", (request, srv) -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : (request.query == null ? "" : request.query).split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            JsonObject user = find(srv.store("users"), "token", query.getOrDefault("token", ""));
            if (user == null) {
                return StubServer.envelope(401, "请先登录", null);
            }
            JsonObject invoice = find(srv.store("suppleInvoices"), "id", Integer.parseInt(query.getOrDefault("id", "0")));
            if (invoice == null || num(invoice, "userId") != num(user, "id") || num(invoice, "invoiceStatus") != 2 && num(invoice, "invoiceStatus") != 4) {
                return StubServer.envelope(3102, "发票尚未开具", null);
            }
            String code = invoice.get("invoiceCode").getAsString();
            String amount = String.format("%.2f", price(invoice, "sumPrice"));
            if ("2".equals(query.get("downloadType"))) {
                return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<invoice code=\"" + code + "\" title=\"" + text(invoice, "invoName")
                        + "\" payerNumber=\"" + text(invoice, "payerNumber") + "\" amount=\"" + amount + "\"/>\n";
            }
            return StubServer.pdf("Invoice " + code, "Payer number " + text(invoice, "payerNumber"), "Amount CNY " + amount);
        });
    }

    /** The order lines of what the request settles: settleType 0 or 3 courses (or live classes), 1 or 4 a plan, 2 a test card. */
    private static JsonArray lines(StubServer srv, JsonObject asked) {
        int settleType = num(asked, "settleType");
        JsonArray lines = new JsonArray();
        if (settleType == 1 || settleType == 4) {
            JsonObject plan = plan(srv, asked);
            if (plan == null) {
                return null;
            }
            JsonObject line = new JsonObject();
            line.add("thirdId", plan.get("planId"));
            for (String key : new String[]{"userPlanId", "planName", "planImg", "planType", "planRule", "studyScroe", "isInvoice", "price"}) {
                line.add(key, plan.get(key));
            }
            line.add("name", plan.get("planName"));
            line.add("image", plan.get("planImg"));
            lines.add(line);
        } else if (settleType == 2) {
            JsonObject card = find(srv.store("cardPrices"), "cardId", num(asked, "cardId"));
            if (card == null) {
                return null;
            }
            JsonObject line = new JsonObject();
            line.add("thirdId", card.get("cardId"));
            line.add("cardId", card.get("cardId"));
            line.add("cardNumber", card.get("cardNumber"));
            line.addProperty("name", "考试卡");
            line.addProperty("image", "");
            line.add("price", card.get("cardPrice"));
            lines.add(line);
        } else {
            for (int id : ids(asked, "classIds")) {
                JsonObject course = course(srv, id);
                if (course != null) {
                    JsonObject line = new JsonObject();
                    line.addProperty("thirdId", id);
                    line.add("classType", course.get("type"));
                    line.add("name", course.get("name"));
                    line.add("image", course.get("appImg"));
                    line.add("teacher", course.get("teacher"));
                    line.add("unit", course.get("unit"));
                    line.add("classHour", course.get("showResult"));
                    line.add("price", course.get("price"));
                    lines.add(line);
                }
            }
        }
        for (JsonElement e : lines) {
            e.getAsJsonObject().addProperty("num", 1);
            e.getAsJsonObject().addProperty("orderStatus", 0);
        }
        return lines;
    }

    private static double sum(JsonArray lines) {
        double sum = 0;
        for (JsonElement e : lines) {
            sum += price(e.getAsJsonObject(), "price");
        }
        return sum;
    }

    /** The plan on sale that the request names (planId, else userPlanId), with its price. */
    private static JsonObject plan(StubServer srv, JsonObject asked) {
        JsonObject plan = find(srv.store("planPrices"), "planId", num(asked, "planId"));
        return plan != null ? plan : find(srv.store("planPrices"), "userPlanId", num(asked, "userPlanId"));
    }

    /** A course on sale as a cart row: a course of the courses' store, else a live class of it, at its price. */
    private static JsonObject course(StubServer srv, int id) {
        JsonObject course = find(srv.store("courses"), "id", id);
        if (course != null) {
            course = course.deepCopy();
            course.addProperty("cid", id);
            course.add("showResult", course.get("classHour"));
            return course;
        }
        JsonObject live = find(srv.store("liveClasses"), "classId", id);
        // else a live class, or a course of the plans' library (their add-course lists buy it)
        JsonObject other = live != null ? live : find(srv.store("planLibrary"), "classId", id);
        if (other == null) {
            return null;
        }
        course = new JsonObject();
        course.addProperty("cid", id);
        course.add("type", other.get("classType"));
        course.add("name", other.get("className"));
        course.add("appImg", other.get("appImg"));
        course.add("teacher", other.get("teacher"));
        course.addProperty("price", price(other, "price"));
        course.add("unit", other.get("classUnit"));
        course.add("showResult", other.get(live != null ? "learnHour" : "classHour"));
        return course;
    }

    /** Whether the user holds the course: a line of a paid course order, not refunded. */
    private static boolean owned(StubServer srv, StubServer.Request request, int cid) {
        for (JsonElement e : srv.mine("orders", request)) {
            JsonObject order = e.getAsJsonObject();
            for (JsonElement line : num(order, "status") == 1 && num(order, "type") == 0 ? order.getAsJsonArray("info") : new JsonArray()) {
                if (num(line.getAsJsonObject(), "thirdId") == cid && num(line.getAsJsonObject(), "orderStatus") != 7) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A line not in a refund nor refunded (refunds: 2, 3, 5 under way, 4, 6 refused, 7 refunded). */
    private static boolean refundable(JsonObject line) {
        int state = num(line, "orderStatus");
        return (state == 0 || state == 4 || state == 6) && price(line, "price") > 0;
    }

    /** The user's refund of the order (orderId) that holds the posted lines (orderInfoIds). */
    private static JsonObject refund(StubServer srv, StubServer.Request request) {
        JsonObject asked = request.data();
        Set<Integer> ids = ids(asked, "orderInfoIds");
        for (JsonElement e : srv.mine("refunds", request)) {
            JsonObject refund = e.getAsJsonObject();
            for (JsonElement good : num(refund, "oid") == num(asked, "orderId") ? refund.getAsJsonArray("refundGoodsList") : new JsonArray()) {
                if (ids.isEmpty() || ids.contains(num(good.getAsJsonObject(), "orderInfoId"))) {
                    return refund;
                }
            }
        }
        return null;
    }

    /** The user's order with this number while it waits for payment (status 0), else null. */
    private static JsonObject unpaid(StubServer srv, StubServer.Request request, String orderNumber) {
        JsonObject order = find(srv.mine("orders", request), "orderNumber", orderNumber);
        return order != null && num(order, "status") == 0 ? order : null;
    }

    /** The signed-in user's id, kept as "userId" with the user's new items (0 when signed out). */
    private static int userId(StubServer srv, StubServer.Request request) {
        return num(srv.user(request), "id");
    }

    /** The signed-in user's unit (store "units"), or an empty one. */
    private static JsonObject unit(StubServer srv, StubServer.Request request) {
        JsonObject unit = find(srv.store("units"), "id", num(srv.user(request), "unit"));
        return unit != null ? unit : new JsonObject();
    }

    /** What a make-up invoice may cover of the order: paid, not invoiced, no refund under way; its price less refunds. */
    private static double invoiceable(JsonObject order) {
        if (num(order, "status") != 1 || num(order, "invoiceStatus") != 0) {
            return 0;
        }
        long fen = Math.round(price(order, "realyPrice") * 100);
        for (JsonElement e : order.getAsJsonArray("info")) {
            int state = num(e.getAsJsonObject(), "orderStatus");
            if (state == 2 || state == 3 || state == 5) {
                return 0;
            }
            fen -= state == 7 ? Math.round(price(e.getAsJsonObject(), "price") * 100) : 0;
        }
        return fen / 100.0;
    }

    /** The coupon's amount off this total (0 for none), or -1 when it is not the user's unused coupon or the total is under its threshold. */
    private static double discount(StubServer srv, StubServer.Request request, int couponId, double total) {
        if (couponId <= 0) {
            return 0;
        }
        JsonObject coupon = find(srv.mine("coupons", request), "id", couponId);
        return coupon == null || num(coupon, "state") != 1 || total < price(coupon, "total") ? -1 : price(coupon, "money");
    }

    private static void setCouponState(StubServer srv, StubServer.Request request, int couponId, int state) {
        JsonObject coupon = couponId > 0 ? find(srv.mine("coupons", request), "id", couponId) : null;
        if (coupon != null) {
            coupon.addProperty("state", state);
        }
    }

    /** Keeps the posted invoice request (isOpen 1) with the order. */
    private static void invoice(JsonObject order, JsonObject asked) {
        order.addProperty("isOpen", num(asked, "isOpen"));
        order.remove("invoiceInfo");
        if (num(asked, "isOpen") == 1) {
            JsonObject invoice = new JsonObject();
            for (String key : INVOICE_FIELDS) {
                if (asked.has(key)) {
                    invoice.add(key, asked.get(key));
                }
            }
            invoice.addProperty("isOpen", 1);
            order.add("invoiceInfo", invoice);
            order.add("invoiceType", asked.get("invoiceType"));
            order.add("openType", asked.get("openType"));
        }
    }

    /** The item whose key has this value, or null. */
    private static JsonObject find(JsonArray items, String key, Object value) {
        for (JsonElement e : items) {
            JsonElement found = e.getAsJsonObject().get(key);
            if (found != null && found.isJsonPrimitive() && found.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The posted ids under the key (a list, or a comma-separated text), in order. */
    private static Set<Integer> ids(JsonObject asked, String key) {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonElement posted = asked.get(key);
        if (posted != null && posted.isJsonArray()) {
            for (JsonElement e : posted.getAsJsonArray()) {
                if (!e.isJsonNull()) {
                    ids.add(e.getAsInt());
                }
            }
        } else if (posted != null && posted.isJsonPrimitive()) {
            for (String id : posted.getAsString().split(",")) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    private static int num(JsonObject o, String key) {
        return (int) price(o, key);
    }

    private static double price(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e != null && e.isJsonPrimitive() && !e.getAsJsonPrimitive().isBoolean() ? e.getAsDouble() : 0;
        } catch (NumberFormatException unreadable) {
            return 0;
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** An amount as the app reads it from text: 75.5, 10, 0. */
    private static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void addFirst(JsonArray items, JsonElement item) {
        items.add(item);
        for (int i = items.size() - 1; i > 0; i--) {
            items.set(i, items.get(i - 1));
        }
        items.set(0, item);
    }
}
