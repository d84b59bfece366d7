/* Part of the stand-in backend (see StandInServer): the goods detail, cart, checkout, payment, order, review, coupon and points endpoints.
   Answers have the shapes that the app's models and handlers parse. Payment: the stand-in cannot
   see Alipay or WeChat; an order becomes paid only when the app reports Alipay's paid status
   (payorderApp with statusCode 9000), which the app sends only after PayTask answered paid.
   The WeChat status check answers from the order as stored, so a WeChat payment never pays here. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.AccountApi.fail;
import static server.AccountApi.ok;
import static server.AccountApi.one;
import static server.AccountApi.page;
import static server.Store.num;
import static server.Store.str;

class OrderApi {
    private static final String MALL = "http://www.mall.example/shopxx";

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        server.on("mall", "/shop/goods!getSerachGoodsDetail.action", this::goodsDetail);
        server.on("mall", "/shop/goods!newIntroductionimg.action", this::introImages);
        server.on("mall", "/shop/member!addFavoriteApp.action", this::addFavorite);
        server.on("mall", "/shop/member!deleteFavoriteApp.action", this::deleteFavorite);
        server.on("mall", "/shop/member!listFavoriteApp.action", this::listFavorites);
        server.on("mall", "/shop/comment!ListCommentApp.action", this::listComments);
        server.on("mall", "/shop/comment!saveCommentApp.action", this::saveComment);
        server.on("mall", "/app/member!saveCartItem4package.action", this::addToCart);
        server.on("mall", "/app/member!showCartItem4package.action", this::showCart);
        server.on("mall", "/app/member!updateCartItem4package.action", this::updateCartItem);
        server.on("mall", "/app/member!deleteCareItem4package.action", this::deleteCartItem);
        server.on("mall", "/app/member!showCartPackage4package.action", this::showCartPackage);
        server.on("mall", "/app/order!orderpreview.action", this::orderPreview);
        server.on("mall", "/shop/member!submitOrder.action", this::submitOrder);
        server.on("mall", "/app/order!calculatePrice.action", this::calculatePrice);
        server.on("mall", "/shop/member!orderseAppsave.action", this::directOrder);
        server.on("mall", "/shop/member!payOrderStatus.action", this::alipaySign);
        server.on("mall", "/shop/member!payorderApp.action", this::alipayResult);
        server.on("mall", "/app/payment!wxPayment.action", this::wxPayment);
        server.on("mall", "/app/payment!payOrderStatusWX.action", this::wxPayStatus);
        server.on("mall", "/app/order!payOrder.action", this::payOrder);
        server.on("mall", "/shop/member!OrderListApp.action", this::orderList);
        server.on("mall", "/shop/member!NewOrderListDetail.action", this::orderDetail);
        server.on("mall", "/shop/member!CancelOrder.action", this::cancelOrder);
        server.on("mall", "/shop/member!ConfirmReceipt.action", this::confirmReceipt);
        server.on("mall", "/app/logistics!getLogistics.action", this::logistics);
        server.on("mall", "/app/coupons!getCouponsList.action", this::myCoupons);
        server.on("mall", "/app/coupons!getAvailableCoupons.action", this::availableCoupons);
        server.on("mall", "/app/coupons!downCoupons.action", this::claimCoupon);
    }

    // ---- goods detail

    /** goodId: ActionValue&lt;GoodsDetail&gt;. */
    private Object goodsDetail(Request r) {
        JsonObject g = goods(r.text("goodId"));
        if (g == null) {
            return fail("商品不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", str(g, "id"));
        d.put("goodsSn", str(g, "goodsSn"));
        d.put("name", str(g, "name"));
        d.put("goodsCategoryId", str(g, "goodsCategoryId"));
        d.put("goods_price", money(dbl(g, "goods_price")));
        d.put("marketPrice", dbl(g, "marketPrice"));
        d.put("salesVolume", num(g, "salesVolume"));
        d.put("specifications", str(g, "specifications"));
        // "2": the goods has a combo (GoodsCombineActivity), "3": recommendations of its category
        d.put("hasPackages", store.find("packages", "goodsId", str(g, "id")) != null ? "2" : "3");
        d.put("isActivities", false);
        d.put("isMarketable", Store.flag(g, "isMarketable"));
        d.put("smallGoodsImagePath", str(g, "smallGoodsImagePath"));
        d.put("productDetail", g.get("productDetail"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonElement path : array(g, "imagePath")) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("gdFlag", false);
            image.put("smallGoodsImagePath", path.getAsString());
            images.add(image);
        }
        d.put("imagePath", images);
        List<JsonObject> comments = comments(str(g, "id"));
        if (!comments.isEmpty()) {
            JsonObject c = comments.get(0);
            Map<String, Object> first = new LinkedHashMap<>();
            first.put("commentName", str(c, "nickname"));
            first.put("commentDate", c.get("createTime").getAsDouble());
            first.put("content", str(c, "content"));
            first.put("goodsQuality", dbl(c, "goodsQuality"));
            first.put("deliverySpeed", dbl(c, "deliverySpeed"));
            first.put("serviceAttitude", dbl(c, "serviceAttitude"));
            d.put("firstComment", first);
        }
        return ok("", one(d));
    }

    /** goodId: ActionValue&lt;String&gt;, the URLs of the goods' introduction images. */
    private Object introImages(Request r) {
        JsonObject g = goods(r.text("goodId"));
        if (g == null) {
            return fail("商品不存在");
        }
        List<String> urls = new ArrayList<>();
        for (JsonElement path : array(g, "introductionImages")) {
            urls.add(MALL + path.getAsString());
        }
        return ok("", urls);
    }

    /**
     * The goods of a combo (the goods detail's recommend strip, the combo screen): the app asks
     * getFlashSaleGoods.action with
     * aid = the main goods' category, page and pageSize = the main goods' id. Not registered here:
     * that path is MallApi's (flash sales); it answers with this when aid names no flash sale.
     * ActionValue&lt;GoodsSimple&gt;: each added goods at its combo price (goods_price, product) beside
     * its own price (marketPrice).
     */
    Object comboGoods(Request r) {
        JsonObject combo = store.find("packages", "goodsId", r.text("pageSize"));
        if (combo == null || r.number("page", 1) > 1) {
            return fail(combo == null ? "该商品没有套餐" : "没有更多商品了");
        }
        List<Object> all = new ArrayList<>();
        for (JsonObject item : lines(combo, "items")) {
            JsonObject[] p = product(str(item, "productId"));
            if (p == null) {
                continue;
            }
            double price = price(p[1]) - dbl(item, "discount");
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("productId", str(p[1], "productId"));
            product.put("specifications", str(p[1], "specifications"));
            product.put("price", money(price));
            Map<String, Object> s = goodsSimple(p[0]);
            s.put("marketPrice", price(p[1]));
            s.put("goods_price", price);
            s.put("product", product);
            s.put("productDetail", one(product));
            s.put("subTypeId", str(item, "subTypeId"));
            s.put("goodsSubType", 2);
            all.add(s);
        }
        return ok("", all);
    }

    /**
     * The points mall's goods: the app lists them with getGoodsAppByCompreNew.action and
     * categoryId 8a04bc8b4a050d2c014a05252972004a. Not registered here: that path is MallApi's (goods
     * lists); it answers with this for that category. ActionValue&lt;GoodsSimple&gt;.
     */
    Object pointsGoods(Request r) {
        List<Object> all = new ArrayList<>();
        for (JsonObject g : store.list("pointsGoods")) {
            if (r.text("categoryId").equals(str(g, "goodsCategoryId")) && Store.flag(g, "isMarketable")) {
                all.add(goodsSimple(g));
            }
        }
        if (all.isEmpty()) {
            return fail("暂无商品");
        }
        return ok("", page(all, r.number("pageApp", 1), r.number("pageSizeApp", 20)));
    }

    // ---- favourites

    /** goodAppId, memberAppId (mall user id). */
    private Object addFavorite(Request r) {
        String userId = r.text("memberAppId");
        String goodsId = r.text("goodAppId");
        if (user(userId) == null) {
            return fail("请先登录");
        }
        if (goods(goodsId) == null) {
            return fail("商品不存在");
        }
        if (favorite(userId, goodsId) != null) {
            return fail("您已经收藏过此商品");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty("goodsId", goodsId);
        store.add("favorites", f);
        return ok("收藏成功", new ArrayList<>());
    }

    /** deleteGoodAppId, deleteMemberAppId. */
    private Object deleteFavorite(Request r) {
        JsonObject f = favorite(r.text("deleteMemberAppId"), r.text("deleteGoodAppId"));
        if (f == null) {
            return fail("您还没有收藏此商品");
        }
        store.remove("favorites", f);
        return ok("取消收藏成功", new ArrayList<>());
    }

    /** pageApp, pageSizeApp, UID: ActionValue&lt;GoodsSimple&gt;, the newest first. */
    private Object listFavorites(Request r) {
        String userId = r.text("UID");
        List<Object> all = new ArrayList<>();
        List<JsonObject> favorites = store.list("favorites");
        for (int i = favorites.size() - 1; i >= 0; i--) {
            JsonObject g = goods(str(favorites.get(i), "goodsId"));
            if (userId.equals(str(favorites.get(i), "userId")) && g != null) {
                all.add(goodsSimple(g));
            }
        }
        if (all.isEmpty()) {
            return fail("您还没有收藏商品");
        }
        return ok("", page(all, r.number("pageApp", 1), r.number("pageSizeApp", 20)));
    }

    // ---- reviews

    /** pageApp, pageSizeApp, commentGoodId: ActionValueDiscuss&lt;GoodsComments&gt; with the score averages. */
    private Object listComments(Request r) {
        List<JsonObject> comments = comments(r.text("commentGoodId"));
        if (comments.isEmpty()) {
            return fail("暂无评价");
        }
        double quality = 0, service = 0, delivery = 0;
        List<Object> all = new ArrayList<>();
        for (JsonObject c : comments) {
            quality += dbl(c, "goodsQuality");
            service += dbl(c, "serviceAttitude");
            delivery += dbl(c, "deliverySpeed");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickname", str(c, "nickname"));
            m.put("content", str(c, "content"));
            m.put("createTime", date(c.get("createTime").getAsLong()));
            m.put("goodsQuality", dbl(c, "goodsQuality"));
            m.put("deliverySpeed", dbl(c, "deliverySpeed"));
            m.put("serviceAttitude", dbl(c, "serviceAttitude"));
            all.add(m);
        }
        int n = comments.size();
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("comprScore", round1((quality + service + delivery) / (3 * n)));
        total.put("goodsQualityTotal", round1(quality / n));
        total.put("serviceAttitudeTotal", round1(service / n));
        total.put("deliverySpeedTotal", round1(delivery / n));
        Map<String, Object> answer = ok("", page(all, r.number("pageApp", 1), r.number("pageSizeApp", 20)));
        answer.put("totaldatasource", one(total));
        return answer;
    }

    /**
     * reviesUID, reviesgoodsId, contentApp, goodsQuality, serviceAttitude, deliverySpeed: a review of
     * goods from one of the user's received orders (待评价) not yet reviewed; the order is 已完成 once
     * all its goods are reviewed.
     */
    private Object saveComment(Request r) {
        JsonObject u = user(r.text("reviesUID"));
        String goodsId = r.text("reviesgoodsId");
        if (u == null) {
            return fail("请先登录");
        }
        if (r.text("contentApp").isEmpty()) {
            return fail("评价内容不能为空");
        }
        JsonObject order = null;
        for (JsonObject o : store.list("orders")) {
            if (str(u, "userId").equals(str(o, "userId")) && "待评价".equals(str(o, "status"))
                    && goodsIds(o).contains(goodsId) && !strings(o, "reviewedGoods").contains(goodsId)) {
                order = o;
                break;
            }
        }
        if (order == null) {
            return fail("您没有可评价的该商品订单");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId("goodsComments", "id"));
        c.addProperty("goodsId", goodsId);
        c.addProperty("userId", str(u, "userId"));
        c.addProperty("nickname", str(u, "nickname"));
        c.addProperty("content", r.text("contentApp"));
        c.addProperty("createTime", System.currentTimeMillis());
        c.addProperty("goodsQuality", score(r, "goodsQuality"));
        c.addProperty("serviceAttitude", score(r, "serviceAttitude"));
        c.addProperty("deliverySpeed", score(r, "deliverySpeed"));
        store.add("goodsComments", c);
        if (!order.has("reviewedGoods")) {
            order.add("reviewedGoods", new JsonArray());
        }
        order.getAsJsonArray("reviewedGoods").add(goodsId);
        if (strings(order, "reviewedGoods").containsAll(goodsIds(order))) {
            order.addProperty("status", "已完成");
        }
        return ok("评价成功", new ArrayList<>());
    }

    // ---- cart: a logged-in user's cart by userId, a guest's by the device (imie)

    /** productId, quantity, userId, imie; a combo also subTypeId and subIds (comma lists, maybe a trailing comma). */
    private Object addToCart(Request r) {
        JsonObject[] p = product(r.text("productId"));
        int quantity = r.number("quantity", 0);
        if (p == null) {
            return fail("请选择商品规格");
        }
        if (!Store.flag(p[0], "isMarketable")) {
            return fail("商品已下架");
        }
        if (quantity < 1) {
            return fail("购买数量不正确");
        }
        String subs = String.join(",", ids(r.text("subIds")));
        for (String sub : ids(subs)) {
            if (packageItem(p[0], sub) == null) {
                return fail("套餐商品不存在");
            }
        }
        String owner = owner(r);
        for (JsonObject item : store.list("cartItems")) {
            if (owner.equals(str(item, "owner")) && r.text("productId").equals(str(item, "productId"))
                    && subs.equals(str(item, "subProductIds"))) {
                item.addProperty("quantity", num(item, "quantity") + quantity);
                return ok("已加入购物车", new ArrayList<>());
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("cartItemId", store.nextId("cartItems", "cartItemId"));
        item.addProperty("owner", owner);
        item.addProperty("productId", r.text("productId"));
        item.addProperty("quantity", quantity);
        item.addProperty("subProductIds", subs);
        store.add("cartItems", item);
        return ok("已加入购物车", new ArrayList<>());
    }

    /** userId, imie: ActionValue&lt;GoodsCart&gt;; an empty cart is an empty list. */
    private Object showCart(Request r) {
        String owner = owner(r);
        List<Object> rows = new ArrayList<>();
        for (JsonObject item : store.list("cartItems")) {
            JsonObject[] p = product(str(item, "productId"));
            if (!owner.equals(str(item, "owner")) || p == null) {
                continue;
            }
            JsonObject line = line(item);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("cartItemId", str(item, "cartItemId"));
            c.put("productId", str(item, "productId"));
            c.put("goodsId", str(p[0], "id"));
            c.put("productName", str(p[0], "name"));
            c.put("productPrice", unitPrice(line));
            c.put("specifications", str(p[1], "specifications"));
            c.put("quanity", num(item, "quantity"));
            c.put("totalPrice", unitPrice(line) * num(item, "quantity"));
            c.put("isActivities", false);
            c.put("isMarketable", Store.flag(p[0], "isMarketable"));
            c.put("isPackage", !str(item, "subProductIds").isEmpty());
            c.put("smallGoodsImagePath", str(p[0], "smallGoodsImagePath"));
            rows.add(c);
        }
        return ok("", rows);
    }

    /** cartItemId, quantity. */
    private Object updateCartItem(Request r) {
        JsonObject item = store.find("cartItems", "cartItemId", r.text("cartItemId"));
        int quantity = r.number("quantity", 0);
        if (item == null) {
            return fail("购物车中没有该商品");
        }
        if (quantity < 1) {
            return fail("购买数量不正确");
        }
        item.addProperty("quantity", quantity);
        return ok("修改成功", new ArrayList<>());
    }

    /** cartItemId. */
    private Object deleteCartItem(Request r) {
        JsonObject item = store.find("cartItems", "cartItemId", r.text("cartItemId"));
        if (item == null) {
            return fail("购物车中没有该商品");
        }
        store.remove("cartItems", item);
        return ok("删除成功", new ArrayList<>());
    }

    /**
     * cartItemId: ActionValueT&lt;GoodsCartCombine&gt;, the combo's main goods (price: its own) and its
     * added goods (price: their own, discount: the price they have in the combo).
     */
    private Object showCartPackage(Request r) {
        JsonObject item = store.find("cartItems", "cartItemId", r.text("cartItemId"));
        if (item == null) {
            return fail("购物车中没有该商品");
        }
        JsonObject line = line(item);
        JsonObject[] p = product(str(item, "productId"));
        int quantity = num(item, "quantity");
        List<Object> subs = new ArrayList<>();
        double all = price(p[1]);
        for (JsonObject sub : lines(line, "subProducts")) {
            JsonObject[] sp = product(str(sub, "productId"));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("name", str(sp[0], "name"));
            s.put("specifications", str(sp[1], "specifications"));
            s.put("imagePath", MALL + str(sp[0], "smallGoodsImagePath"));
            s.put("price", price(sp[1]));
            s.put("discount", price(sp[1]) - dbl(sub, "discount"));
            s.put("quantity", quantity);
            subs.add(s);
            all += price(sp[1]);
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("allPrice", all);
        c.put("price", price(p[1]));
        c.put("imagePath", MALL + str(p[0], "smallGoodsImagePath"));
        c.put("name", str(p[0], "name"));
        c.put("quantity", quantity);
        c.put("Specifications", str(p[1], "specifications"));
        c.put("totalPrice", unitPrice(line) * quantity);
        c.put("productDetail", subs);
        return ok("", c);
    }

    // ---- checkout and direct orders

    /**
     * shopId (cart item ids) or productId, productNum, subProductIds; userId, couponsId (a member
     * coupon), paymentType (1 online, 0 cash on delivery): ActionValueT&lt;OrderPreview&gt;.
     */
    private Object orderPreview(Request r) {
        Object lines = lines(r);
        if (lines instanceof String) {
            return fail((String) lines);
        }
        Map<String, Object> o = price(r, castLines(lines));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("totalQuantity", o.get("quantity"));
        p.put("totalProductPrice", money((Double) o.get("product")));
        p.put("deliveryFee", o.get("fee"));
        p.put("totalPrice", money((Double) o.get("total")));
        p.put("payOnlineMessage", "在线支付满" + money(rule("freeShippingOnline")) + "元包邮");
        p.put("payOfflineMessage", "货到付款满" + money(rule("freeShippingCod")) + "元包邮");
        p.put("productDetail", o.get("goods"));
        p.put("activityDetail", new ArrayList<>());
        p.put("coupons", o.get("coupon"));
        return ok("", p);
    }

    /**
     * The fields of orderPreview, imie, memo, and receiverAddressId (a logged-in user) or
     * receiverName, receiverAddress, areaId, receiverMobile, receiverZipCode (a guest):
     * ActionValueT&lt;OrderPay&gt;. The cart lines ordered leave the cart; the coupon is used.
     */
    private Object submitOrder(Request r) {
        Object lines = lines(r);
        if (lines instanceof String) {
            return fail((String) lines);
        }
        JsonObject ship = shipTo(r, "receiverAddressId", "receiverName", "receiverAddress", "receiverMobile");
        if (ship == null) {
            return fail("请填写您的收货地址！");
        }
        JsonObject order = createOrder(r, castLines(lines), ship, r.number("paymentType", 1) == 0, r.text("memo"), 0);
        for (String id : ids(r.text("shopId"))) {
            store.remove("cartItems", store.find("cartItems", "cartItemId", id));
        }
        return ok("订单提交成功", orderPay(order));
    }

    /** shopId (product ids of a direct buy), couponsId, userId: the prices of both payment kinds. */
    private Object calculatePrice(Request r) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids(r.text("shopId"))) {
            if (product(id) == null) {
                return fail("商品不存在");
            }
            lines.add(line(id, 1, ""));
        }
        if (lines.isEmpty()) {
            return fail("请选择商品");
        }
        double product = 0;
        for (JsonObject line : lines) {
            product += unitPrice(line);
        }
        double online = fee(product, false);
        double cod = fee(product, true);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("productPrice", product);
        c.put("postage", cod);
        c.put("totalPrice", product + cod);
        c.put("onlineTotalPrice", product + online);
        c.put("onlinePostage", online);
        c.put("preferentialPrice", 0);
        c.put("activityDetail", new ArrayList<>());
        c.put("couponsDetail", "");
        return ok("", c);
    }

    /**
     * A direct order (the 多币 exchange): paymentConfigID (the payment's name), productId (product
     * ids), memo, OrderusernameId, receiverAppID or the guest address fields. Goods of the points
     * mall cost their points price (marketPrice) in 多币, taken from the user's prestige: a balance
     * below it is refused. ActionValue&lt;OrderId&gt;.
     */
    private Object directOrder(Request r) {
        List<JsonObject> lines = new ArrayList<>();
        int points = 0;
        for (String id : ids(r.text("productId"))) {
            JsonObject[] p = product(id);
            if (p == null) {
                return fail("商品不存在");
            }
            if (store.find("pointsGoods", "id", str(p[0], "id")) != null) {
                points += (int) dbl(p[0], "marketPrice");
            }
            lines.add(line(id, 1, ""));
        }
        if (lines.isEmpty()) {
            return fail("请选择商品");
        }
        JsonObject u = user(r.text("OrderusernameId"));
        if (points > 0 && u == null) {
            return fail("请先登录");
        }
        if (points > 0 && num(u, "prestige") < points) {
            return fail("您的多币不足");
        }
        JsonObject ship = shipTo(r, "receiverAppID", "receiveApprName", "receiverAderss", "receiverMobile");
        if (ship == null) {
            return fail("请填写您的收货地址！");
        }
        if (points > 0) {
            u.addProperty("prestige", num(u, "prestige") - points);
        }
        JsonObject order = createOrder(r, lines, ship, "货到付款".equals(r.text("paymentConfigID")), r.text("memo"), points);
        Map<String, Object> id = new LinkedHashMap<>();
        id.put("orderId", str(order, "id"));
        return ok("订单提交成功", one(id));
    }

    // ---- payment

    /** orderId: ActionValuePay, the order string for Alipay's PayTask. */
    private Object alipaySign(Request r) {
        JsonObject order = store.find("orders", "id", r.text("orderId"));
        String refusal = payable(order);
        if (refusal != null) {
            return fail(refusal);
        }
        // The order string has no sign or sign_type field and uses a fixed partner value, so it is
        // not a merchant-signed Alipay order string as a real payment request needs.
        return ok("", "partner=\"stand-in\"&out_trade_no=\"" + str(order, "orderSn")
                + "\"&subject=\"星多多订单\"&total_fee=\"" + str(order, "totalPrice") + "\"");
    }

    /** orderId, statusCode: Alipay's result status as the app read it; "9000" means paid. */
    private Object alipayResult(Request r) {
        JsonObject order = store.find("orders", "id", r.text("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!"9000".equals(r.text("statusCode"))) {
            return fail("订单未支付");
        }
        String refusal = payable(order);
        if (refusal != null) {
            return fail(refusal);
        }
        order.addProperty("paymentStatus", "已支付");
        order.addProperty("status", "待发货");
        return ok("支付成功", new ArrayList<>());
    }

    /** orderId, paymentConfigID, deliveryTypeId, type: ActionValue&lt;WXPayParams&gt;, the prepay parameters. */
    private Object wxPayment(Request r) {
        JsonObject order = store.find("orders", "id", r.text("orderId"));
        String refusal = payable(order);
        if (refusal != null) {
            return fail(refusal);
        }
        Map<String, Object> p = new LinkedHashMap<>();
        // WeChat Pay's app parameters come from a unified-order call and carry appid, partnerid
        // and a sign. Here prepayid and noncestr are only built from the order number, and no sign
        // is returned.
        p.put("prepayid", "wx" + str(order, "orderSn"));
        p.put("noncestr", str(order, "orderSn"));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.put("package", "Sign=WXPay");
        return ok("", one(p));
    }

    /** orderId: whether the order is paid, as stored. */
    private Object wxPayStatus(Request r) {
        JsonObject order = store.find("orders", "id", r.text("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!"已支付".equals(str(order, "paymentStatus"))) {
            return fail("订单未支付");
        }
        return ok("支付成功", new ArrayList<>());
    }

    /** orderId: ActionValueT&lt;OrderPay&gt; to pay an unpaid online order again. */
    private Object payOrder(Request r) {
        JsonObject order = store.find("orders", "id", r.text("orderId"));
        String refusal = payable(order);
        if (refusal != null) {
            return fail(refusal);
        }
        return ok("", orderPay(order));
    }

    // ---- my orders

    /** pageApp, pageSizeApp, userId: ActionValue&lt;OrderSimple&gt;, the newest first. */
    private Object orderList(Request r) {
        String userId = r.text("userId");
        if (user(userId) == null) {
            return fail("请先登录");
        }
        List<Object> all = new ArrayList<>();
        List<JsonObject> orders = store.list("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!userId.equals(str(o, "userId"))) {
                continue;
            }
            JsonObject[] first = product(str(lines(o, "lines").get(0), "productId"));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", str(o, "id"));
            s.put("orderSn", str(o, "orderSn"));
            s.put("orderStatus", str(o, "status"));
            s.put("paymentStatus", str(o, "paymentStatus"));
            s.put("create_date", str(o, "createDate"));
            s.put("quanity", quantity(o));
            s.put("totalAmount", str(o, "totalPrice"));
            s.put("smallGoodsImagePath", str(first[0], "smallGoodsImagePath"));
            all.add(s);
        }
        if (all.isEmpty()) {
            return fail("您还没有订单");
        }
        return ok("", page(all, r.number("pageApp", 1), r.number("pageSizeApp", 20)));
    }

    /** orderId: ActionValue&lt;Order&gt;. */
    private Object orderDetail(Request r) {
        JsonObject o = store.find("orders", "id", r.text("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderSn", str(o, "orderSn"));
        d.put("orderStatus", str(o, "status"));
        d.put("create_date", str(o, "createDate"));
        d.put("shipName", str(o, "shipName"));
        d.put("ship_mobile", str(o, "shipMobile"));
        d.put("ship_area_store", str(o, "shipArea"));
        d.put("ship_address", str(o, "shipAddress"));
        d.put("deliveryName", str(o, "deliveryName"));
        d.put("delivery", str(o, "deliveryFee"));
        d.put("memo", str(o, "memo"));
        d.put("totalQuantity", quantity(o));
        d.put("totalProductPrice", str(o, "productPrice"));
        d.put("totalPrice", str(o, "totalPrice"));
        List<Object> goods = new ArrayList<>();
        for (JsonObject line : lines(o, "lines")) {
            goods.add(previewGoods(line));
        }
        d.put("productDetail", goods);
        d.put("activity", new ArrayList<>());
        if (!str(o, "couponTitle").isEmpty()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("title", str(o, "couponTitle"));
            c.put("amount", "-￥" + str(o, "couponAmount"));
            d.put("coupons", c);
        }
        return ok("", one(d));
    }

    /** orderId: an unpaid order (待付款) is voided; its coupon and 多币 are given back. */
    private Object cancelOrder(Request r) {
        JsonObject o = store.find("orders", "id", r.text("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"待付款".equals(str(o, "status"))) {
            return fail("该订单不能取消");
        }
        o.addProperty("status", "已作废");
        JsonObject coupon = store.find("memberCoupons", "memberCouponsId", str(o, "memberCouponsId"));
        if (coupon != null) {
            coupon.addProperty("isUsed", 0);
        }
        JsonObject u = user(str(o, "userId"));
        if (u != null && num(o, "prestige") > 0) {
            u.addProperty("prestige", num(u, "prestige") + num(o, "prestige"));
        }
        return ok("订单已取消", new ArrayList<>());
    }

    /** orderId: a shipped order (待收货) is received and waits for a review (待评价). */
    private Object confirmReceipt(Request r) {
        JsonObject o = store.find("orders", "id", r.text("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"待收货".equals(str(o, "status"))) {
            return fail("该订单还不能确认收货");
        }
        o.addProperty("status", "待评价");
        return ok("确认收货成功", new ArrayList<>());
    }

    /** orderId: Express, the shipment of the order (an empty list while it is not shipped). */
    private Object logistics(Request r) {
        JsonObject o = store.find("orders", "id", r.text("orderId"));
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> data = new LinkedHashMap<>();
        JsonObject express = o == null ? null : o.getAsJsonObject("express");
        if (express == null) {
            answer.put("message", o == null ? "订单不存在" : "订单还未发货，暂无物流信息");
            data.put("list", new ArrayList<>());
        } else {
            answer.put("message", "");
            data.put("status", str(express, "status"));
            data.put("number", str(express, "number"));
            data.put("type", str(express, "type"));
            data.put("phone", str(express, "phone"));
            data.put("list", express.get("list"));
        }
        answer.put("datasource", data);
        return answer;
    }

    // ---- coupons

    /**
     * userId and pageApp, pageSizeApp: the user's coupons (ActionValue&lt;Coupons&gt;); userId and price:
     * those usable now for goods of that price.
     */
    private Object myCoupons(Request r) {
        String userId = r.text("userId");
        boolean forPrice = r.get("price") != null;
        double price = forPrice ? number(r.text("price")) : 0;
        List<Object> all = new ArrayList<>();
        for (JsonObject mc : store.list("memberCoupons")) {
            JsonObject c = store.find("coupons", "couponsId", str(mc, "couponsId"));
            if (!userId.equals(str(mc, "userId")) || c == null
                    || forPrice && (num(mc, "isUsed") != 0 || !current(c) || num(c, "conditions") > price)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", str(c, "type"));
            m.put("memberCouponsId", str(mc, "memberCouponsId"));
            m.put("conditions", num(c, "conditions"));
            m.put("amount", num(c, "amount"));
            // 0 usable, 1 used, 2 expired
            m.put("isUsed", num(mc, "isUsed") != 0 ? 1 : current(c) ? 0 : 2);
            m.put("startDate", c.get("startDate").getAsLong());
            m.put("endDate", c.get("endDate").getAsLong());
            all.add(m);
        }
        if (all.isEmpty()) {
            return fail(forPrice ? "暂无可用的优惠券" : "您还没有优惠券");
        }
        return ok("", forPrice ? all : page(all, r.number("pageApp", 1), r.number("pageSizeApp", 10)));
    }

    /** pageApp, pageSizeApp: the coupons that can be claimed now (ActionValue&lt;CouponsGain&gt;). */
    private Object availableCoupons(Request r) {
        List<Object> all = new ArrayList<>();
        for (JsonObject c : store.list("coupons")) {
            if (current(c)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", str(c, "couponsId"));
                m.put("amount", num(c, "amount"));
                m.put("conditions", num(c, "conditions"));
                m.put("startDate", c.get("startDate").getAsLong());
                m.put("endDate", c.get("endDate").getAsLong());
                all.add(m);
            }
        }
        return ok("", page(all, r.number("pageApp", 1), r.number("pageSizeApp", 10)));
    }

    /** memberId, conponsId: one coupon of each kind per user. */
    private Object claimCoupon(Request r) {
        String userId = r.text("memberId");
        JsonObject c = store.find("coupons", "couponsId", r.text("conponsId"));
        if (user(userId) == null) {
            return fail("请先登录");
        }
        if (c == null || !current(c)) {
            return fail("优惠券不存在或已过期");
        }
        for (JsonObject mc : store.list("memberCoupons")) {
            if (userId.equals(str(mc, "userId")) && str(c, "couponsId").equals(str(mc, "couponsId"))) {
                return fail("此用户已经领取过优惠卷");
            }
        }
        JsonObject mc = new JsonObject();
        mc.addProperty("memberCouponsId", store.nextId("memberCoupons", "memberCouponsId"));
        mc.addProperty("couponsId", str(c, "couponsId"));
        mc.addProperty("userId", userId);
        mc.addProperty("isUsed", 0);
        store.add("memberCoupons", mc);
        return ok("领取成功", new ArrayList<>());
    }

    // ---- orders: lines, prices, creation

    /** The order lines of a preview or submit request, or the refusal text. */
    private Object lines(Request r) {
        List<JsonObject> lines = new ArrayList<>();
        if (!r.text("shopId").isEmpty()) {
            String owner = owner(r);
            for (String id : ids(r.text("shopId"))) {
                JsonObject item = store.find("cartItems", "cartItemId", id);
                if (item == null || !owner.equals(str(item, "owner"))) {
                    return "购物车中没有所选商品";
                }
                lines.add(line(item));
            }
        } else if (!r.text("productId").isEmpty()) {
            if (r.number("productNum", 0) < 1) {
                return "购买数量不正确";
            }
            JsonObject[] p = product(r.text("productId"));
            if (p == null) {
                return "商品不存在";
            }
            for (String sub : ids(r.text("subProductIds"))) {
                if (packageItem(p[0], sub) == null) {
                    return "套餐商品不存在";
                }
            }
            lines.add(line(r.text("productId"), r.number("productNum", 0), r.text("subProductIds")));
        }
        if (lines.isEmpty()) {
            return "请选择商品";
        }
        for (JsonObject line : lines) {
            if (!Store.flag(product(str(line, "productId"))[0], "isMarketable")) {
                return "商品已下架";
            }
        }
        return lines;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> castLines(Object lines) {
        return (List<JsonObject>) lines;
    }

    /** A line from a cart item. */
    private JsonObject line(JsonObject item) {
        return line(str(item, "productId"), num(item, "quantity"), str(item, "subProductIds"));
    }

    /** A line: the product, its quantity and the combo's added products with their discounts. */
    private JsonObject line(String productId, int quantity, String subProductIds) {
        JsonObject line = new JsonObject();
        line.addProperty("productId", productId);
        line.addProperty("quantity", quantity);
        JsonArray subs = new JsonArray();
        JsonObject main = product(productId)[0];
        for (String sub : ids(subProductIds)) {
            JsonObject s = new JsonObject();
            s.addProperty("productId", sub);
            s.addProperty("discount", dbl(packageItem(main, sub), "discount"));
            subs.add(s);
        }
        line.add("subProducts", subs);
        return line;
    }

    /** The price of one unit of a line: the product plus each added product less its discount. */
    private double unitPrice(JsonObject line) {
        double price = price(product(str(line, "productId"))[1]);
        for (JsonObject sub : lines(line, "subProducts")) {
            price += price(product(str(sub, "productId"))[1]) - dbl(sub, "discount");
        }
        return price;
    }

    /**
     * The sums of the lines for the request's paymentType and coupon: quantity, product (the goods),
     * fee (postage), coupon (title and amount, or null), couponId, couponAmount, total and goods
     * (OrderPreviewGoods rows).
     */
    private Map<String, Object> price(Request r, List<JsonObject> lines) {
        boolean cod = r.number("paymentType", 1) == 0;
        int quantity = 0;
        double product = 0;
        List<Object> goods = new ArrayList<>();
        for (JsonObject line : lines) {
            quantity += num(line, "quantity");
            product += unitPrice(line) * num(line, "quantity");
            goods.add(previewGoods(line));
        }
        double fee = fee(product, cod);
        Map<String, Object> o = new LinkedHashMap<>();
        JsonObject mc = cod ? null : store.find("memberCoupons", "memberCouponsId", r.text("couponsId"));
        JsonObject c = mc == null ? null : store.find("coupons", "couponsId", str(mc, "couponsId"));
        double discount = 0;
        if (c != null && str(mc, "userId").equals(r.text("userId")) && num(mc, "isUsed") == 0 && current(c)
                && num(c, "conditions") <= product) {
            discount = num(c, "amount");
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("title", couponTitle(c));
            coupon.put("amount", "-￥" + money(discount));
            o.put("coupon", coupon);
            o.put("couponId", str(mc, "memberCouponsId"));
        }
        o.put("quantity", quantity);
        o.put("product", product);
        o.put("fee", (float) fee);
        o.put("couponAmount", discount);
        o.put("total", product + fee - discount);
        o.put("goods", goods);
        return o;
    }

    private double fee(double product, boolean cod) {
        double free = rule(cod ? "freeShippingCod" : "freeShippingOnline");
        return product == 0 || product >= free ? 0 : rule("deliveryFee");
    }

    private JsonObject createOrder(Request r, List<JsonObject> lines, JsonObject ship, boolean cod, String memo, int points) {
        Map<String, Object> sums = price(r, lines);
        JsonObject o = new JsonObject();
        String id = store.nextId("orders", "id");
        o.addProperty("id", id);
        o.addProperty("orderSn", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + String.format("%04d", Integer.parseInt(id)));
        o.addProperty("userId", r.text("userId").isEmpty() ? r.text("OrderusernameId") : r.text("userId"));
        o.addProperty("status", "待付款");
        o.addProperty("paymentStatus", cod ? "货到付款" : "未支付");
        o.addProperty("deliveryName", cod ? "货到付款" : "在线支付");
        o.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        for (Map.Entry<String, JsonElement> field : ship.entrySet()) {
            o.add(field.getKey(), field.getValue());
        }
        o.addProperty("memo", memo);
        JsonArray array = new JsonArray();
        for (JsonObject line : lines) {
            array.add(line);
        }
        o.add("lines", array);
        o.addProperty("productPrice", money((Double) sums.get("product")));
        float fee = (Float) sums.get("fee");
        o.addProperty("deliveryFee", fee == 0 ? "0" : money(fee));
        o.addProperty("totalPrice", money((Double) sums.get("total")));
        o.addProperty("prestige", points);
        if (sums.get("couponId") != null) {
            JsonObject mc = store.find("memberCoupons", "memberCouponsId", (String) sums.get("couponId"));
            mc.addProperty("isUsed", 1);
            o.addProperty("memberCouponsId", str(mc, "memberCouponsId"));
            o.addProperty("couponTitle", couponTitle(store.find("coupons", "couponsId", str(mc, "couponsId"))));
            o.addProperty("couponAmount", money((Double) sums.get("couponAmount")));
        }
        store.add("orders", o);
        return o;
    }

    /** The receiver of an order: the user's stored address by its id, else the guest fields; null when missing. */
    private JsonObject shipTo(Request r, String addressIdField, String nameField, String addressField, String mobileField) {
        JsonObject ship = new JsonObject();
        if (!r.text(addressIdField).isEmpty()) {
            JsonObject a = store.find("addresses", "receiveId", r.text(addressIdField));
            if (a == null) {
                return null;
            }
            ship.addProperty("shipName", str(a, "receiveName"));
            ship.addProperty("shipMobile", str(a, "mobile").isEmpty() ? str(a, "phone") : str(a, "mobile"));
            ship.addProperty("shipArea", str(a, "areaId"));
            ship.addProperty("shipAddress", str(a, "address"));
        } else {
            if (r.text(nameField).isEmpty() || r.text(addressField).isEmpty() || r.text(mobileField).isEmpty()) {
                return null;
            }
            ship.addProperty("shipName", r.text(nameField));
            ship.addProperty("shipMobile", r.text(mobileField));
            ship.addProperty("shipArea", r.text("areaId"));
            ship.addProperty("shipAddress", r.text(addressField));
        }
        return ship;
    }

    /** OrderPay of an order: its id, total and the online payments offered. */
    private Map<String, Object> orderPay(JsonObject order) {
        List<Object> payments = new ArrayList<>();
        for (JsonObject pm : store.list("payments")) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("deliveryTypeId", str(pm, "deliveryTypeId"));
            p.put("paymentConfigID", str(pm, "paymentConfigID"));
            p.put("discountPrice", "0");
            p.put("type", str(pm, "type"));
            p.put("totalPrice", str(order, "totalPrice"));
            payments.add(p);
        }
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("orderId", str(order, "id"));
        pay.put("totalPrice", str(order, "totalPrice"));
        pay.put("payment", payments);
        return pay;
    }

    /** Why the order cannot be paid online now, or null. */
    private static String payable(JsonObject order) {
        if (order == null) {
            return "订单不存在";
        }
        if ("已支付".equals(str(order, "paymentStatus"))) {
            return "订单已支付";
        }
        if (!"待付款".equals(str(order, "status")) || "货到付款".equals(str(order, "deliveryName"))) {
            return "该订单不能在线支付";
        }
        return null;
    }

    /**
     * An OrderPreviewGoods row of a line, with its combo products as subProduct and, for a combo,
     * its main goods alone as mainProductDetail.
     */
    private Map<String, Object> previewGoods(JsonObject line) {
        JsonObject[] p = product(str(line, "productId"));
        int quantity = num(line, "quantity");
        Map<String, Object> g = goodsRow(p, quantity, price(p[1]));
        List<Object> subs = new ArrayList<>();
        for (JsonObject sub : lines(line, "subProducts")) {
            JsonObject[] sp = product(str(sub, "productId"));
            subs.add(goodsRow(sp, quantity, price(sp[1]) - dbl(sub, "discount")));
        }
        g.put("subProduct", subs);
        if (!subs.isEmpty()) {
            g.put("mainProductDetail", goodsRow(p, quantity, price(p[1])));
        }
        g.put("totalPrice", unitPrice(line) * quantity);
        return g;
    }

    private static Map<String, Object> goodsRow(JsonObject[] p, int quantity, double price) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("newSmallGoodsImagePath", MALL + str(p[0], "smallGoodsImagePath"));
        g.put("goodId", str(p[0], "id"));
        g.put("productId", str(p[1], "productId"));
        g.put("productName", str(p[0], "name"));
        g.put("Specifications", str(p[1], "specifications"));
        g.put("quantity", quantity);
        g.put("productPrice", price);
        g.put("totalPrice", price * quantity);
        return g;
    }

    private static int quantity(JsonObject order) {
        int quantity = 0;
        for (JsonObject line : lines(order, "lines")) {
            quantity += num(line, "quantity");
        }
        return quantity;
    }

    private List<String> goodsIds(JsonObject order) {
        List<String> ids = new ArrayList<>();
        for (JsonObject line : lines(order, "lines")) {
            ids.add(str(product(str(line, "productId"))[0], "id"));
        }
        return ids;
    }

    // ---- lookups

    /** Goods of the mall or of the points mall by id, or null. */
    private JsonObject goods(String id) {
        JsonObject g = store.find("goods", "id", id);
        return g != null ? g : store.find("pointsGoods", "id", id);
    }

    /** {goods, product} of a product id, or null. */
    private JsonObject[] product(String productId) {
        for (String collection : new String[]{"goods", "pointsGoods"}) {
            for (JsonObject g : store.list(collection)) {
                for (JsonObject p : lines(g, "productDetail")) {
                    if (productId.equals(str(p, "productId"))) {
                        return new JsonObject[]{g, p};
                    }
                }
            }
        }
        return null;
    }

    /** The entry of the goods' combo for an added product, or null. */
    private JsonObject packageItem(JsonObject goods, String productId) {
        JsonObject combo = store.find("packages", "goodsId", str(goods, "id"));
        for (JsonObject item : combo == null ? new ArrayList<JsonObject>() : lines(combo, "items")) {
            if (productId.equals(str(item, "productId"))) {
                return item;
            }
        }
        return null;
    }

    private JsonObject user(String userId) {
        return store.find("users", "userId", userId);
    }

    /** The cart owner: the logged-in user, else the device. */
    private static String owner(Request r) {
        return r.text("userId").isEmpty() ? "device:" + r.text("imie") : "user:" + r.text("userId");
    }

    private JsonObject favorite(String userId, String goodsId) {
        for (JsonObject f : store.list("favorites")) {
            if (userId.equals(str(f, "userId")) && goodsId.equals(str(f, "goodsId"))) {
                return f;
            }
        }
        return null;
    }

    /** The goods' reviews, the newest first. */
    private List<JsonObject> comments(String goodsId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject c : store.list("goodsComments")) {
            if (goodsId.equals(str(c, "goodsId"))) {
                comments.add(0, c);
            }
        }
        return comments;
    }

    /** GoodsSimple of a goods record (image paths relative: the app's getters add the host). */
    private static Map<String, Object> goodsSimple(JsonObject g) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", str(g, "id"));
        s.put("goodsSn", str(g, "goodsSn"));
        s.put("name", str(g, "name"));
        s.put("goodsCategoryId", str(g, "goodsCategoryId"));
        s.put("ThumbnailGoodsImagePath", str(g, "ThumbnailGoodsImagePath"));
        s.put("SourceImagePath", str(g, "SourceImagePath"));
        s.put("SmallGoodsImagePath", str(g, "smallGoodsImagePath"));
        s.put("bigGoodsImagePath", str(g, "bigGoodsImagePath"));
        s.put("marketPrice", dbl(g, "marketPrice"));
        s.put("goods_price", dbl(g, "goods_price"));
        s.put("salesVolume", num(g, "salesVolume"));
        s.put("isMarketable", Store.flag(g, "isMarketable"));
        s.put("productDetail", g.get("productDetail"));
        return s;
    }

    private double rule(String name) {
        return dbl(store.object("shopRules"), name);
    }

    private static boolean current(JsonObject coupon) {
        long now = System.currentTimeMillis();
        return coupon.get("startDate").getAsLong() <= now && now <= coupon.get("endDate").getAsLong();
    }

    private static String couponTitle(JsonObject c) {
        return str(c, "type") + "（满" + num(c, "conditions") + "减" + num(c, "amount") + "）";
    }

    // ---- values

    private static double price(JsonObject product) {
        return number(str(product, "price"));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(JsonObject record, String field) {
        JsonElement value = record == null ? null : record.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** A rating of 1 to 5 (out of range: 5). */
    private static double score(Request r, String name) {
        double score = number(r.text(name));
        return score < 1 || score > 5 ? 5 : score;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    /** The ids of a comma list, without empty entries ("11,12," gives 11 and 12). */
    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static List<JsonElement> array(JsonObject record, String field) {
        List<JsonElement> list = new ArrayList<>();
        JsonArray array = record.getAsJsonArray(field);
        if (array != null) {
            array.forEach(list::add);
        }
        return list;
    }

    private static List<JsonObject> lines(JsonObject record, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(record, field)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<String> strings(JsonObject record, String field) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array(record, field)) {
            list.add(e.getAsString());
        }
        return list;
    }
}
