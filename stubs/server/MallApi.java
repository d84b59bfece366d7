/* Part of the stand-in backend (see StandInServer): the mall's browse endpoints (home, categories, goods lists, brands, themes, flash sale, search).
   Answers have the shapes that the app's models and handlers parse: ActionValue {success, message, datasource},
   ActionValueForGoods adds totaldatasource (the brands of the listed goods). An empty list answers success false,
   which the screens show as "nothing (more) here". The ads of a page position, the topics, labels, flash-sale slots
   and hot search words come from the data file (see its _aboutMall); a search counts its word for the hot list. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AccountApi.fail;
import static server.AccountApi.ok;
import static server.AccountApi.one;
import static server.AccountApi.page;
import static server.Store.num;
import static server.Store.str;

class MallApi {
    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");

    private final Store store;
    /** The shop's answers on two of these paths: the points mall's goods and a goods' combo. */
    private final OrderApi shop;

    MallApi(Store store) {
        this.store = store;
        this.shop = new OrderApi(store);
    }

    void register(StandInServer server) {
        server.on("mall", "/shop/goods!getIndexUi.action", this::getIndexUi);
        server.on("mall", "/app/goods!getGoodsCategoryApp.action", this::getGoodsCategoryApp);
        server.on("mall", "/shop/goods!getGoodsAppByCompreNew.action", r -> goodsList(r, "compre"));
        server.on("mall", "/shop/goods!getGoodsAppByVolumeNew.action", r -> goodsList(r, "volume"));
        server.on("mall", "/shop/goods!getGoodsAppBycreateDateNew.action", r -> goodsList(r, "date"));
        server.on("mall", "/shop/goods!getGoodsAppBymarketPriceNew.action", r -> goodsList(r, "price"));
        server.on("mall", "/shop/goods!getGoodsAppByIt.action", r -> grouped(r, "topics", "sortType"));
        server.on("mall", "/app/goods!getGoodsAppByIt.action", r -> grouped(r, "labels", "labelId"));
        server.on("mall", "/shop/goods!getAppGoodsByBrand.action", this::goodsByBrand);
        server.on("mall", "/shop/goods!getAppBrand.action", this::getAppBrand);
        server.on("mall", "/shop/goods!getSerachGoodsApp.action", this::searchGoods);
        server.on("mall", "/shop/goods!getSearchKey.action", this::getSearchKey);
        server.on("mall", "/app/activity!getActivityCuttings.action", this::getActivityCuttings);
        server.on("mall", "/app/goods!getFlashSaleGoods.action", this::getFlashSaleGoods);
    }

    // ---- home, themes, categories

    /** showAdress: a page position; the ads stored for it, in order (Ad). */
    private Object getIndexUi(Request r) {
        String position = r.text("showAdress");
        List<Map<String, Object>> ads = new ArrayList<>();
        for (JsonObject ad : store.list("indexAds")) {
            if (position.equals(str(ad, "showAdress"))) {
                ads.add(ad(ad));
            }
        }
        return ads.isEmpty() ? fail("暂无内容") : ok("", ads);
    }

    /**
     * The category tree (top categories last one first: the screens show them reversed), the labels
     * and the recommend ad: one CategoryMode.
     */
    private Object getGoodsCategoryApp(Request r) {
        List<Map<String, Object>> tops = new ArrayList<>();
        for (JsonObject c : store.list("categories")) {
            if (str(c, "parentId").isEmpty()) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (JsonObject child : store.list("categories")) {
                    if (str(c, "categoryId").equals(str(child, "parentId"))) {
                        Map<String, Object> b = new LinkedHashMap<>();
                        b.put("categoryId", str(child, "categoryId"));
                        b.put("categoryName", str(child, "categoryName"));
                        children.add(b);
                    }
                }
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("categoryId", str(c, "categoryId"));
                a.put("categoryName", str(c, "categoryName"));
                a.put("logoPath", str(c, "logoPath"));
                a.put("goodsCategoryparams", children);
                tops.add(0, a);
            }
        }
        List<Map<String, Object>> labels = new ArrayList<>();
        for (JsonObject label : store.list("labels")) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("homeId", str(label, "id"));
            a.put("name", str(label, "name"));
            a.put("gdCategory", "10");
            a.put("introduction", "");
            a.put("logoPath", str(label, "logoPath"));
            labels.add(a);
        }
        List<Map<String, Object>> ads = new ArrayList<>();
        for (JsonObject ad : store.list("indexAds")) {
            if ("category".equals(str(ad, "showAdress"))) {
                ads.add(ad(ad));
            }
        }
        Map<String, Object> mode = new LinkedHashMap<>();
        mode.put("category", tops);
        mode.put("ad", ads);
        mode.put("label", labels);
        return ok("", one(mode));
    }

    private static Map<String, Object> ad(JsonObject ad) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("homeId", str(ad, "homeId"));
        a.put("name", str(ad, "name"));
        a.put("gdCategory", str(ad, "gdCategory"));
        a.put("introduction", str(ad, "introduction"));
        a.put("logoPath", str(ad, "logoPath"));
        a.put("guardPath", str(ad, "guardPath"));
        return a;
    }

    // ---- goods lists

    /**
     * pageApp, pageSizeApp, categoryId (a category or its parent; empty: all), brandId (optional),
     * sorting (asc / desc, for the price order): ActionValueForGoods with the brands of the category's goods.
     */
    private Object goodsList(Request r, String order) {
        String categoryId = r.text("categoryId");
        if (store.find("pointsGoods", "goodsCategoryId", categoryId) != null) {
            return shop.pointsGoods(r);
        }
        String brandId = r.text("brandId");
        List<JsonObject> inCategory = new ArrayList<>();
        for (JsonObject g : onSale()) {
            if (categoryId.isEmpty() || inCategory(g, categoryId)) {
                inCategory.add(g);
            }
        }
        List<Map<String, Object>> brands = new ArrayList<>();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : inCategory) {
            JsonObject brand = store.find("brands", "brandId", str(g, "brandId"));
            if (brand != null && brands.stream().noneMatch(b -> str(brand, "brandId").equals(b.get("id")))) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", str(brand, "brandId"));
                b.put("name", str(brand, "name"));
                brands.add(b);
            }
            if (brandId.isEmpty() || brandId.equals(str(g, "brandId"))) {
                goods.add(g);
            }
        }
        if ("volume".equals(order)) {
            goods.sort(Comparator.comparingInt((JsonObject g) -> num(g, "salesVolume")).reversed());
        } else if ("date".equals(order)) {
            goods.sort(Comparator.comparingLong((JsonObject g) -> Long.parseLong(str(g, "id"))).reversed());
        } else if ("price".equals(order)) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> dbl(g, "goods_price"));
            goods.sort("asc".equals(r.text("sorting")) ? byPrice : byPrice.reversed());
        }
        Map<String, Object> answer = goodsPage(goods, r);
        answer.put("totaldatasource", brands);
        return answer;
    }

    /** A topic's (sortType) or a label's (labelId) goods, in the group's order. */
    private Object grouped(Request r, String collection, String idParam) {
        JsonObject group = store.find(collection, "id", r.text(idParam));
        List<JsonObject> goods = new ArrayList<>();
        if (group != null) {
            for (JsonElement id : group.getAsJsonArray("goodsIds")) {
                JsonObject g = store.find("goods", "id", id.getAsString());
                if (g != null && onSale(g)) {
                    goods.add(g);
                }
            }
        }
        return goodsPage(goods, r);
    }

    /** pageApp, pageSizeApp, brandId. */
    private Object goodsByBrand(Request r) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : onSale()) {
            if (r.text("brandId").equals(str(g, "brandId"))) {
                goods.add(g);
            }
        }
        return goodsPage(goods, r);
    }

    /** pageApp, pageSizeApp, serachName: goods whose name or category name has the word; counts the word. */
    private Object searchGoods(Request r) {
        String word = r.text("serachName");
        if (!word.isEmpty() && r.number("pageApp", 1) == 1) {
            JsonObject key = store.find("searchKeys", "hotsearch", word);
            if (key == null) {
                key = new JsonObject();
                key.addProperty("hotsearch", word);
                key.addProperty("count", 0);
                store.add("searchKeys", key);
            }
            key.addProperty("count", num(key, "count") + 1);
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : onSale()) {
            JsonObject category = store.find("categories", "categoryId", str(g, "goodsCategoryId"));
            if (str(g, "name").contains(word) || (category != null && str(category, "categoryName").contains(word))) {
                goods.add(g);
            }
        }
        if (goods.isEmpty()) {
            return fail("没有找到相关商品");
        }
        return goodsPage(goods, r);
    }

    /** The ten most searched words (SearchKeyWord). */
    private Object getSearchKey(Request r) {
        List<JsonObject> keys = store.list("searchKeys");
        keys.sort(Comparator.comparingInt((JsonObject k) -> num(k, "count")).reversed());
        List<Map<String, Object>> hot = new ArrayList<>();
        for (JsonObject k : keys.subList(0, Math.min(10, keys.size()))) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("hotsearch", str(k, "hotsearch"));
            hot.add(h);
        }
        return ok("", hot);
    }

    private Map<String, Object> goodsPage(List<JsonObject> goods, Request r) {
        List<JsonObject> shown = page(goods, r.number("pageApp", 1), r.number("pageSizeApp", 20));
        if (shown.isEmpty()) {
            return fail(goods.isEmpty() ? "暂无商品" : "没有更多了");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : shown) {
            list.add(goods(g));
        }
        return ok("", list);
    }

    /** A goods record as GoodsSimple (image paths as full URLs). */
    private static Map<String, Object> goods(JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(g, "id"));
        JsonArray products = g.getAsJsonArray("productDetail");
        List<Map<String, Object>> standards = new ArrayList<>();
        if (products != null) {
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("productId", str(p, "productId"));
                s.put("specifications", str(p, "specifications"));
                s.put("price", str(p, "price"));
                standards.add(s);
            }
        }
        m.put("productId", standards.isEmpty() ? "" : standards.get(0).get("productId"));
        m.put("goodsSn", str(g, "goodsSn"));
        m.put("name", str(g, "name"));
        m.put("goodsCategoryId", str(g, "goodsCategoryId"));
        m.put("ThumbnailGoodsImagePath", str(g, "ThumbnailGoodsImagePath"));
        m.put("SourceImagePath", str(g, "SourceImagePath"));
        m.put("SmallGoodsImagePath", str(g, "smallGoodsImagePath"));
        m.put("bigGoodsImagePath", str(g, "bigGoodsImagePath"));
        m.put("marketPrice", dbl(g, "marketPrice"));
        m.put("goods_price", dbl(g, "goods_price"));
        m.put("salesVolume", num(g, "salesVolume"));
        m.put("isMarketable", true);
        m.put("productDetail", standards);
        return m;
    }

    private List<JsonObject> onSale() {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : store.list("goods")) {
            if (onSale(g)) {
                goods.add(g);
            }
        }
        return goods;
    }

    private static boolean onSale(JsonObject g) {
        return !g.has("isMarketable") || g.get("isMarketable").getAsBoolean();
    }

    /** The goods' category is the category or one of its children. */
    private boolean inCategory(JsonObject g, String categoryId) {
        String own = str(g, "goodsCategoryId");
        JsonObject category = store.find("categories", "categoryId", own);
        return categoryId.equals(own) || (category != null && categoryId.equals(str(category, "parentId")));
    }

    // ---- brands

    /** The brand street: one ABrand with the three groups (the app reverses each: the last brand is the banner). */
    private Object getAppBrand(Request r) {
        JsonObject street = store.object("brandStreet");
        Map<String, Object> groups = new LinkedHashMap<>();
        for (String group : new String[]{"nylist", "ttlist", "djlist"}) {
            List<Map<String, Object>> brands = new ArrayList<>();
            JsonArray ids = street.getAsJsonArray(group);
            if (ids != null) {
                for (JsonElement id : ids) {
                    JsonObject brand = store.find("brands", "brandId", id.getAsString());
                    if (brand != null) {
                        Map<String, Object> b = new LinkedHashMap<>();
                        b.put("brandId", str(brand, "brandId"));
                        b.put("name", str(brand, "name"));
                        b.put("logoPath", str(brand, "logoPath"));
                        b.put("guardPath", str(brand, "guardPath"));
                        b.put("introduction", str(brand, "introduction"));
                        b.put("url", str(brand, "url"));
                        brands.add(b);
                    }
                }
            }
            if (brands.isEmpty()) {
                return fail("暂无品牌");
            }
            groups.put(group, brands);
        }
        return ok("", one(groups));
    }

    // ---- flash sale

    /** The time slots that have not ended, labelled by the time now (LimitBuyTime). */
    private Object getActivityCuttings(Request r) {
        LocalDateTime now = LocalDateTime.now();
        List<Map<String, Object>> slots = new ArrayList<>();
        for (JsonObject slot : store.list("flashSales")) {
            LocalDateTime start = at(slot, "start");
            LocalDateTime end = at(slot, "end");
            if (!now.isBefore(end)) {
                continue;
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", str(slot, "id"));
            t.put("label", now.isBefore(start) ? "即将开场" : "抢购进行中");
            t.put("startDate", String.format("%02d", start.getDayOfMonth()));
            t.put("time", str(slot, "start"));
            t.put("startDateTime", start.format(SLASH));
            t.put("endDateTime", end.format(SLASH));
            slots.add(t);
        }
        return slots.isEmpty() ? fail("暂无抢购活动") : ok("", slots);
    }

    private static LocalDateTime at(JsonObject slot, String field) {
        String[] hm = str(slot, field).split(":");
        return LocalDate.now().plusDays(num(slot, "day")).atTime(Integer.parseInt(hm[0]), Integer.parseInt(hm[1]));
    }

    /**
     * aid (a slot id), page, pageSize: the slot's goods at flash prices (LimitBuyGoods); past the end
     * an empty list. An aid that names no slot is a goods' category asking for the combo of the goods
     * whose id is in pageSize (the shop's answer).
     */
    private Object getFlashSaleGoods(Request r) {
        JsonObject slot = store.find("flashSales", "id", r.text("aid"));
        if (slot == null) {
            return shop.comboGoods(r);
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : slot.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = store.find("goods", "id", str(item, "goodsId"));
            if (g == null) {
                continue;
            }
            Map<String, Object> m = goods(g);
            m.remove("productDetail");
            m.put("limitFlashPrice", dbl(item, "limitFlashPrice"));
            m.put("limitNum", num(item, "limitNum"));
            m.put("sellNum", num(item, "sellNum"));
            all.add(m);
        }
        return ok("", page(all, r.number("page", 1), r.number("pageSize", 10)));
    }

    // ---- helpers

    private static double dbl(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

}
