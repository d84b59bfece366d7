/*
 * Plain holder for the product or cart-item fields that ChatFragment.sendGoodsTrack copies from a
 * goods, cart or simple-goods object before writing them into a "track" JSON object on an outgoing
 * chat message. Every field is a String that starts null, and nothing here checks or formats
 * values, so price and desc arrive already turned into text by the caller.
 */
package chat.entity;

/**
 * 商品页面json
 * "track": {
 * "title": 商品名称,
 * "img_url": 图片路径,
 * "price": 商品价格,
 * "desc": 商品编号,
 * "item_url": 商品地址
 * }
 */
public class GoodsTrackInfo {

    private String title;
    private String imgUrl;
    private String price;
    private String desc;
    private String itemUrl;
    private String id;
    /**
     * Set only for package cart items; sendGoodsTrack adds a "cartId" key to the track only when
     * this is non-empty.
     */
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }
}
