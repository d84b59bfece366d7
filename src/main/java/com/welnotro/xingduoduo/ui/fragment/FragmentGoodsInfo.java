/*
 * Shows a goods introduction page in a WebView for the goodsId passed in the fragment's arguments.
 * onAttach stores the host activity, onCreateView inflates the layout and binds the annotated
 * views, and onActivityCreated then runs initVariables, initViews, initData and initListeners in
 * that order. This order makes goodsId available before initData uses it to toggle the
 * placeholder, configure the WebView and build the page URL. Both WebView clients are constructed
 * with this fragment as their argument.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.ui.activity.GoodsActivity;
import com.welnotro.xingduoduo.ui.base.BaseFragment;

public class FragmentGoodsInfo extends BaseFragment {

	/**
	 * Bound by ViewUtils.inject in onCreateView and null until that has run.
	 */
	@ViewInject(R.id.pagetable_shujia)
	WebView webView;

	@ViewInject(R.id.tips)
	ProgressBar progressBar;

	@ViewInject(R.id.placeholder)
	private LinearLayout placeholderLayout;

	private GoodsActivity goodsActivity;

	private View rootView;

	/**
	 * Starts as an empty string, but initVariables overwrites it from the arguments.
	 * Bundle.getString returns null for an absent key, and initData would then throw on
	 * goodsId.equals, so the arguments must carry "goodsId".
	 */
	private String goodsId = "";


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be a GoodsActivity, and any other host throws
		// ClassCastException at attach; initData later reads the window metrics through this
		// reference.
		this.goodsActivity = (GoodsActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.goodsinfo, container, false);
		ViewUtils.inject(this, rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initVariables();
		initViews(rootView);
		initData();
		initListeners();
	}

	@Override
	protected void initVariables() {
		goodsId = getArguments().getString("goodsId");
	}

	@Override
	protected void initViews(View view) {

	}

	@Override
	protected void initData() {
		// An empty goodsId shows the placeholder; INVISIBLE rather than GONE keeps its space in
		// the layout. The page is loaded either way, with an empty goodId parameter when no id is
		// given.
		if (goodsId.equals("")) {
			placeholderLayout.setVisibility(View.VISIBLE);
		} else {
			placeholderLayout.setVisibility(View.INVISIBLE);
		}
		WebSettings webSettings = webView.getSettings();
		// A wide viewport with overview mode scales the page to fit the screen width; zoom is
		// supported, but the built-in zoom controls are turned off below.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true);

		DisplayMetrics metrics = new DisplayMetrics();
		goodsActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		int mDensity = metrics.densityDpi;
		// Picks the default zoom from the density in dpi: 120 (low) gives CLOSE and 160 (medium)
		// gives MEDIUM. 240 and every other value, such as 320 or 480, give FAR, so the last two
		// branches set the same zoom.
		if (mDensity == 120) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else if (mDensity == 160) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (mDensity == 240) {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else {
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		}
		webSettings.setBuiltInZoomControls(false);

		// SINGLE_COLUMN asks the WebView to lay the content out to fit the view width.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// JavaScript and DOM storage are on so the page's own scripts can run and keep their
		// state.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);

		webView.setWebViewClient(new GoodsWebViewClient(this));

		webView.setWebChromeClient(new GoodsWebChromeClient(this));

		// The query parameter is named goodId, not goodsId. goodsId is appended without URL
		// encoding, so it must already be URL-safe.
		webView.loadUrl("http://www.shop.example/shopxx/shop/goods!introduction.action?goodId=" + goodsId);
		// Prints the same URL to standard output behind a label.
		System.out.println("地址http://www.shop.example/shopxx/shop/goods!introduction.action?goodId=" + goodsId);
	}

	@Override
	protected void initListeners() {

	
	}

	/**
	 * Holds an HTML fragment escaped a second time with backslashes, so the Java string contains
	 * literal \r\n and \" sequences. It links a stylesheet and lays out titled detail sections
	 * whose images carry their real address in data-url and a loading placeholder in src. It also
	 * includes a parameter table with bar widths of 0% and 50%, and it ends by loading three
	 * scripts.
	 */
	String detailHtml="\\r\\n                <link type=\\\"text/css\\\" rel=\\\"stylesheet\\\" href=\\\"http://docs.cdn.example/scripts/css/goods-detail.min.css\\\" /><div class=\\\"banner\\\" id=\\\"mall_security\\\"><img class=\\\"delay-img\\\" data-url=\\\"http://img04.taobaocdn.com/imgextra/i4/468359490/TB2WQPRXXXXXXXQXVXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /></div><p class=\\\"details-info-title\\\">\u5546\u54c1\u7b80\u4ecb / About</p><div class=\\\"details-box\\\" id=\\\"goods_desc\\\"><img class=\\\"delay-img\\\" data-url=\\\"http://img02.taobaocdn.com/imgextra/i2/468359490/TB27vpScpXXXXagXpXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /></div><p class=\\\"details-info-title\\\">\u5546\u54c1\u53c2\u6570 / Parameters</p><div class=\\\"details-box details-parameter\\\" id=\\\"goods_param\\\"><table> <tr>    <td>\u54c1\u724c</td>    <td>\u5188\u672c</td>  </tr> <tr>    <td>\u4ea7\u5730</td>    <td>\u65e5\u672c</td>  </tr> <tr>    <td>\u6570\u91cf</td>    <td>3\u53ea</td>  </tr> <tr>    <td>\u89c4\u683c</td>    <td>\u4e2d\u53f7\uff08\u76f4\u5f8433MM\uff0c\u5bbd\u5ea652\u00b12MM\uff09</td>  </tr> <tr>    <td>\u6750\u8d28</td>    <td>\u805a\u6c28\u916f\uff08\u4e0d\u8fc7\u654f\uff09</td>  </tr> <tr>    <td>\u7279\u70b9</td>    <td>\u7845\u6cb9\u6da6\u6ed1/\u7d27\u7ef7\u6301\u4e45/\u9632\u8131\u843d</td>  </tr> <tr>    <td>\u5f62\u72b6</td>    <td>\u5149\u9762</td>  </tr> <tr>    <td>\u9999\u5473</td>    <td>\u65e0\u9999\u578b</td>  </tr></table><div class=\\\"exponent-box\\\"> <dl class=\\\"clearfix\\\">    <dt>\u539a\u8584\u6307\u6570</dt>   <dd class=\\\"bar\\\">   <div class=\\\"exponent-bar\\\"></div>     <div class=\\\"exponent-highlight\\\" data-width=\\\"0%\\\" data-unran=\\\"true\\\">           <span class=\\\"exponent-mark\\\">\u8d85\u8584</span>     </div>   </dd> </dl> <dl class=\\\"clearfix\\\">    <dt>\u6da6\u6ed1</dt>   <dd class=\\\"bar\\\">   <div class=\\\"exponent-bar\\\"></div>     <div class=\\\"exponent-highlight\\\" data-width=\\\"50%\\\" data-unran=\\\"true\\\">           <span class=\\\"exponent-mark\\\">\u6da6\u6ed1</span>     </div>   </dd> </dl></div></div><p class=\\\"details-info-title\\\">\u5546\u54c1\u8be6\u60c5 / Details</p><div class=\\\"details-box\\\" id=\\\"goods_detail\\\"><img class=\\\"delay-img\\\" data-url=\\\"http://img04.taobaocdn.com/imgextra/i4/468359490/TB2mQ29cpXXXXacXXXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://img03.taobaocdn.com/imgextra/i3/468359490/TB2MNj5cpXXXXbVXXXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://img02.taobaocdn.com/imgextra/i2/468359490/TB2uwT7cpXXXXavXXXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://img03.taobaocdn.com/imgextra/i3/468359490/TB2PFD.cpXXXXXyXXXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://img02.taobaocdn.com/imgextra/i2/468359490/TB2g4Y2cpXXXXXHXpXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://img04.taobaocdn.com/imgextra/i4/468359490/TB2tfv.cpXXXXXqXXXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://img04.taobaocdn.com/imgextra/i4/468359490/TB27vb8cpXXXXazXXXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://img03.taobaocdn.com/imgextra/i3/468359490/TB2gBH5cpXXXXbDXXXXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /></div><p class=\\\"details-info-title\\\">\u9690\u79c1\u4fdd\u62a4 / Protection</p><div class=\\\"details-box\\\" id=\\\"privacy_protection\\\"><img class=\\\"delay-img\\\" data-url=\\\"http://docs.cdn.example/scripts/images/protection1.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://docs.cdn.example/scripts/images/protection2.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://docs.cdn.example/scripts/images/protection3.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /><img class=\\\"delay-img\\\" data-url=\\\"http://docs.cdn.example/scripts/images/protection4.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /></div><p class=\\\"details-info-title\\\">\u552e\u540e\u6d41\u7a0b / Flow</p><div class=\\\"details-box\\\" id=\\\"sales_after\\\"><img class=\\\"delay-img\\\" data-url=\\\"http://img.cdn.example/72331271311825e05d1741351dc89b6d.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /></div><p class=\\\"details-info-title\\\">\u5e38\u89c1Q&A / Q&A</p><div class=\\\"details-box\\\" id=\\\"q_a\\\"><img class=\\\"delay-img\\\" data-url=\\\"http://img02.taobaocdn.com/imgextra/i2/468359490/T28w6qXRtXXXXXXXXX-468359490.jpg\\\" src=\\\"http://docs.cdn.example/scripts/images/loading.gif\\\" /></div>\\r\\n        <script type=\\\"text/javascript\\\" src=\\\"http://docs.cdn.example/scripts/lib/zepto-1.1.4.min.js\\\"></script>\\r\\n        <script type=\\\"text/javascript\\\" src=\\\"http://docs.cdn.example/scripts/lib/m.lib.min.js\\\"></script>\\r\\n        <script type=\\\"text/javascript\\\" src=\\\"http://docs.cdn.example/scripts/js/goods-detail.min.js\\\"></script>\\r\\n";
	
}
