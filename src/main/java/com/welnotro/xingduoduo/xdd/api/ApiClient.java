/*
 * Builds the app's requests to two servers: a shop server and a forum server on port 8080.
 * ApiClient is a lazily created singleton. Each request method creates a new RequestController
 * from the caller's Context and ResponseHandler, so results reach the caller only through that
 * handler. Most methods fill a HashMap of form parameters and pass it to request together with a
 * fixed URL. Many methods add identity read from shared state: user ids from MyApplication or
 * SessionStore, the login state and the device id. Some URLs are completed by a path fragment the
 * caller passes in, and two uploads attach files to the controller before the request.
 */
package com.welnotro.xingduoduo.xdd.api;

import android.content.Context;
import android.text.TextUtils;

import com.lidroid.xutils.HttpUtils;
import com.prirara.cube.utils.NetUtils;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.xdd.model.UserAddress;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no per-request state: every parameter a call needs lives in the RequestController and the
 * local map built inside that call, so concurrent calls never share a parameter map.
 */
public class ApiClient extends HttpUtils {

	/**
	 * Only getInstance assigns this field, and nothing in this class clears it, so the first
	 * client built is the one every later caller receives.
	 */
	private static ApiClient instance;

	/**
	 * Synchronized so that two threads arriving at once cannot both see null and build two
	 * clients. The configuration runs inside the null check, so it happens once and before any
	 * caller receives the instance.
	 */
	public static synchronized ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
			// These three HttpUtils settings are applied only at first creation: the user-agent
			// string "gzip", a pool of 5 request threads and an HTTP cache size of 0. Changing
			// them here affects every holder of the singleton.
			instance.configUserAgent("gzip");
			instance.configRequestThreadPoolSize(5);
			instance.configHttpCacheSize(0);
		}

		return instance;
	}

	/**
	 * 注册用户
	 */
	public void registerUser(Context context, ResponseHandler handler,
			String vcode, String username, String password, String email,
			String nickname, String gender) {

		// Sends the account fields together with the build's channel constant, the device id from
		// MyApplication and the verification code. The map keys are the server's form names and
		// differ from the Java argument names, so renaming an argument must not change its key.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("registrappusername", username);
		params.put("registrapppassw", password);
		params.put("registrappemail", email);
		params.put("nickname", nickname);
		params.put("gender", gender);

		params.put("channel", ChannelConfig.CHANNEL);
		params.put("imie", MyApplication.getInstance().getDeviceId2());
		params.put("vcode", vcode);

		String url = "http://www.mall.example/shopxx/app/member!Registara.action?";

		controller.request(url, params);

	}

	/**
	 * 登录信息
	 */
	public void getUserList(Context context, ResponseHandler handler,
			String mobile) {

		// Sends only the mobile number, under the key usernameapp; the handler receives whatever
		// the server answers.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("usernameapp", mobile);

		String url = "http://www.mall.example/shopxx/shop/member!UserList.action?";
		controller.request(url, params);
	}

	/**
	 * The validationType argument is forwarded unchanged under the key validation; this method
	 * does not check it against any set of values.
	 */
	public void getValidationCode(Context context, ResponseHandler handler,
			String phone, String validationType) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("appusername", phone);
		params.put("validation", validationType);

		String url = "http://www.mall.example/shopxx/app/member!getValiCode.action";

		controller.request(url, params);

	}

	/**
	 * Sends the phone number, the new password and the verification code together in one request;
	 * none of them is validated locally.
	 */
	public void retrievePassword(Context context, ResponseHandler handler,
			String phone, String newPassword, String vcode) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("appusername", phone);
		params.put("newpassw", newPassword);
		params.put("vcode", vcode);

		String url = "http://www.mall.example/shopxx/app/member!retrievePassword.action";

		controller.request(url, params);

	}

	/**
	 * Asks the forum server for the user with the given id. This is the same getUserInfo action
	 * getGuestUserInfo uses, but here no logged-in user id is attached.
	 */
	public void getUserInfo(Context context, ResponseHandler handler,
			String id) {

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("userId", id);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/getUserInfo.jhtml?";

		controller.request(url, params);

	}

	/**
	 * 获取签到奖励
	 */
	public void everyLoginGetPointExp(Context context, ResponseHandler handler) {
		// Reads the user id from SessionStore without first checking isLoggedIn, so a session user
		// must exist before this is called. The ip value is whatever NetUtils.getIpAddress returns
		// at the moment of the call.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		// 增值积分以及积分记录
		params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		params.put("ip", NetUtils.getIpAddress());

		String url = "http://bbs.mall.example:8080/bbs3/app/new/everyLoginGetPointexp.jhtml?";

		controller.request(url, params);

	}

	/**
	 * 登陆验证
	 */
	public void loginVerify(Context context, ResponseHandler handler,
			String mobile, String password) {

		// Sends the credentials with the device id. Nothing in this method stores a session or a
		// user; the outcome is only delivered to the handler.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("verappusername", mobile);
		params.put("verapppawss", password);
		params.put("imie", MyApplication.getInstance().getDeviceId2());

		String url = "http://www.mall.example/shopxx/shop/member!LonginVer.action?";
		controller.request(url, params);
	}

	/**
	 * 修改登陆密码
	 */
	public void updatePassword(Context context, ResponseHandler handler,
			String id, String mobile, String oldPassword, String newPassword) {

		// The URL is the shop base with the caller's id string appended directly, so id must carry
		// the rest of the path, including the action. The other shop methods that take an idCode
		// build their URL the same way.
		String url = "http://www.mall.example/shopxx/shop" + id;

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("updateusernameapp", mobile);
		params.put("oldpassw", oldPassword);
		params.put("newpassw", newPassword);

		controller.request(url, params);

	}

	/**
	 * 增加收货地址
	 */
	public void addMemberRecive(Context context, ResponseHandler handler,
			String userId, String receiveName, String mobile, String phone,
			String areaId, String address, String zipCode) {

		// Creates a shipping address for userId. Mobile and phone go to separate keys, and areaId
		// is passed on as a string without any lookup.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("OrderusernameId", userId);
		params.put("receiveApprName", receiveName);
		params.put("areaId", areaId);
		params.put("receiverAderss", address);
		params.put("receiverMobile", mobile);
		params.put("receiverPhone", phone);
		params.put("receiverZipCode", zipCode);

		String url = "http://www.mall.example/shopxx/shop/member!addMemberRecive.action?";
		controller.request(url, params);

	}

	/**
	 * 修改收货地址
	 */
	public void updateMemberRecive(Context context, ResponseHandler handler,
			String receiverId, String userId, String receiveName, String mobile,
			String phone, String areaId, String address, String zipCode) {

		// Uses the same keys as addMemberRecive plus receiverId, which names the stored address
		// this update targets.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("receiverId", receiverId);
		params.put("OrderusernameId", userId);
		params.put("receiveApprName", receiveName);
		params.put("areaId", areaId);
		params.put("receiverAderss", address);
		params.put("receiverMobile", mobile);
		params.put("receiverPhone", phone);
		params.put("receiverZipCode", zipCode);

		String url = "http://www.mall.example/shopxx/shop/member!UpdateMemberRecive.action?";
		controller.request(url, params);

	}

	/**
	 * 删除收货地址
	 */
	public void deleteMemberRecive(Context context, ResponseHandler handler,
			String id) {

		// Only the address id is sent; no user id accompanies it.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("receiverId", id);

		String url = "http://www.mall.example/shopxx/shop/member!deleteMemberRecive.action?";
		controller.request(url, params);

	}

	/**
	 * 查询收货地址列表
	 */
	public void listMemberRecive(Context context, ResponseHandler handler,
			String userId) {

		// Always requests page 1 with a page size of 1000, so a single call returns every address
		// as long as the user has no more than 1000. Callers get no paging argument.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", 1);
		params.put("pageSizeApp", 1000);
		params.put("userId", userId);

		String url = "http://www.mall.example/shopxx/shop/member!MemberRecive.action?";
		controller.request(url, params);

	}

	// 增加商品收藏
	public void addFavoriteApp(Context context, ResponseHandler handler,
			String id, String goodsId) {
		// The URL comes from the id fragment. The member is identified through MyApplication's
		// user id, login state and device id, with no branch on login, so the same request is
		// built whether or not a user is logged in.
		String url = "http://www.mall.example/shopxx/shop" + id;
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodAppId", goodsId);
		params.put("memberAppId", MyApplication.getInstance().getUserId2());
		params.put("imiestatus", MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());

		controller.request(url, params);

	}

	// 取消藏商品
	public void deleteFavoriteApp(Context context, ResponseHandler handler,
			String id) {
		// The id argument is sent as deleteGoodAppId. The member identity fields match
		// addFavoriteApp's but use delete-prefixed keys for the user id.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("deleteGoodAppId", id);
		params.put("deleteMemberAppId", MyApplication.getInstance().getUserId2());
		params.put("imiestatus", MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());

		String url = "http://www.mall.example/shopxx/shop/member!deleteFavoriteApp.action?";

		controller.request(url, params);
	}

	// 查询商品收藏列表
	public void listFavoriteApp(Context context, ResponseHandler handler,
			int page) {
		
		
		// Pages hold 20 items. The page argument is passed through unchanged, so whether counting
		// starts at 0 or 1 is up to the caller.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
			params.put("pageApp", page);
			params.put("pageSizeApp", 20);
			params.put("UID", MyApplication.getInstance().getUserId2());
			params.put("imiestatus", MyApplication.getInstance().getLoginState());
			params.put("imie", MyApplication.getInstance().getDeviceId2());

		String url = "http://www.mall.example/shopxx/shop/member!listFavoriteApp.action?";

		controller.request(url, params);

	}

	/**
	 * Works differently from the map-based methods: the method is set to post and execute is
	 * called with the URL alone, so no parameter map is built.
	 */
	public void getGoodsCategory(Context context, ResponseHandler handler) {
		RequestController controller = new RequestController(context, handler);
		controller.setMethod("post");
		controller.execute("http://www.mall.example/shopxx/app/goods!getGoodsCategoryApp.action");

	}

	/**
	 * keyWord is sent under the key sorting, and the page size is fixed at 20; the endpoint is
	 * whatever idCode names.
	 */
	public void getGoodsList(Context context,
			ResponseHandler handler, String idCode, int page, String categoryId,
			String keyWord) {

		String url = "http://www.mall.example/shopxx/shop" + idCode;
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("categoryId", categoryId);
		params.put("sorting", keyWord);

		controller.request(url, params);

	}

	/**
	 * Takes the same parameters as getGoodsList, adds brandId and passes the sort argument
	 * straight to sorting. Both methods build their URL from the caller's idCode.
	 */
	public void getGoodsListByCategory(Context context,
			ResponseHandler handler, String idCode, int page,
			String categoryId, String sorting, String brandId) {
		String url = "http://www.mall.example/shopxx/shop" + idCode;
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("categoryId", categoryId);
		params.put("sorting", sorting);
		params.put("brandId", brandId);

		controller.request(url, params);
	}

	/**
	 * productId is sent under goodId, and the action is whatever the idCode fragment names.
	 */
	public void getGoodsDetail(Context context, ResponseHandler handler,
			String idCode, String productId) {
		String url = "http://www.mall.example/shopxx/shop" + idCode;
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodId", productId);

		controller.request(url, params);

	}

	/**
	 * Uses the same goodId key as getGoodsDetail but a fixed endpoint, so both can be driven by
	 * one product id.
	 */
	public void getGoodsIntroImages(Context context, ResponseHandler handler,
			String productId) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodId", productId);

		String url = "http://www.mall.example/shopxx/shop/goods!newIntroductionimg.action?";

		controller.request(url, params);
	}

	/**
	 * Always asks for the first page of 10 items with sorting set to desc.
	 * getComprehensiveGoodsExt is the paged variant with 20 per page.
	 */
	public void getComprehensiveGoods(Context context, ResponseHandler handler,
			String categoryId) {

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", 1);
		params.put("pageSizeApp", 10);
		params.put("categoryId", categoryId);
		params.put("sorting", "desc");

		String url = "http://www.mall.example/shopxx/shop/goods!getGoodsAppByCompreNew.action?";

		controller.request(url, params);

	}

	/**
	 * sortType is carried under the key goodsId. The key, not the Java argument name, is what the
	 * request contains, so keep it if the argument is renamed.
	 */
	public void getComprehensiveGoodsExt(Context context,
			ResponseHandler handler, String categoryId, int page,
			String sortType) {

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("categoryId", categoryId);
		params.put("goodsId", sortType);

		String url = "http://www.mall.example/shopxx/shop/goods!getGoodsAppByCompreExt.action?";

		controller.request(url, params);

	}

	/**
	 * Only the first 20 brands are requested, because page and size are fixed and there is no page
	 * argument.
	 */
	public void getBrands(Context context, ResponseHandler handler) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", 1);
		params.put("pageSizeApp", 20);

		String url = "http://www.mall.example/shopxx/shop/goods!getAppBrand.action?";

		controller.request(url, params);
	}

	/**
	 * A paged brand listing with 20 items per page; brandId is passed as the caller's string.
	 */
	public void getGoodsByBrand(Context context, ResponseHandler handler,
			int page, String brandId) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("brandId", brandId);

		String url = "http://www.mall.example/shopxx/shop/goods!getAppGoodsByBrand.action?";

		controller.request(url, params);
	}

	/**
	 * Identity comes from MyApplication (user id, login state, device id) plus the channel
	 * constant, and no SessionStore user is read. This method posts to the same action as
	 * addPackageToCart.
	 */
	public void addToCart(Context context, ResponseHandler handler,
			String productId, int quantity) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("productId", productId);
		params.put("quantity", quantity);

		params.put("userId", MyApplication.getInstance().getUserId2());
		params.put("imiestatus", MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());
		params.put("channel", ChannelConfig.CHANNEL);


		String url = "http://www.mall.example/shopxx/app/member!saveCartItem4package.action?";
		controller.request(url, params);

	}

	/**
	 * Sends the same parameters as addToCart plus subTypeId, subIds and goodsSubType fixed at 2.
	 * Both methods post to one path, and these extra keys are the only difference between the two
	 * requests.
	 */
	public void addPackageToCart(Context context, ResponseHandler handler,
			String productId, int quantity, String subTypeId, String subGoodsIds) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("productId", productId);
		params.put("quantity", quantity);
		params.put("userId", MyApplication.getInstance().getUserId2());
		params.put("imiestatus", MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());
		params.put("channel", ChannelConfig.CHANNEL);

		params.put("subTypeId", subTypeId);
		params.put("subIds", subGoodsIds);
		params.put("goodsSubType", 2);
		String url = "http://www.mall.example/shopxx/app/member!saveCartItem4package.action?";
		controller.request(url, params);
	}

	/**
	 * Identifies the line only by cartItemId; no user or device fields are sent.
	 */
	public void deleteCartItem(Context context, ResponseHandler handler,
			String cartItemId) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cartItemId", cartItemId);

		String url = "http://www.mall.example/shopxx/app/member!deleteCareItem4package.action?";
		controller.request(url, params);

	}

	/**
	 * The cart owner is given by MyApplication's user id, login state and device id.
	 */
	public void showCart(Context context, ResponseHandler handler, int user_id) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", MyApplication.getInstance().getUserId2());
		params.put("imiestatus", MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());

		String url = "http://www.mall.example/shopxx/app/member!showCartItem4package.action?";

		controller.request(url, params);
	}

	/**
	 * quantity is boxed as an Integer and sent as is; zero or negative values are not filtered
	 * here.
	 */
	public void updateCartItem(Context context, ResponseHandler handler,
			String cartItemId, int quantity) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cartItemId", cartItemId);
		params.put("quantity", quantity);

		String url = "http://www.mall.example/shopxx/app/member!updateCartItem4package.action?";
		controller.request(url, params);
	}

	// 查询套装信息 包含子商品的信息
	public void showCartPackage(Context context, ResponseHandler handler,
			String cartItemId) {
		// Looks up a package by cartItemId, the same id that deleteCartItem and updateCartItem
		// take.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cartItemId", cartItemId);

		String url = "http://www.mall.example/shopxx/app/member!showCartPackage4package.action?";
		controller.request(url, params);

	}

	// 特卖的商品列表
	public void getGoodsByType(Context context, ResponseHandler handler,
			int page, String type) {

		// type is sent under sortType with 20 items per page. getGoodsByLabel calls an action of
		// the same name, but under the app path rather than the shop path.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("sortType", type);

		String url = "http://www.mall.example/shopxx/shop/goods!getGoodsAppByIt.action?";
		controller.request(url, params);

	}

	public void getGoodsByLabel(Context context, ResponseHandler handler,
			String label, int page) {
		// label is sent as labelId with 20 items per page.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("labelId", label);

		String url = "http://www.mall.example/shopxx/app/goods!getGoodsAppByIt.action";
		controller.request(url, params);

	}

	/**
	 * The city string is sent under showAdress without any null or empty check.
	 */
	public void getIndexUi(Context context, ResponseHandler handler, String city) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("showAdress", city);

		String url = "http://www.mall.example/shopxx/shop/goods!getIndexUi.action?";
		controller.request(url, params);
	}

	public void submitOrder(Context context, ResponseHandler handler,
			String paymentId, String deliveryId, String addressId,
			String memo, String shopId, String name, String address,
			String zipCode, String mobile, String areaId, String couponsId) {
		// Posts an order built from a payment id, delivery id, memo and shop id, plus the user
		// identity taken from MyApplication.
		RequestController controller = new RequestController(context, handler);
		// The method is set to post before request. Most other methods leave the controller's
		// method as they found it.
		controller.setMethod("post");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("paymentConfigID", paymentId);
		params.put("deliveryID", deliveryId);
		params.put("memo", memo);
		params.put("shopId", shopId);

		// The login state is turned into a String by concatenation here, while most other methods
		// put the raw value into the map.
		params.put("OrderusernameId", MyApplication.getInstance().getUserId2());
		params.put("imiestatus", "" + MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());

		// A guest order carries the full typed-in address; a logged-in order carries only
		// addressId as receiverAppID, and the name and address arguments are then ignored. For
		// example, with isLoggedIn true and addressId "12", the request has receiverAppID=12 and
		// no receiver fields.
		if (!MyApplication.getInstance().isLoggedIn()) {
			params.put("receiveApprName", name);
			params.put("receiverAderss", address);
			params.put("areaId", areaId);
			params.put("receiverZipCode", zipCode);
			params.put("receiverMobile", mobile);

		} else {
			params.put("receiverAppID", addressId);
		}

		// TextUtils.isEmpty is true for both null and "", so either one leaves couponsId out of
		// the request entirely.
		if (!TextUtils.isEmpty(couponsId)) {
			params.put("couponsId", couponsId);
		}
		
		String url = "http://www.mall.example/shopxx/shop/member!orderseAppsave.action";

		controller.request(url, params);
	}
	
	/**
	 * 计算价格
	 * 
	 * @param shopId shopId
	 * @param couponsId 所选优惠券ID
	 */
	public void calculatePrice(Context context, ResponseHandler handler, String shopId, String couponsId) {

		// Optional keys are left out rather than sent empty, so a null coupon id and an empty one
		// produce the same request.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("shopId", shopId);
		// 所选赠券优惠券ID
		if (!TextUtils.isEmpty(couponsId)) {
			params.put("couponsId", couponsId);
		}
		// 已登陆用户附带用户ID
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", MyApplication.getInstance().getUserId2());
		}

		String url = "http://www.mall.example/shopxx/app/order!calculatePrice.action?";

		controller.request(url, params);

	}
	
	/**
	 * 获取可用的优惠券列表（下单）
	 */
	public void getCouponsList(Context context, ResponseHandler handler, int page, int pageSize) {

		// Reads the user id through getUserId() on the session user, where the forum methods use
		// getUser_id(). The user is read without an isLoggedIn check.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", SessionStore.getInstance().getUser().getUserId());
		params.put("pageApp", page);
		params.put("pageSizeApp", pageSize);

		String url = "http://www.mall.example/shopxx/app/coupons!getCouponsList.action";

		controller.request(url, params);

	}
	
	/**
	 * 根据商品的价格获取可用的优惠券的列表
	 * 
	 * @param price
	 *            商品原价
	 */
	public void getCouponsByPrice(Context context, ResponseHandler handler, String price) {

		// Posts to the same action as getCouponsList but replaces the paging keys with price;
		// price is passed as the caller's string without parsing.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", SessionStore.getInstance().getUser().getUserId());
		params.put("price", price);

		String url = "http://www.mall.example/shopxx/app/coupons!getCouponsList.action";

		controller.request(url, params);

	}
	
	/**
	 * 可使用的优惠券列表(所有的优惠)
	 */
	public void getAvailableCoupons(Context context, ResponseHandler handler, int page, int pageSize) {
		// Sends only paging and no user id, so the request is identical for every user.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("pageApp", page);
		params.put("pageSizeApp", pageSize);

		String url = "http://www.mall.example/shopxx/app/coupons!getAvailableCoupons.action";

		controller.request(url, params);
	}
	
	/**
	 * 下载优惠券
	 * 
	 * @param couponsId
	 *            优惠券ID
	 */
	public void downloadCoupon(Context context, ResponseHandler handler, String couponsId) {
		// The coupon id goes under the key conponsId and the member, taken from the session user
		// without a login check, under memberId.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("memberId", SessionStore.getInstance().getUser().getUserId());
		params.put("conponsId", couponsId);

		String url = "http://www.mall.example/shopxx/app/coupons!downCoupons.action";

		controller.request(url, params);
	}
	
	/**
	 * 直接下单接口
	 */
	public void submitDirectOrder(Context context, ResponseHandler handler, String idCode, String paymentId, String deliveryId,
			String addressId, String memo, String productIds, String name, String address, String zipCode, String mobile, String areaId, int prestige) {
		// Builds the URL from idCode and sends prestige as a String. The address split between
		// guest and logged-in user matches submitOrder, but no login-state, device, shop or coupon
		// keys are sent.
		String url = "http://www.mall.example/shopxx/shop" + idCode;

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("paymentConfigID", paymentId);
		params.put("deliveryID", deliveryId);
		params.put("memo", memo);
		params.put("productId", productIds);
		params.put("OrderusernameId", MyApplication.getInstance().getUserId2());
		params.put("prestige", "" + prestige);

		if (!MyApplication.getInstance().isLoggedIn()) {
			params.put("receiveApprName", name);
			params.put("receiverAderss", address);
			params.put("areaId", areaId);
			params.put("receiverZipCode", zipCode);
			params.put("receiverMobile", mobile);

		} else {
			params.put("receiverAppID", addressId);
		}

		controller.request(url, params);
	}

	public void getPagedUserList(Context context, ResponseHandler handler,
			String idCode, int page) {
		// Requests a page of 20 for the current MyApplication user, with login state and device
		// id; the action comes from idCode.
		String url = "http://www.mall.example/shopxx/shop" + idCode;


		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("userId", MyApplication.getInstance().getUserId2());
		params.put("imiestatus", MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());


		controller.request(url, params);

	}

	public void getOrderDetail(Context context, ResponseHandler handler,
			String id) {

		// Sends only the order id; getNewOrderDetail sends the same key to a different action.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", id);

		String url = "http://www.mall.example/shopxx/shop/member!OrderListDetail.action?";

		controller.request(url, params);

	}

	/**
	 * Sends orderId to the logistics action; no user fields are added.
	 */
	public void getLogistics(Context context, ResponseHandler handler, String id) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", id);

		String url = "http://www.mall.example/shopxx/app/logistics!getLogistics.action";

		controller.request(url, params);
	}

	/**
	 * 提交评论
	 */
	public void submitReview(Context context, ResponseHandler handler,
			String idCode, String userId, String productId, String content,
			float qualityRating, float serviceRating, float shippingSpeedRating) {
		// The three ratings are boxed as Float and sent without any range check, so the server
		// sees whatever values the caller passes.
		String url = "http://www.mall.example/shopxx/shop" + idCode;

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("reviesUID", userId);
		params.put("reviesgoodsId", productId);
		params.put("contentApp", content);
		params.put("goodsQuality", qualityRating);
		params.put("serviceAttitude", serviceRating);
		params.put("deliverySpeed", shippingSpeedRating);

		controller.request(url, params);

	}

	/**
	 * Lists the comments for one good, 20 per page, keyed by commentGoodId.
	 */
	public void listComments(Context context, ResponseHandler handler,
			int page, String goodId) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("commentGoodId", goodId);

		String url = "http://www.mall.example/shopxx/shop/comment!ListCommentApp.action?";

		controller.request(url, params);

	}

	/**
	 * The search text goes under serachName; an empty or null name is still put into the map.
	 */
	public void searchGoods(Context context, ResponseHandler handler, int page,
			String name) {

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);
		params.put("serachName", name);

		String url = "http://www.mall.example/shopxx/shop/goods!getSerachGoodsApp.action?";

		controller.request(url, params);
	}

	/**
	 * Built like getGoodsCategory: the method is set to post and execute is called with the URL
	 * alone, with no parameter map.
	 */
	public void getSearchKeys(Context context, ResponseHandler handler) {
		RequestController controller = new RequestController(context, handler);
		controller.setMethod("post");
		controller.execute("http://www.mall.example/shopxx/shop/goods!getSearchKey.action");

	}

	/**
	 * 获取手工砍价商品
	 */
	public void getActivityCuttings(Context context, ResponseHandler handler) {
		// An empty map is passed, not null as in getAppRecommend.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		String url = "http://www.mall.example/shopxx/app/activity!getActivityCuttings.action";

		controller.request(url, params);
	}

	/**
	 * 获取砍价商品
	 */
	public void getFlashSaleGoods(Context context, ResponseHandler handler,
			String activityId, int page, int pageSize) {
		// Uses the page and pageSize keys instead of the pageApp and pageSizeApp pair that most
		// shop lists use; activityId goes under aid.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("aid", activityId);
		params.put("page", page);
		params.put("pageSize", pageSize);

		String url = "http://www.mall.example/shopxx/app/goods!getFlashSaleGoods.action";

		controller.request(url, params);
	}
	
	/**
	 * 获取帖子列表
	 */
	public void getForumTopics(Context context, ResponseHandler handler, String idCode, String forumId, int page, int pageSize) {

		// The URL is the forum base plus the caller's idCode fragment. userId is added only when
		// logged in, so guests get the same request without it.
		String url = "http://bbs.mall.example:8080/bbs3/app" + idCode;
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}

		params.put("pageNo", page);
		params.put("pageSize", pageSize);
		params.put("forumId", forumId);

		controller.request(url, params);

	}
	
	/**
	 * 获取精华和置顶二合一
	 */
	public void getTopForums(Context context, ResponseHandler handler, String forumId, int page, int pageSize) {

		// Takes the same parameters as getForumTopics, with the userId still added only for a
		// logged-in user, but uses a fixed endpoint.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}

		params.put("pageNo", page);
		params.put("pageSize", pageSize);
		params.put("forumId", forumId);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appUpTopForumList.jhtml?";
		controller.request(url, params);

	}
	
	/**
	 * 获取帖子列表（含热帖信息）
	 */
	public void getHotPosts(Context context, ResponseHandler handler, String forumId, int page, int hotPostType) {

		// forumId is sent as topicId and hotPostType as desc; the page size is fixed at 20.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		params.put("pageNo", page);
		params.put("pageSize", 20);
		params.put("topicId", forumId);
		params.put("desc", hotPostType);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appPostWithHotPostInfo.jhtml?";

		controller.request(url, params);
	}
	
	/**
	 * 发表回复
	 */
	public void replyToTopic(Context context, ResponseHandler handler, String forumId, String postTypeId, String topicId, String title, String content,
			String userID) {
		// The poster is the userID argument, not the session user, and the device id is attached.
		// Title and content are not checked for being empty.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userID);
		params.put("postTypeId", postTypeId);
		params.put("forumId", forumId);
		params.put("topicId", topicId);
		params.put("content", content);
		params.put("title", title);

		params.put("deviceid", MyApplication.getInstance().getDeviceId2());

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appNewPostReply.jhtml?";

		controller.request(url, params);
	}
	
	/**
	 * 获取楼层回复
	 */
	public void getSecondaryReplies(Context context, ResponseHandler handler, String postId, int page) {

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		params.put("pageNo", page);
		params.put("pageSize", 30);
		params.put("postId", postId);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appSecondaryInfo.jhtml?";

		controller.request(url, params);

	}
	
	/**
	 * 回复楼层
	 */
	public void replyToPost(Context context, ResponseHandler handler, String forumId, String postId, String content, String userId, String replyId) {
		// userId is taken from the session only when logged in. postTypeId is fixed at 1, and
		// replyId is put into the map even when it is null.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		params.put("postTypeId", 1);
		params.put("forumId", forumId);
		params.put("postId", postId);
		params.put("content", content);
		params.put("replyId", replyId);

		params.put("deviceid", MyApplication.getInstance().getDeviceId2());

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appNewSecondaryReply.jhtml?";

		controller.request(url, params);
	}

	/** 发表的帖子 */
	public void getMyTopics(Context context, ResponseHandler handler, String userId, int page) {
		// The user id comes from the caller, and the page size is fixed at 10.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("userId", userId);
		params.put("pageNo", page);
		params.put("pageSize", 10);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appMyTopicList.jhtml?";

		controller.request(url, params);
	}
	
	/**
	 * 收藏帖子
	 */
	public void collectTopic(Context context, ResponseHandler handler, String userId, String topicId) {
		// collectTopic and cancelCollectTopic send identical keys and differ only in the action
		// path.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("topicId", topicId);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/setUserCollect.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 取消收藏
	 */
	public void cancelCollectTopic(Context context, ResponseHandler handler, String userId, String topicId) {
		// Mirrors collectTopic, with the cancel action.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("topicId", topicId);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/setUserCancelCollect.jhtml?";
		controller.request(url, params);

	}
	
	/**
	 * 获取收藏的帖子
	 */
	public void getCollectedTopics(Context context, ResponseHandler handler, String userId, int page) {
		// Uses the caller-supplied user id with 10 topics per page.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("pageNo", page);
		params.put("pageSize", 10);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/getUserCollectList.jhtml?";
		controller.request(url, params);
	}

	/**
	 * 回復的帖子
	 */
	public void getMyReplies(Context context, ResponseHandler handler, String userId, int page) {
		// Has the same parameter shape as getMyTopics but calls a different action.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("pageNo", page);
		params.put("pageSize", 10);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appMyReplyList.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 举报帖子
	 */
	public void reportPost(Context context, ResponseHandler handler, String postId, String context2, String userId) {
		// The context2 argument is the report text, sent under reason; it is unrelated to the
		// Android Context passed first.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("postId", postId);
		params.put("reason", context2);
		params.put("userId", userId);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appReport.jhtml?";
		controller.request(url, params);

	}
	
	/**
	 * 获取Banner信息
	 */
	public void getCarouselAdverts(Context context, ResponseHandler handler) {
		// Has no parameters, so an empty map is handed over.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://bbs.mall.example:8080/bbs3/app/new/getCarouselAdvert.jhtml?";
		controller.request(url, params);

	}
	
	/**
	 * 版块列表
	 */
	public void getForumList(Context context, ResponseHandler handler, String category) {

		// category is included only when TextUtils finds it non-empty, and userId only when logged
		// in. For example, a null category and a guest user produce an empty map.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		if (!TextUtils.isEmpty(category)) {
			params.put("category", category);
		}

		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appForumList.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 获取分区型板块
	 */
	public void getCategoryForums(Context context, ResponseHandler handler) {

		// The only parameter is the optional userId for a logged-in user.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		String url = "http://bbs.mall.example:8080/bbs3/app/new/appCategoryForumLIstNew.jhtml?";

		controller.request(url, params);

	}
	
	/**
	 * 关注板块
	 */
	public void addAttentionForum(Context context, ResponseHandler handler, String forumId) {
		// Unlike the listing calls, this reads the session user without an isLoggedIn check, so it
		// needs a logged-in session.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("forumId", forumId);
		params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		String url = "http://bbs.mall.example:8080/bbs3/app/new/appAddAttentionForum.jhtml?";

		controller.request(url, params);
	}
	
	/**
	 * 取消关注板块
	 */
	public void cancelAttentionForum(Context context, ResponseHandler handler, String forumId) {
		// Sends the same keys as addAttentionForum to the cancel action, again without a login
		// check.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("forumId", forumId);
		params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		String url = "http://bbs.mall.example:8080/bbs3/app/new/appCancelAttentionForum.jhtml?";

		controller.request(url, params);
	}
	
	/**
	 * 推荐主题
	 */
	public void getRecommendedTopics(Context context, ResponseHandler handler, int page) {
		// Requests 10 topics per page, with userId only for logged-in users.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		params.put("pageNo", page);
		params.put("pageSize", 10);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appRecommendedTopic.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 推荐的APP
	 */
	public void getAppRecommend(Context context, ResponseHandler handler) {
		// A null map is passed, cast to Map, because the query string in the URL already carries
		// systemCategory, page 1 and a page size of 100.
		RequestController controller = new RequestController(context, handler);
		String url = "http://www.mall.example/shopxx/shop/comment!androidIosAppRecommend.action?systemCategory=1&pageApp=1&pageSizeApp=100";
		controller.request(url, (Map) null);
	}
	
	/**
	 * 查询浏览过的帖子
	 */
	public void getReadPosts(Context context, ResponseHandler handler, int page) {
		// Reads the session user without a login check; the page size is 15.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		params.put("pageNo", page);
		params.put("pageSize", 15);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appPostRead.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 获取未读消息数
	 */
	public void getUnreadCount(Context context, ResponseHandler handler) {
		// Only the session user id is sent, and it is read without checking isLoggedIn.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", SessionStore.getInstance().getUser().getUser_id());

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appNoReadCount.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 发送私信
	 */
	public void sendPrivateLetter(Context context, ResponseHandler handler, String toUser, String userId, String content) {
		// Sender and receiver are both supplied by the caller; content is not checked.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("toUser", toUser);
		params.put("content", content);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/sendPrivateLetter.jhtml";
		controller.request(url, params);
	}
	
	/**
	 * 获取私信
	 */
	public void getPrivateLetters(Context context, ResponseHandler handler, String userId, int page) {
		// Uses the pageApp and pageSizeApp keys on the forum server, unlike the pageNo and
		// pageSize used by most forum calls; 20 per page.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("pageApp", page);
		params.put("pageSizeApp", 20);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/getPrivateLetterList.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 获取对应的私信
	 */
	public void getPrivateLettersByType(Context context, ResponseHandler handler, String userId, int page) {

		// Calls the same action as getPrivateLetters, but with 10 per page and type fixed at 0.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("pageApp", page);
		params.put("pageSizeApp", 10);
		params.put("type", 0);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/getPrivateLetterList.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 阅读消息
	 */
	public void readLetter(Context context, ResponseHandler handler, int id) {

		// Sends only the letter id, as an int.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("id", id);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/readLetter.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 评论通知
	 */
	public void addComment(Context context, ResponseHandler handler, String topicId, int type) {
		// topicId and type come from the caller; the user comes from the session without a login
		// check.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		params.put("topicId", topicId);
		params.put("type", type);
		String url = "http://bbs.mall.example:8080/bbs3/app/new/appComment.jhtml?";
		controller.request(url, params);
	}
	
	/**
	 * 获取人气榜
	 */
	public void getUserPointStanding(Context context, ResponseHandler handler, int page, String type) {
		// Three ranking calls, this one, getPrestigeDesc and getUserPresent, share pageNo, a page
		// size of 15 and standingsType. Only the action differs, plus two fixed extra keys in
		// getUserPresent.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNo", page);
		params.put("pageSize", 15);
		params.put("standingsType", type);
		String url = "http://bbs.mall.example:8080/bbs3/app/new/appUserPointStanding.jhtml";
		controller.request(url, params);
	}
	
	/**
	 * 获取魅力榜
	 */
	public void getPrestigeDesc(Context context, ResponseHandler handler, int page, String type) {

		// Has the same parameters as getUserPointStanding; only the action differs.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNo", page);
		params.put("pageSize", 15);
		params.put("standingsType", type);
		String url = "http://bbs.mall.example:8080/bbs3/app/new/appPrestigedesc.jhtml";

		controller.request(url, params);
	}

	/**
	 * 获取贡献榜
	 */
	public void getUserPresent(Context context, ResponseHandler handler, int page, String type) {
		// Adds interactionType 1 and commentType 2 as fixed values that callers cannot change.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNo", page);
		params.put("pageSize", 15);

		params.put("standingsType", type);
		params.put("interactionType", 1);
		params.put("commentType", 2);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appUserPresent.jhtml";
		controller.request(url, params);
	}
	
	/**
	 * 帖子点赞
	 */
	public void praiseTopic(Context context, ResponseHandler handler, String topicId) {
		// The topicId argument is sent under postId, and the user is the session user read without
		// a login check.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("postId", topicId);
		params.put("userId", SessionStore.getInstance().getUser().getUser_id());

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appUserPraise.jhtml?";
		controller.request(url, params);

	}
	
	/**
	 * 获取其它用户信息
	 */
	public void getGuestUserInfo(Context context, ResponseHandler handler, String guestId) {

		// userId is sent only when logged in. guestId is skipped only when it equals the empty
		// string; a null guestId passes this test and is put into the map as null, unlike the
		// TextUtils.isEmpty checks used elsewhere.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		if (!"".equals(guestId)) {
			params.put("guestId", guestId);
		}

		String url = "http://bbs.mall.example:8080/bbs3/app/new/getUserInfo.jhtml?";
		controller.request(url, params);
	}

	/**
	 * 呼他
	 */
	public void sendInteraction(Context context, ResponseHandler handler, String to, int type) {
		// from is added only for a logged-in user, so a guest call sends just to and type.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("to", to);
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("from", SessionStore.getInstance().getUser().getUser_id());
		}
		params.put("type", type);

		String url = "http://bbs.mall.example:8080/bbs3/app/userInteraction.jhtml";
		controller.request(url, params);
	}
	
	/**
	 * 呼他列表
	 */
	public void getInteractionList(Context context, ResponseHandler handler, int type, int page, int count) {
		// count is used as the page size; the session user is read without a login check.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		params.put("type", type);
		params.put("pageNo", page);
		params.put("pageSize", count);

		String url = "http://bbs.mall.example:8080/bbs3/app/userInteractionList.jhtml";
		controller.request(url, params);
	}
	
	/**
	 * 主题帖下的花痴
	 */
	public void getTopicHeadImages(Context context, ResponseHandler handler, String topicId, int page, int count) {

		// No user id is sent; paging comes from the caller's page and count.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("topicId", topicId);
		params.put("pageNo", page);
		params.put("pageSize", count);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/getMoreHeadImg.jhtml?";
		controller.request(url, params);

	}
	
	/**
	 * 附近用户
	 */
	public void getNearbyUsers(Context context, ResponseHandler handler, double lat, double lng, int page, String ahead, String gender) {

		// lat and lng are boxed as Double. ahead and gender are left out only when they equal "",
		// so null values are still put. For example, ahead set and gender "" yields ahead only.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		if (!"".equals(ahead)) {
			params.put("ahead", ahead);
		}
		if (!"".equals(gender)) {
			params.put("gender", gender);
		}
		params.put("lat", lat);
		params.put("lng", lng);

		params.put("pageNo", page);
		params.put("pageSize", 15);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appLocationUserList.jhtml";

		controller.request(url, params);

	}
	
	/**
	 * 附近的照片
	 */
	public void getNearbyPosts(Context context, ResponseHandler handler, double lat, double lng, int page, String ahead, String gender) {
		// Uses the same filters and the same page size of 15 as getNearbyUsers, with a different
		// action. The order of the puts has no effect because HashMap keeps no order.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("lat", lat);
		params.put("lng", lng);
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		}
		if (!"".equals(ahead)) {
			params.put("ahead", ahead);
		}
		if (!"".equals(gender)) {
			params.put("gender", gender);
		}
		params.put("pageNo", page);
		params.put("pageSize", 15);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appLocationPostList.jhtml";
		controller.request(url, params);
	}

	/**
	 * 发布图片帖子
	 */
	public void publishPost(Context context, ResponseHandler handler, String forumId, String title, String content, boolean isShowName, double lat, double lng,
			List<String> imagePaths, boolean useLocation) {

		// Collects the text fields and the optional location into params and attaches each image
		// file to the controller under the part name attachment. It also builds scode as the comma
		// list of 1-based attachment positions.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();
		// scode starts empty, so a post without images still sends the scode key, with an empty
		// value.
		String scode = "";

		params.put("userId", SessionStore.getInstance().getUser().getUser_id());
		params.put("category", "1");
		params.put("forumId", forumId);
		params.put("postTypeId", "1");
		params.put("title", title);
		params.put("content", content);
		// The boolean is sent as the integer 1 or 0.
		params.put("isShowName", isShowName ? 1 : 0);
		params.put("deviceid", MyApplication.getInstance().getDeviceId2());

		// Coordinates are sent only when useLocation is true; otherwise the lat and lng arguments
		// are ignored.
		if (useLocation) {
			params.put("lat", lat);
			params.put("lng", lng);
		}
		// A null or empty list skips all attachments and leaves scode empty.
		if (imagePaths != null && !imagePaths.isEmpty()) {
			for (int i = 0; i < imagePaths.size(); i++) {
				String imagePath = imagePaths.get(i);
				File image = new File(imagePath);
				controller.addFile(new String("attachment"), image);
				// For example, three images build "1,2,3," here, and the trim before the put turns
				// it into "1,2,3".
				scode += (i + 1) + ",";
			}
		}

		// 附件序号列表，去掉末尾的逗号
		params.put("scode", scode.length() > 0 ? scode.substring(0, scode.length() - 1) : scode);

		String url = "http://bbs.mall.example:8080/bbs3/app/new/appPostNote.jhtml?";

		controller.request(url, params);
	}
	
	/**
	 * 删除个人图片
	 */
	public void deleteUserImage(Context context, ResponseHandler handler, int imageId) {

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imageId", imageId);

		String url = "http://bbs.mall.example:8080/bbs3/app/userImageDelete.jhtml";
		controller.request(url, params);
	}
	
	/**
	 * 更新个人资料
	 */
	public void updateProfile(Context context, ResponseHandler handler, String nickname, String gender) {
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("usernameId", SessionStore.getInstance().getUser().getUserId());
		params.put("nickname", nickname);
		params.put("gender", gender);

		String url = "http://www.mall.example/shopxx/shop/member!updateProfile.action?";
		controller.request(url, params);
	}
	
	/**
	 * 上传个人图片
	 */
	public void uploadUserImages(Context context, ResponseHandler handler, List<String> imageList, String fileName, String userId) {
		// Every image is attached under the same part name, fileName. Unlike publishPost, no
		// position list is sent, and a null or empty list sends only userId.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("userId", userId);

		if (imageList != null && !imageList.isEmpty()) {
			for (int i = 0; i < imageList.size(); i++) {
				String imagePath = imageList.get(i);
				File image = new File(imagePath);
				controller.addFile(new String(fileName), image);
			}
		}

		String url = "http://bbs.mall.example:8080/bbs3/app/userImageUpload.jhtml";
		controller.request(url, params);
	}
	
	/**
	 * 下单前预览
	 */
	public void previewOrder(Context context, ResponseHandler handler, String shopId, String productId, int quantity, String subProducts, String couponsId, int paymentType) {
		// shopId, couponsId, productId and subProducts are each left out when empty, while
		// paymentType is always sent. couponsId needs both a logged-in user and paymentType 1; for
		// example, a guest with couponsId "5" and paymentType 1 sends no couponsId.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", MyApplication.getInstance().getUserId2());
			if (!TextUtils.isEmpty(couponsId) && paymentType == 1) {
				params.put("couponsId", couponsId);
			}
		}
		// productNum and subProductIds depend on productId. Without a productId, neither the
		// quantity nor the sub-products are sent, even if they are given.
		if (!TextUtils.isEmpty(productId)) {
			params.put("productId", productId);
			params.put("productNum", quantity);
			if (!TextUtils.isEmpty(subProducts)) {
				params.put("subProductIds", subProducts);
			}
		}
		params.put("paymentType", paymentType);

		String url = "http://www.mall.example/shopxx/app/order!orderpreview.action";
		controller.request(url, params);
	}
	
	/**
	 * 用户在线提交订单（购物车&快速购买）
	 */
	public void submitOrderWithAddress(Context context, ResponseHandler handler, String shopId, String productId, int quantity, String subProducts, UserAddress userAddress,
			String couponsId, int paymentType, String deliveryMemo) {

		// Applies the same parameter rules as previewOrder, then adds the login state, the device
		// id, the receiver and the memo.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		if (MyApplication.getInstance().isLoggedIn()) {
			params.put("userId", MyApplication.getInstance().getUserId2());
			if (!TextUtils.isEmpty(couponsId) && paymentType == 1) {
				params.put("couponsId", couponsId);
			}
		}
		if (!TextUtils.isEmpty(productId)) {
			params.put("productId", productId);
			params.put("productNum", quantity);
			if (!TextUtils.isEmpty(subProducts)) {
				params.put("subProductIds", subProducts);
			}
		}
		params.put("paymentType", paymentType);
		params.put("imiestatus", "" + MyApplication.getInstance().getLoginState());
		params.put("imie", MyApplication.getInstance().getDeviceId2());

		// userAddress is read on both branches, so it must be non-null. Guests send the full
		// address, and logged-in users send only its receive id.
		if (!MyApplication.getInstance().isLoggedIn()) {
			params.put("receiverName", userAddress.getReceiveName());
			params.put("receiverAddress", userAddress.getAddress());
			params.put("areaId", userAddress.getAreaId());
			params.put("receiverMobile", userAddress.getTelephone());
			params.put("receiverZipCode", userAddress.getZipCode());
		} else {
			params.put("receiverAddressId", userAddress.getReceiveId());
		}
		params.put("memo", deliveryMemo);

		String url = "http://www.mall.example/shopxx/shop/member!submitOrder.action";

		controller.request(url, params);
	}

	/**
	 * 验证支付方式和支付状态
	 */
	public void payOrderStatus(Context context, ResponseHandler handler, String orderId, String paymentConfigId, String deliveryTypeId) {
		// deliveryTypeId is sent only when paymentConfigId is non-empty; with an empty payment
		// config, only orderId is sent, whatever deliveryTypeId holds.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("orderId", orderId);

		if (!TextUtils.isEmpty(paymentConfigId)) {
			params.put("paymentConfigID", paymentConfigId);
			params.put("deliveryTypeId", deliveryTypeId);
		}
		String url = "http://www.mall.example/shopxx/shop/member!payOrderStatus.action?";

		controller.request(url, params);
	}
	
	/**
	 * 微信预支付
	 */
	public void payWithWeChat(Context context, ResponseHandler handler, String orderId, String paymentConfigId, String deliveryTypeId) {
		// All three ids are sent unconditionally, plus type fixed to shop.
		RequestController controller = new RequestController(context, handler);
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("orderId", orderId);
		params.put("paymentConfigID", paymentConfigId);
		params.put("deliveryTypeId", deliveryTypeId);
		params.put("type", "shop");

		String url = "http://www.mall.example/shopxx/app/payment!wxPayment.action";

		controller.request(url, params);

	}
	
	/**
	 * 更新订单状态
	 */
	public void updateOrderStatus(Context context, ResponseHandler handler, String idCode, String orderSn, String status) {
		// orderSn goes under orderId and status under statusCode; the URL comes from idCode.
		String url = "http://www.mall.example/shopxx/shop" + idCode;

		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", orderSn);
		params.put("statusCode", status);

		controller.request(url, params);
	}
	
	/**
	 * 我的订单详情
	 */
	public void getNewOrderDetail(Context context, ResponseHandler handler, String id) {

		// Sends the same orderId key as getOrderDetail, to a different action path.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", id);

		String url = "http://www.mall.example/shopxx/shop/member!NewOrderListDetail.action";

		controller.request(url, params);

	}
	
	/**
	 * 取消订单
	 */
	public void cancelOrder(Context context, ResponseHandler handler, String id) {
		// Sends only the order id; no user is sent.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", id);
		
		String url = "http://www.mall.example/shopxx/shop/member!CancelOrder.action?";

		controller.request(url, params);
	}
	
	/**
	 * 确认收货
	 */
	public void confirmReceipt(Context context, ResponseHandler handler, String id) {
		
		
		// Has the same shape as cancelOrder: a single orderId key.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", id);
		
		String url = "http://www.mall.example/shopxx/shop/member!ConfirmReceipt.action?";

		controller.request(url, params);

	}

	/**
	 * 支付订单
	 */
	public void payOrder(Context context, ResponseHandler handler, String orderSn) {
		// orderSn is sent under orderId, as in updateOrderStatus.
		RequestController controller = new RequestController(context, handler);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", orderSn);

		String url = "http://www.mall.example/shopxx/app/order!payOrder.action";
		controller.request(url, params);
	}

}
