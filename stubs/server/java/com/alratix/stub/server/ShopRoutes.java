// Stand-in for the backend's cart, my-orders and coupon routes: stateful answers kept in the stand-in's stores.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in routes of the shop part. Cart: the list answers the "cart" store with its size as total, adding
 * copies the course from the "cartCourses" store under a new shoppingId, deleting drops the items whose
 * shoppingId is among the posted ids. Orders: "my orders" lists the "orders" store filtered by payStatus and
 * the search text (order number or an item's name), or to the orders with an invoice (invoiceType 1); cancelling marks the order cancelled (status -1).
 * Coupons: the list answers the "coupons" store by the asked type (0 claimable, 1 unused, 2 used, 3 expired;
 * 4, the order screen's choice, the unused ones); claiming marks the coupon received and adds it as unused.
 */
public final class ShopRoutes {

    private static final String BASE = "app/api/order/app/shopping/";
    private static final String ORDER = "app/api/order/app/order/";
    private static final String COUPON = "app/api/resource/app/coupon/";

    private ShopRoutes() {
    }

    public static void install(StubServer server) {
        server.route(BASE + "shoppingList", (request, srv) -> {
            JsonArray cart = srv.store("cart");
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
            JsonArray cart = srv.store("cart");
            int next = 1;
            for (JsonElement e : cart) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("cid").getAsInt() == cid.getAsInt()) {
                    return StubServer.envelope(2505, "该课程已在购物车中", null);
                }
                next = Math.max(next, item.get("shoppingId").getAsInt() + 1);
            }
            JsonObject item = new JsonObject();
            for (JsonElement e : srv.store("cartCourses")) {
                if (e.getAsJsonObject().get("cid").getAsInt() == cid.getAsInt()) {
                    item = e.getAsJsonObject().deepCopy();
                }
            }
            item.addProperty("cid", cid.getAsInt());
            item.addProperty("shoppingId", next);
            cart.add(item);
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
            JsonArray cart = srv.store("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.contains(cart.get(i).getAsJsonObject().get("shoppingId").getAsInt())) {
                    cart.remove(i);
                }
            }
            return StubServer.envelope(200, "删除成功", null);
        });
    
        server.route(ORDER + "myOrderList", (request, srv) -> {
            JsonObject asked = request.data();
            JsonArray list = new JsonArray();
            boolean firstPage = !asked.has("pageNum") || asked.get("pageNum").getAsInt() <= 1;
            String search = asked.has("search") && !asked.get("search").isJsonNull() ? asked.get("search").getAsString() : "";
            for (JsonElement e : srv.store("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (asked.has("payStatus") && order.get("status").getAsInt() != asked.get("payStatus").getAsInt()) {
                    continue;
                }
                // invoiceType 1: the issued-invoice list
                if (asked.has("invoiceType") && asked.get("invoiceType").getAsInt() == 1
                        && (!order.has("invoiceStatus") || order.get("invoiceStatus").getAsInt() <= 0)) {
                    continue;
                }
                if (firstPage && (search.isEmpty() || order.toString().contains(search))) {
                    list.add(order.deepCopy());
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("isLastPage", true);
            JsonObject data = new JsonObject();
            data.add("result", result);
            return StubServer.envelope(200, "成功", data);
        });
        server.route(ORDER + "orderCancel", (request, srv) -> {
            int id = request.data().get("orderId").getAsInt();
            for (JsonElement e : srv.store("orders")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    e.getAsJsonObject().addProperty("status", -1);
                }
            }
            return StubServer.envelope(200, "取消成功", null);
        });
        server.route(COUPON + "login/selectCouponList", (request, srv) -> {
            int type = request.data().has("type") ? request.data().get("type").getAsInt() : 0;
            int state = type == 4 ? 1 : type;
            JsonArray list = new JsonArray();
            for (JsonElement e : srv.store("coupons")) {
                if (e.getAsJsonObject().get("state").getAsInt() == state) {
                    list.add(e.deepCopy());
                }
            }
            return StubServer.envelope(200, "成功", list);
        });
        server.route(COUPON + "getCoupon", (request, srv) -> {
            int couponId = request.data().get("couponId").getAsInt();
            JsonArray coupons = srv.store("coupons");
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
                    coupons.add(mine);
                    return StubServer.envelope(200, "领取成功", null);
                }
            }
            return StubServer.envelope(1601, "优惠券不存在", null);
        });
    }
}
