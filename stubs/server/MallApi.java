/* Part of the stand-in backend (see StandInServer): the mall's browse endpoints (home, categories, goods lists, brands, themes, flash sale, search; jobs J11-J17).
   Answers have the shapes that the app's models and handlers parse. */
package server;

class MallApi {
    private final Store store;

    MallApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        // Until the mall's lists (J12) and flash sales (J16) are here, these paths answer the shop's
        // uses of them: the points mall's goods (category 8a04..., OrderApi.pointsGoods) and a
        // goods' combo (aid = its category, pageSize = its id, OrderApi.comboGoods).
        OrderApi shop = new OrderApi(store);
        server.on("mall", "/shop/goods!getGoodsAppByCompreNew.action", shop::pointsGoods);
        server.on("mall", "/app/goods!getFlashSaleGoods.action", shop::comboGoods);
    }
}
