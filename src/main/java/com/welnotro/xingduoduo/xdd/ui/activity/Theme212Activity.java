/*
 * Shows one of six image-tile pages chosen by an integer type. Each tile is sized as a fixed
 * fraction of the screen width, filled from a list of Ad records, and opens a destination when
 * tapped. start packs type, title and url into the intent, and loadExtras reads them back and
 * caches the screen width. initView collects the six page ScrollViews so showPage can index them,
 * and initData then sizes and shows the chosen page before asking ApiClient for the page data with
 * the url. loadImages-style filling in loadThemeImages maps list index i to tile i + 1, and
 * onClick maps a tapped tile back to that same index in adList before openAd dispatches on the
 * record's category, so the index order must agree across sizing, image loading and the click
 * table.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.app.ActivityBinder;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.AdAltCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板
 */
public class Theme212Activity extends BaseActivity {
	// 顶部
	@Bind(R.id.btn_common_right) UIButton btnCommonRight;
	/**
	 * Receives the title extra in initData.
	 */
	@Bind(R.id.tv_common_title) TextView tvCommonTitle;
	/**
	 * Set to its loading state by loadThemeData just before the page data is requested.
	 */
	@Bind(R.id.state_view) StateView mStateView;

	// 内衣
	@Bind(R.id.sv_theme1_neiyi) ScrollView svTheme1Neiyi;
	/**
	 * Top banner of page one: sized to the full screen width by topHeight with LinearLayout
	 * params, and filled with the guard path of record 0, the same record whose logo fills the
	 * first tile.
	 */
	@Bind(R.id.iv_theme1_bg1) ImageView ivTheme1Bg1;
	/**
	 * Tiles ivTheme11 to ivTheme118 correspond in order to list positions 0 to 17 in both
	 * loadThemeImages and onClick, so the nth tile shows and opens record n - 1.
	 */
	@Bind(R.id.iv_theme1_1) ImageView ivTheme11;
	@Bind(R.id.iv_theme1_2) ImageView ivTheme12;
	@Bind(R.id.iv_theme1_3) ImageView ivTheme13;
	@Bind(R.id.iv_theme1_4) ImageView ivTheme14;
	@Bind(R.id.iv_theme1_5) ImageView ivTheme15;
	@Bind(R.id.iv_theme1_6) ImageView ivTheme16;
	@Bind(R.id.iv_theme1_7) ImageView ivTheme17;
	@Bind(R.id.iv_theme1_8) ImageView ivTheme18;
	@Bind(R.id.iv_theme1_9) ImageView ivTheme19;
	@Bind(R.id.iv_theme1_10) ImageView ivTheme110;
	@Bind(R.id.iv_theme1_11) ImageView ivTheme111;
	@Bind(R.id.iv_theme1_12) ImageView ivTheme112;
	@Bind(R.id.iv_theme1_13) ImageView ivTheme113;
	@Bind(R.id.iv_theme1_14) ImageView ivTheme114;
	@Bind(R.id.iv_theme1_15) ImageView ivTheme115;
	@Bind(R.id.iv_theme1_16) ImageView ivTheme116;
	@Bind(R.id.iv_theme1_17) ImageView ivTheme117;
	@Bind(R.id.iv_theme1_18) ImageView ivTheme118;

	// 男人
	@Bind(R.id.sv_theme2_male) ScrollView svTheme2Male;
	/**
	 * Four background views for page two; they take the guard paths of records 0 to 3, while those
	 * same records also supply the logos of tiles ivTheme21 to ivTheme24.
	 */
	@Bind(R.id.iv_theme2_bg1) ImageView ivTheme2Bg1;
	@Bind(R.id.iv_theme2_bg2) ImageView ivTheme2Bg2;
	@Bind(R.id.iv_theme2_bg3) ImageView ivTheme2Bg3;
	@Bind(R.id.iv_theme2_bg4) ImageView ivTheme2Bg4;
	/**
	 * Eighteen tiles, positions 0 to 17, sized in groups: two full-width strips, four squares, two
	 * side columns of three and a bottom row of six.
	 */
	@Bind(R.id.iv_theme2_1) ImageView ivTheme21;
	@Bind(R.id.iv_theme2_2) ImageView ivTheme22;
	@Bind(R.id.iv_theme2_3) ImageView ivTheme23;
	@Bind(R.id.iv_theme2_4) ImageView ivTheme24;
	@Bind(R.id.iv_theme2_5) ImageView ivTheme25;
	@Bind(R.id.iv_theme2_6) ImageView ivTheme26;
	@Bind(R.id.iv_theme2_7) ImageView ivTheme27;
	@Bind(R.id.iv_theme2_8) ImageView ivTheme28;
	@Bind(R.id.iv_theme2_9) ImageView ivTheme29;
	@Bind(R.id.iv_theme2_10) ImageView ivTheme210;
	@Bind(R.id.iv_theme2_11) ImageView ivTheme211;
	@Bind(R.id.iv_theme2_12) ImageView ivTheme212;
	@Bind(R.id.iv_theme2_13) ImageView ivTheme213;
	@Bind(R.id.iv_theme2_14) ImageView ivTheme214;
	@Bind(R.id.iv_theme2_15) ImageView ivTheme215;
	@Bind(R.id.iv_theme2_16) ImageView ivTheme216;
	@Bind(R.id.iv_theme2_17) ImageView ivTheme217;
	@Bind(R.id.iv_theme2_18) ImageView ivTheme218;

	// 女人
	@Bind(R.id.sv_theme3_female) ScrollView svTheme3Female;
	/**
	 * Three backgrounds for page three, filled from the guard paths of records 0 to 2.
	 */
	@Bind(R.id.iv_theme3_bg1) ImageView ivTheme3Bg1;
	@Bind(R.id.iv_theme3_bg2) ImageView ivTheme3Bg2;
	@Bind(R.id.iv_theme3_bg3) ImageView ivTheme3Bg3;
	/**
	 * Page three is the only page with nineteen tiles, so its data needs at least nineteen records
	 * for every tile to load; ivTheme319 reads position 18.
	 */
	@Bind(R.id.iv_theme3_1) ImageView ivTheme31;
	@Bind(R.id.iv_theme3_2) ImageView ivTheme32;
	@Bind(R.id.iv_theme3_3) ImageView ivTheme33;
	@Bind(R.id.iv_theme3_4) ImageView ivTheme34;
	@Bind(R.id.iv_theme3_5) ImageView ivTheme35;
	@Bind(R.id.iv_theme3_6) ImageView ivTheme36;
	@Bind(R.id.iv_theme3_7) ImageView ivTheme37;
	@Bind(R.id.iv_theme3_8) ImageView ivTheme38;
	@Bind(R.id.iv_theme3_9) ImageView ivTheme39;
	@Bind(R.id.iv_theme3_10) ImageView ivTheme310;
	@Bind(R.id.iv_theme3_11) ImageView ivTheme311;
	@Bind(R.id.iv_theme3_12) ImageView ivTheme312;
	@Bind(R.id.iv_theme3_13) ImageView ivTheme313;
	@Bind(R.id.iv_theme3_14) ImageView ivTheme314;
	@Bind(R.id.iv_theme3_15) ImageView ivTheme315;
	@Bind(R.id.iv_theme3_16) ImageView ivTheme316;
	@Bind(R.id.iv_theme3_17) ImageView ivTheme317;
	@Bind(R.id.iv_theme3_18) ImageView ivTheme318;
	@Bind(R.id.iv_theme3_19) ImageView ivTheme319;

	// 验视
	@Bind(R.id.sv_theme4_yanshi) ScrollView svTheme4Yanshi;
	/**
	 * Five backgrounds for page four, filled from records 0 to 4; ivTheme4Bg2 and ivTheme4Bg3 are
	 * given one shared LayoutParams object and therefore one size.
	 */
	@Bind(R.id.iv_theme4_bg1) ImageView ivTheme4Bg1;
	@Bind(R.id.iv_theme4_bg2) ImageView ivTheme4Bg2;
	@Bind(R.id.iv_theme4_bg3) ImageView ivTheme4Bg3;
	@Bind(R.id.iv_theme4_bg4) ImageView ivTheme4Bg4;
	@Bind(R.id.iv_theme4_bg5) ImageView ivTheme4Bg5;
	/**
	 * Seventeen tiles, positions 0 to 16; the first eleven are placed with RelativeLayout rules
	 * that name sibling ids, and the last six form the bottom row.
	 */
	@Bind(R.id.iv_theme4_1) ImageView ivTheme41;
	@Bind(R.id.iv_theme4_2) ImageView ivTheme42;
	@Bind(R.id.iv_theme4_3) ImageView ivTheme43;
	@Bind(R.id.iv_theme4_4) ImageView ivTheme44;
	@Bind(R.id.iv_theme4_5) ImageView ivTheme45;
	@Bind(R.id.iv_theme4_6) ImageView ivTheme46;
	@Bind(R.id.iv_theme4_7) ImageView ivTheme47;
	@Bind(R.id.iv_theme4_8) ImageView ivTheme48;
	@Bind(R.id.iv_theme4_9) ImageView ivTheme49;
	@Bind(R.id.iv_theme4_10) ImageView ivTheme410;
	@Bind(R.id.iv_theme4_11) ImageView ivTheme411;
	@Bind(R.id.iv_theme4_12) ImageView ivTheme412;
	@Bind(R.id.iv_theme4_13) ImageView ivTheme413;
	@Bind(R.id.iv_theme4_14) ImageView ivTheme414;
	@Bind(R.id.iv_theme4_15) ImageView ivTheme415;
	@Bind(R.id.iv_theme4_16) ImageView ivTheme416;
	@Bind(R.id.iv_theme4_17) ImageView ivTheme417;

	// TT
	@Bind(R.id.sv_theme5_tt) ScrollView svTheme5Tt;
	/**
	 * Nine backgrounds for page five, the most of any page, filled from the guard paths of records
	 * 0 to 8.
	 */
	@Bind(R.id.iv_theme5_bg1) ImageView ivTheme5Bg1;
	@Bind(R.id.iv_theme5_bg2) ImageView ivTheme5Bg2;
	@Bind(R.id.iv_theme5_bg3) ImageView ivTheme5Bg3;
	@Bind(R.id.iv_theme5_bg4) ImageView ivTheme5Bg4;
	@Bind(R.id.iv_theme5_bg5) ImageView ivTheme5Bg5;
	@Bind(R.id.iv_theme5_bg6) ImageView ivTheme5Bg6;
	@Bind(R.id.iv_theme5_bg7) ImageView ivTheme5Bg7;
	@Bind(R.id.iv_theme5_bg8) ImageView ivTheme5Bg8;
	@Bind(R.id.iv_theme5_bg9) ImageView ivTheme5Bg9;
	/**
	 * Eighteen tiles, positions 0 to 17; several share a LayoutParams object in layoutThemeViews
	 * and therefore resize together.
	 */
	@Bind(R.id.iv_theme5_1) ImageView ivTheme51;
	@Bind(R.id.iv_theme5_2) ImageView ivTheme52;
	@Bind(R.id.iv_theme5_3) ImageView ivTheme53;
	@Bind(R.id.iv_theme5_4) ImageView ivTheme54;
	@Bind(R.id.iv_theme5_5) ImageView ivTheme55;
	@Bind(R.id.iv_theme5_6) ImageView ivTheme56;
	@Bind(R.id.iv_theme5_7) ImageView ivTheme57;
	@Bind(R.id.iv_theme5_8) ImageView ivTheme58;
	@Bind(R.id.iv_theme5_9) ImageView ivTheme59;
	@Bind(R.id.iv_theme5_10) ImageView ivTheme510;
	@Bind(R.id.iv_theme5_11) ImageView ivTheme511;
	@Bind(R.id.iv_theme5_12) ImageView ivTheme512;
	@Bind(R.id.iv_theme5_13) ImageView ivTheme513;
	@Bind(R.id.iv_theme5_14) ImageView ivTheme514;
	@Bind(R.id.iv_theme5_15) ImageView ivTheme515;
	@Bind(R.id.iv_theme5_16) ImageView ivTheme516;
	@Bind(R.id.iv_theme5_17) ImageView ivTheme517;
	@Bind(R.id.iv_theme5_18) ImageView ivTheme518;

	// 挑情
	@Bind(R.id.sv_theme6_tiaoqing) ScrollView svTheme6Tiaoqing;
	/**
	 * Six backgrounds for page six; three are bound to ids iv_theme6B3 to iv_theme6B5, which do
	 * not follow the bg naming of the others, so a search for the bg pattern misses them.
	 */
	@Bind(R.id.iv_theme6_bg1) ImageView ivTheme6Bg1;
	@Bind(R.id.iv_theme6_bg2) ImageView ivTheme6Bg2;
	@Bind(R.id.iv_theme6B3) ImageView ivTheme6B3;
	@Bind(R.id.iv_theme6B4) ImageView ivTheme6B4;
	@Bind(R.id.iv_theme6B5) ImageView ivTheme6B5;
	@Bind(R.id.iv_theme6_bg6) ImageView ivTheme6Bg6;
	/**
	 * Seventeen tiles, positions 0 to 16, all sized with LinearLayout params.
	 */
	@Bind(R.id.iv_theme6_1) ImageView ivTheme61;
	@Bind(R.id.iv_theme6_2) ImageView ivTheme62;
	@Bind(R.id.iv_theme6_3) ImageView ivTheme63;
	@Bind(R.id.iv_theme6_4) ImageView ivTheme64;
	@Bind(R.id.iv_theme6_5) ImageView ivTheme65;
	@Bind(R.id.iv_theme6_6) ImageView ivTheme66;
	@Bind(R.id.iv_theme6_7) ImageView ivTheme67;
	@Bind(R.id.iv_theme6_8) ImageView ivTheme68;
	@Bind(R.id.iv_theme6_9) ImageView ivTheme69;
	@Bind(R.id.iv_theme6_10) ImageView ivTheme610;
	@Bind(R.id.iv_theme6_11) ImageView ivTheme611;
	@Bind(R.id.iv_theme6_12) ImageView ivTheme612;
	@Bind(R.id.iv_theme6_13) ImageView ivTheme613;
	@Bind(R.id.iv_theme6_14) ImageView ivTheme614;
	@Bind(R.id.iv_theme6_15) ImageView ivTheme615;
	@Bind(R.id.iv_theme6_16) ImageView ivTheme616;
	@Bind(R.id.iv_theme6_17) ImageView ivTheme617;
	
	// 数据
	List<View> pageViews = new ArrayList<View>();
	/**
	 * Screen title read from the extras and written to tvCommonTitle in initData.
	 */
	String title = "";
	/**
	 * Selects the page: values 1 to 6 match a case in layoutThemeViews and loadThemeImages. Any
	 * other value, including the 0 that getInt returns for a missing key, matches none, so neither
	 * method touches a view.
	 */
	int type = 0;

	// 屏幕宽度
	int screenWidth;
	
	/**
	 * Request parameter for getIndexUi; when openAd relaunches this screen for a template record,
	 * that record's homeId arrives here.
	 */
	private String url = "";
	
	ActionValue<Ad> actionValue = new ActionValue<Ad>();
	/**
	 * Records that onClick resolves by tile position; its order has to match the list given to
	 * loadThemeImages, or a tap opens a different record than the image it shows.
	 */
	ArrayList<Ad> adList = new ArrayList<Ad>();
	
	/**
	 * Created with a reference to this activity and handed to AdAltCallback when the page data is
	 * requested.
	 */
	private Handler handler = new Theme212Handler(this);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_theme_2to2;
	}

	/**
	 * Launch helper: the keys type, title and url written here are the exact keys loadExtras
	 * reads, so renaming one side needs the other renamed too. openAd also calls it to move from
	 * one template to another.
	 */
	public static void start(Context context, int type, String title, String url) {
		Intent intent = new Intent(context, Theme212Activity.class);

		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("title", title);
		bundle.putString("url", url);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}

	/**
	 * Reads the launch extras and caches the screen width, the one input to every size computed in
	 * layoutThemeViews. Precondition: the activity was launched through start, so getExtras
	 * returns a bundle rather than null.
	 */
	@Override
	protected void loadExtras() {
		// 屏幕宽度
		screenWidth = ScreenUtils.getScreenWidth();

		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title");
		type = bundle.getInt("type");
		url = bundle.getString("url");
	}

	/**
	 * Hides the right-hand title button and registers the six pages in theme order 1 to 6;
	 * showPage(type - 1) depends on that order, so a new page must be appended at the matching
	 * position.
	 */
	@Override
	protected void initView() {
		btnCommonRight.setVisibility(View.INVISIBLE);
		pageViews.add(svTheme1Neiyi);
		pageViews.add(svTheme2Male);
		pageViews.add(svTheme3Female);
		pageViews.add(svTheme4Yanshi);
		pageViews.add(svTheme5Tt);
		pageViews.add(svTheme6Tiaoqing);
	}
	
	@Override
	protected void initData() {
		// Base initialisation runs first, then the page is sized and made visible before
		// loadThemeData starts the request.
		super.initData();
		// This call reads type and screenWidth from loadExtras and the pageViews list from
		// initView, so it must run after both have filled them.
		layoutThemeViews();

		tvCommonTitle.setText(title);
		// Started last, so the loading state appears over a page that already has its final sizes.
		loadThemeData();
	}

	/**
	 * 设置模板控件位置及尺寸
	 */
	private void layoutThemeViews() {
		// Sizes shared by several cases, each a fixed fraction of screenWidth truncated toward
		// zero by the int cast; for a 1000-pixel width, topHeight = 513, w100 = 458, w20Width =
		// 138 and w20height = 194. The bottom row of six small tiles on pages 1, 3, 4, 5 and 6
		// uses w20Width by w20height.
		int topHeight = (int) (screenWidth * 0.5138889f);
		int w100 = (int) (screenWidth * 0.45833334f);
		int w20Width = (int) (screenWidth * 0.1388889f);
		int w20height = (int) (screenWidth * 0.19444445F);
		// Each case shows its page first, then sets explicit pixel sizes for that page's views.
		// The LayoutParams class chosen for a view, LinearLayout or RelativeLayout, must match the
		// type of its parent in the layout.
		switch (type) {
		case 1:// 内衣
		{
			// Page index is type - 1, so type 1 shows the first entry of pageViews.
			showPage(0);
			
			// At 1000 pixels: w1 = 461, h1 = 688, w2 = 363, w3 = 383, h3 = 786, w4 = 508, h4 =
			// 483, w5 = 302, w6 = 430, w7 = 444, h7 = 341, w8 = 427, h9 = 358. Several w values
			// are passed as heights below, so a variable's letter does not fix which dimension it
			// sets.
			int w1 = (int) (screenWidth * 0.4611111f);
			int h1 = (int) (screenWidth * 0.6888889f);

			int w2 = (int) (screenWidth * 0.3638889f);
			int h2 = (int) (screenWidth * 0.325f);

			int w3 = (int) (screenWidth * 0.38333333f);
			int h3 = (int) (screenWidth * 0.7861111f);

			int w4 = (int) (screenWidth * 0.5083333f);
			int h4 = (int) (screenWidth * 0.48333332f);

			int w5 = (int) (screenWidth * 0.30277777f);

			int w6 = (int) (screenWidth * 0.43055555f);

			int w7 = (int) (screenWidth * 0.44444445F);
			int h7 = (int) (screenWidth * 0.34166667F);

			int w8 = (int) (screenWidth * 0.42777777F);

			int h9 = (int) (screenWidth * 0.35833332F);
			
			// 背景
			LinearLayout.LayoutParams topP = new LinearLayout.LayoutParams(
					screenWidth, topHeight);
			// The banner gets LinearLayout params while the tiles below get RelativeLayout params,
			// so the banner and the tile blocks sit under parents of different types.
			ivTheme1Bg1.setLayoutParams(topP);
			// First block: tile 1 stands alone at w1 by h1, and tiles 2 and 3 stack to its right,
			// tile 2 w6 wide and w2 tall, tile 3 below it at h2.
			RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(
					w1, h1);
			ivTheme11.setLayoutParams(llp1);
			RelativeLayout.LayoutParams llp2 = new RelativeLayout.LayoutParams(
					w6, w2);
			// RIGHT_OF and BELOW refer to sibling ids, so these rules only place the view if
			// iv_theme1_1 and iv_theme1_2 share its RelativeLayout parent.
			llp2.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_1);
			ivTheme12.setLayoutParams(llp2);
			RelativeLayout.LayoutParams llp3 = new RelativeLayout.LayoutParams(
					w6, h2);
			llp3.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_1);
			llp3.addRule(RelativeLayout.BELOW, R.id.iv_theme1_2);
			ivTheme13.setLayoutParams(llp3);
			// Second block mirrors the first: tile 4 on the left at w3 by h3, and tiles 5 and 6
			// stacked to its right at width w4.
			RelativeLayout.LayoutParams llp4 = new RelativeLayout.LayoutParams(
					w3, h3);
			ivTheme14.setLayoutParams(llp4);
			// 右侧
			RelativeLayout.LayoutParams llp5 = new RelativeLayout.LayoutParams(
					w4, h4);
			llp5.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_4);
			ivTheme15.setLayoutParams(llp5);
			RelativeLayout.LayoutParams llp6 = new RelativeLayout.LayoutParams(
					w4, w5);
			llp6.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_4);
			llp6.addRule(RelativeLayout.BELOW, R.id.iv_theme1_5);
			ivTheme16.setLayoutParams(llp6);
			// Third block: tile 7 is w1 wide and h3 tall, and tiles 8 and 9 stack beside it at
			// width w6 with heights w7 and h7.
			RelativeLayout.LayoutParams llp7 = new RelativeLayout.LayoutParams(
					w1, h3);
			ivTheme17.setLayoutParams(llp7);
			RelativeLayout.LayoutParams llp8 = new RelativeLayout.LayoutParams(
					w6, w7);
			llp8.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_7);
			ivTheme18.setLayoutParams(llp8);
			RelativeLayout.LayoutParams llp9 = new RelativeLayout.LayoutParams(
					w6, h7);
			llp9.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_7);
			llp9.addRule(RelativeLayout.BELOW, R.id.iv_theme1_8);
			ivTheme19.setLayoutParams(llp9);

			// 左右两侧
			RelativeLayout.LayoutParams llp10 = new RelativeLayout.LayoutParams(
					w1, h3);
			ivTheme110.setLayoutParams(llp10);
			RelativeLayout.LayoutParams llp11 = new RelativeLayout.LayoutParams(
					w6, w8);
			// Tiles 11 and 12 anchor to iv_theme1_10, tile 12 also below iv_theme1_11, the same
			// two-row stack used for tiles 2-3, 5-6 and 8-9.
			llp11.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_10);
			ivTheme111.setLayoutParams(llp11);
			RelativeLayout.LayoutParams llp12 = new RelativeLayout.LayoutParams(
					w6, h9);
			llp12.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme1_10);
			llp12.addRule(RelativeLayout.BELOW, R.id.iv_theme1_11);
			ivTheme112.setLayoutParams(llp12);
			
			// 最下面
			LinearLayout.LayoutParams llp13 = new LinearLayout.LayoutParams(
					w20Width, w20height);
			// One LayoutParams instance is assigned to all six bottom tiles, so they always
			// measure the same; sizing one differently needs a separate params object first.
			ivTheme113.setLayoutParams(llp13);
			ivTheme114.setLayoutParams(llp13);
			ivTheme115.setLayoutParams(llp13);
			ivTheme116.setLayoutParams(llp13);
			ivTheme117.setLayoutParams(llp13);
			ivTheme118.setLayoutParams(llp13);
		}
			break;
		case 2:// 男性
		{
			showPage(1);
			// Factors above 1 give heights larger than the screen width: at 1000 pixels w10 = 1408
			// and h10 = 1208, with h11 = 658, h12 = 436, h13 = 388, h14 = 588, w15 = 472, w16 =
			// 527 and h17 = 188.
			int w10 = (int) (screenWidth * 1.4083333f);
			int h10 = (int) (screenWidth * 1.2083334f);
			int h11 = (int) (screenWidth * 0.65833336f);
			int h12 = (int) (screenWidth * 0.43611112f);

			int h13 = (int) (screenWidth * 0.3888889f);
			int h14 = (int) (screenWidth * 0.5888889f);
			int w15 = (int) (screenWidth * 0.4722222f);
			int w16 = (int) (screenWidth * 0.5277778f);

			int w17 = (int) (screenWidth * 0.325f);
			int h17 = (int) (screenWidth * 0.18888889f);

			LinearLayout.LayoutParams topP = new LinearLayout.LayoutParams(
					screenWidth, topHeight);
			ivTheme2Bg1.setLayoutParams(topP);

			// 底部背景
			RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(
					screenWidth, w10);
			// The three lower backgrounds are full width with RelativeLayout params, sized by w10,
			// h10 and h11 in that order; the top one uses LinearLayout params like every page's
			// first background.
			ivTheme2Bg2.setLayoutParams(llp1);
			RelativeLayout.LayoutParams llp2 = new RelativeLayout.LayoutParams(
					screenWidth, h10);
			ivTheme2Bg3.setLayoutParams(llp2);
			RelativeLayout.LayoutParams llp3 = new RelativeLayout.LayoutParams(
					screenWidth, h11);
			ivTheme2Bg4.setLayoutParams(llp3);

			// 跟随的
			LinearLayout.LayoutParams llp4 = new LinearLayout.LayoutParams(
					screenWidth, h12);
			// Tiles 1 and 2 are full-width strips; tiles 3 to 6 share one square params object,
			// w15 on each side.
			ivTheme21.setLayoutParams(llp4);
			LinearLayout.LayoutParams llp5 = new LinearLayout.LayoutParams(
					screenWidth, h13);
			ivTheme22.setLayoutParams(llp5);
			LinearLayout.LayoutParams llp6 = new LinearLayout.LayoutParams(
					w15, w15);
			ivTheme23.setLayoutParams(llp6);
			ivTheme24.setLayoutParams(llp6);
			ivTheme25.setLayoutParams(llp6);
			ivTheme26.setLayoutParams(llp6);

			// 左右两侧
			LinearLayout.LayoutParams llp7 = new LinearLayout.LayoutParams(
					w17, h14);
			LinearLayout.LayoutParams llp8 = new LinearLayout.LayoutParams(
					w17, w16);
			// Side columns: tiles 7 to 9 share llp7 at w17 by h14, and tiles 10 to 12 share llp8
			// at w17 by w16.
			ivTheme27.setLayoutParams(llp7);
			ivTheme28.setLayoutParams(llp7);
			ivTheme29.setLayoutParams(llp7);
			ivTheme210.setLayoutParams(llp8);
			ivTheme211.setLayoutParams(llp8);
			ivTheme212.setLayoutParams(llp8);

			// 最下面
			LinearLayout.LayoutParams llp9 = new LinearLayout.LayoutParams(
					w20Width, h17);
			// Page two's bottom row keeps w20Width but takes h17 as its height, where the other
			// pages use w20height.
			ivTheme213.setLayoutParams(llp9);
			ivTheme214.setLayoutParams(llp9);
			ivTheme215.setLayoutParams(llp9);
			ivTheme216.setLayoutParams(llp9);
			ivTheme217.setLayoutParams(llp9);
			ivTheme218.setLayoutParams(llp9);
		}
			break;
		case 3:// 女性
		{
			showPage(2);
			// At 1000 pixels: h17 = 847, h18 = 247, h19 = 180, h20 = 272, h21 = 352, h22 = 500,
			// w22 = 566, w23 = 375, w24 = 555, h25 = 361. This h17 is a local of this case,
			// separate from page two's h17.
			int h17 = (int) (screenWidth * 0.8472222f);

			int h18 = (int) (screenWidth * 0.24722221f);
			int h19 = (int) (screenWidth * 0.18055555f);

			int h20 = (int) (screenWidth * 0.27222222f);
			int h21 = (int) (screenWidth * 0.35277778f);

			int h22 = (int) (screenWidth * 0.5f);
			int w22 = (int) (screenWidth * 0.56666666f);

			int w23 = (int) (screenWidth * 0.375f);

			int w24 = (int) (screenWidth * 0.5555556f);

			int h25 = (int) (screenWidth * 0.3611111f);

			LinearLayout.LayoutParams topP = new LinearLayout.LayoutParams(
					screenWidth, h17);
			// Page three's top background uses h17 instead of the shared topHeight.
			ivTheme3Bg1.setLayoutParams(topP);

			// 底部背景
			LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(
					screenWidth, h18);
			ivTheme3Bg2.setLayoutParams(llp1);
			LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
					screenWidth, h19);
			ivTheme3Bg3.setLayoutParams(llp2);

			// 跟随的
			LinearLayout.LayoutParams llp3 = new LinearLayout.LayoutParams(
					screenWidth, h20);
			LinearLayout.LayoutParams llp4 = new LinearLayout.LayoutParams(
					screenWidth, h21);
			ivTheme31.setLayoutParams(llp3);
			ivTheme32.setLayoutParams(llp4);

			// 中间两侧
			LinearLayout.LayoutParams llp5 = new LinearLayout.LayoutParams(
					h22, w22);
			// These params take h22, half the screen width, as their width, and the w values as
			// heights, so tiles 3 and 4 are 500 by 566 at a 1000-pixel width and tiles 5 and 6 are
			// 500 by 375.
			ivTheme33.setLayoutParams(llp5);
			ivTheme34.setLayoutParams(llp5);
			LinearLayout.LayoutParams llp6 = new LinearLayout.LayoutParams(
					h22, w23);
			ivTheme35.setLayoutParams(llp6);
			ivTheme36.setLayoutParams(llp6);

			// 四排
			LinearLayout.LayoutParams llp7 = new LinearLayout.LayoutParams(
					h22, w24);
			// Tiles 7 to 10 share one params object, 500 by 555 at 1000 pixels.
			ivTheme37.setLayoutParams(llp7);
			ivTheme38.setLayoutParams(llp7);
			ivTheme39.setLayoutParams(llp7);
			ivTheme310.setLayoutParams(llp7);

			// 下第一
			LinearLayout.LayoutParams llp8 = new LinearLayout.LayoutParams(
					screenWidth, h25);
			// Tiles 11 to 13 are full-width strips of height h25 sharing one params object.
			ivTheme311.setLayoutParams(llp8);
			ivTheme312.setLayoutParams(llp8);
			ivTheme313.setLayoutParams(llp8);

			// 最下面
			LinearLayout.LayoutParams llp9 = new LinearLayout.LayoutParams(
					w20Width, w20height);
			// Bottom row: tiles 14 to 19, six tiles at w20Width by w20height.
			ivTheme314.setLayoutParams(llp9);
			ivTheme315.setLayoutParams(llp9);
			ivTheme316.setLayoutParams(llp9);
			ivTheme317.setLayoutParams(llp9);
			ivTheme318.setLayoutParams(llp9);
			ivTheme319.setLayoutParams(llp9);
		}
			break;
		case 4:// 验视
		{
			showPage(3);
			// At 1000 pixels: h27 = 652, h28 = 1319, h29 = 886, h30 = 486, w31 = 827, h31 = 341,
			// w32 = 413, h33 = 330, w34 = 313, w35 = 852, w37 = 377, w38 = 338, w39 = 488, w310 =
			// 394; w35 is used as a height below.
			int h27 = (int) (screenWidth * 0.6527778f);
			int h28 = (int) (screenWidth * 1.3194444f);
			int h29 = (int) (screenWidth * 0.88611114f);
			int h30 = (int) (screenWidth * 0.4861111f);
			
			int w31 = (int) (screenWidth * 0.8277778f);
			int h31 = (int) (screenWidth * 0.34166667f);
			int w32 = (int) (screenWidth * 0.4138889f);
			int h33 = (int) (screenWidth * 0.33055556f);
			int w34 = (int) (screenWidth * 0.31388888f);
			
			int w35 = (int) (screenWidth * 0.8527778f);
			int h36 = (int) (screenWidth * 0.475f);
			int w37 = (int) (screenWidth * 0.37777779f);
			int w38 = (int) (screenWidth * 0.33888888F);
			int w39 = (int) (screenWidth * 0.4888889F);
			int w310 = (int) (screenWidth * 0.39444444F);

			// 最上面
			LinearLayout.LayoutParams topP = new LinearLayout.LayoutParams(
					screenWidth, h27);
			ivTheme4Bg1.setLayoutParams(topP);
			// 第二个
			RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(
					screenWidth, h28);
			// The same params object sizes two backgrounds, so ivTheme4Bg2 and ivTheme4Bg3 change
			// together.
			ivTheme4Bg2.setLayoutParams(llp1);
			ivTheme4Bg3.setLayoutParams(llp1);
			// 第三个
			RelativeLayout.LayoutParams llp2= new RelativeLayout.LayoutParams(
					screenWidth, h29);
			ivTheme4Bg4.setLayoutParams(llp2);
			// 最下面一个
			RelativeLayout.LayoutParams llp3= new RelativeLayout.LayoutParams(
					screenWidth, h30);
			ivTheme4Bg5.setLayoutParams(llp3);
			
			RelativeLayout.LayoutParams llp4= new RelativeLayout.LayoutParams(
					w31, h31);
			// Top group: tile 1 at w31 by h31, tiles 2 and 3 side by side below it, each w32 wide
			// and topHeight tall, then tile 4 below them at w31 by h33.
			ivTheme41.setLayoutParams(llp4);
			RelativeLayout.LayoutParams llp5= new RelativeLayout.LayoutParams(
					w32, topHeight);
			llp5.addRule(RelativeLayout.BELOW, R.id.iv_theme4_1);
			ivTheme42.setLayoutParams(llp5);
			RelativeLayout.LayoutParams llp6= new RelativeLayout.LayoutParams(
					w32, topHeight);
			llp6.addRule(RelativeLayout.BELOW, R.id.iv_theme4_1);
			llp6.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme4_2);
			ivTheme43.setLayoutParams(llp6);
			RelativeLayout.LayoutParams llp7= new RelativeLayout.LayoutParams(
					w31, h33);
			// Tile 4 is anchored below iv_theme4_3; tiles 2 and 3 share the same BELOW rule and
			// height, so both end at the same bottom edge and either anchor gives the same
			// position.
			llp7.addRule(RelativeLayout.BELOW, R.id.iv_theme4_3);
			ivTheme44.setLayoutParams(llp7);	
			
			RelativeLayout.LayoutParams llp8= new RelativeLayout.LayoutParams(
					w34, w35);
			// Middle group: tile 5 is w34 wide and w35 tall on the left, tiles 6 and 7 stack to
			// its right at width topHeight, and tile 8 sits below tile 5.
			ivTheme45.setLayoutParams(llp8);
			RelativeLayout.LayoutParams llp9= new RelativeLayout.LayoutParams(
					topHeight, h36);
			llp9.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme4_5);
			ivTheme46.setLayoutParams(llp9);
			RelativeLayout.LayoutParams llp10= new RelativeLayout.LayoutParams(
					topHeight, w37);
			llp10.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme4_5);
			llp10.addRule(RelativeLayout.BELOW,  R.id.iv_theme4_6);
			ivTheme47.setLayoutParams(llp10);
			RelativeLayout.LayoutParams llp11= new RelativeLayout.LayoutParams(
					w31, h33);
			llp11.addRule(RelativeLayout.BELOW, R.id.iv_theme4_5);
			ivTheme48.setLayoutParams(llp11);
			RelativeLayout.LayoutParams llp12= new RelativeLayout.LayoutParams(
					w38, w35);
			// Last group: tile 9 on the left at w38 by w35, with tiles 10 and 11 stacked to its
			// right at width w39 and heights w100 and w310.
			ivTheme49.setLayoutParams(llp12);
			
			RelativeLayout.LayoutParams llp13= new RelativeLayout.LayoutParams(
					w39, w100);
			llp13.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme4_9);
			ivTheme410.setLayoutParams(llp13);
			RelativeLayout.LayoutParams llp14= new RelativeLayout.LayoutParams(
					w39, w310);
			// Tile 11 needs both rules: right of tile 9 for its horizontal place and below tile 10
			// for its vertical place.
			llp14.addRule(RelativeLayout.RIGHT_OF, R.id.iv_theme4_9);
			llp14.addRule(RelativeLayout.BELOW, R.id.iv_theme4_10);
			ivTheme411.setLayoutParams(llp14);
			
			// 最下面
			LinearLayout.LayoutParams llp15 = new LinearLayout.LayoutParams(
					w20Width, w20height);
			// Bottom row: tiles 12 to 17.
			ivTheme412.setLayoutParams(llp15);
			ivTheme413.setLayoutParams(llp15);
			ivTheme414.setLayoutParams(llp15);
			ivTheme415.setLayoutParams(llp15);
			ivTheme416.setLayoutParams(llp15);
			ivTheme417.setLayoutParams(llp15);
		}
			break;
		case 5:// TT
		{
			showPage(4);
			// At 1000 pixels: h42 = 1069, h43 = 1166, h44 = 377, w45 = 1119, h45 = 361, h46 =
			// 1083, h47 = 166, h48 = 397, h49 = 266, w50 = 638, h50 = 375, w51 = 300, h51 = 341,
			// h53 = 305, h54 = 313, h55 = 369.
			int h42 = (int) (screenWidth * 1.0694444f);
			int h43 = (int) (screenWidth * 1.1666666f);
			int h44 = (int) (screenWidth * 0.37777779f);
			
			int w45 = (int) (screenWidth * 1.1194445f);
			int h45 = (int) (screenWidth * 0.3611111f);
			int h46 = (int) (screenWidth * 1.0833334f);
			int h47 = (int) (screenWidth * 0.16666667f);
			int h48 = (int) (screenWidth * 0.39722222f);
			int h49 = (int) (screenWidth * 0.26666668f);
			
			int w50 = (int) (screenWidth * 0.6388889f);
			int h50 = (int) (screenWidth * 0.375f);
			int w51 = (int) (screenWidth * 0.3F);
			int h51 = (int) (screenWidth * 0.34166667F);
			
			int h53 = (int) (screenWidth * 0.30555555F);
			int h54 = (int) (screenWidth * 0.31388888F);
			int h55 = (int) (screenWidth * 0.36944443F);

			// 最上面
			LinearLayout.LayoutParams topP = new LinearLayout.LayoutParams(
					screenWidth, h42);
			// The nine backgrounds alternate between params types: the odd-numbered ones use
			// LinearLayout and the even-numbered ones RelativeLayout, so each must sit under a
			// parent of that type.
			ivTheme5Bg1.setLayoutParams(topP);
			// 第二个
			RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(
					screenWidth, h43);
			ivTheme5Bg2.setLayoutParams(llp1);
			// 第三个
			LinearLayout.LayoutParams llp2= new LinearLayout.LayoutParams(
					screenWidth, h44);
			ivTheme5Bg3.setLayoutParams(llp2);
			// 第四个
			RelativeLayout.LayoutParams llp3= new RelativeLayout.LayoutParams(
					screenWidth, w45);
			ivTheme5Bg4.setLayoutParams(llp3);
			
			// 第五个
			LinearLayout.LayoutParams llp4= new LinearLayout.LayoutParams(
					screenWidth, h45);
			ivTheme5Bg5.setLayoutParams(llp4);
			// 第六个
			RelativeLayout.LayoutParams llp5= new RelativeLayout.LayoutParams(
					screenWidth, h46);
			ivTheme5Bg6.setLayoutParams(llp5);
			// 第七个
			LinearLayout.LayoutParams llp6= new LinearLayout.LayoutParams(
					screenWidth, h47);
			ivTheme5Bg7.setLayoutParams(llp6);
			// 第八个
			RelativeLayout.LayoutParams llp7= new RelativeLayout.LayoutParams(
					screenWidth, h48);
			// h48 sizes both this background and the heights of tiles 3, 4, 7 and 8 below.
			ivTheme5Bg8.setLayoutParams(llp7);
			// 第九个
			LinearLayout.LayoutParams llp8= new LinearLayout.LayoutParams(
					screenWidth, h49);
			ivTheme5Bg9.setLayoutParams(llp8);
			
			LinearLayout.LayoutParams llp9= new LinearLayout.LayoutParams(
					w50, h50);
			// Tile 1 is w50 by h50; tiles 2, 6 and 10 share llp10 at w50 by h53, and tiles 3, 4, 7
			// and 8 share llp11 at w51 by h48.
			ivTheme51.setLayoutParams(llp9);
			LinearLayout.LayoutParams llp10= new LinearLayout.LayoutParams(
					w50, h53);
			ivTheme52.setLayoutParams(llp10);
			ivTheme56.setLayoutParams(llp10);
			ivTheme510.setLayoutParams(llp10);
			LinearLayout.LayoutParams llp11= new LinearLayout.LayoutParams(
					w51, h48);
			ivTheme53.setLayoutParams(llp11);
			ivTheme54.setLayoutParams(llp11);
			ivTheme57.setLayoutParams(llp11);
			ivTheme58.setLayoutParams(llp11);
			
			LinearLayout.LayoutParams llp12= new LinearLayout.LayoutParams(
					w50, h51);
			// Tiles 5 and 9 each get their own params, while tiles 11 and 12 share llp14 at w51 by
			// h55.
			ivTheme55.setLayoutParams(llp12);
			LinearLayout.LayoutParams llp13= new LinearLayout.LayoutParams(
					w50, h54);
			ivTheme59.setLayoutParams(llp13);
			LinearLayout.LayoutParams llp14= new LinearLayout.LayoutParams(
					w51, h55);
			ivTheme511.setLayoutParams(llp14);
			ivTheme512.setLayoutParams(llp14);
			
			// 最下面
			LinearLayout.LayoutParams llp15 = new LinearLayout.LayoutParams(
					w20Width, w20height);
			// Bottom row: tiles 13 to 18.
			ivTheme513.setLayoutParams(llp15);
			ivTheme514.setLayoutParams(llp15);
			ivTheme515.setLayoutParams(llp15);
			ivTheme516.setLayoutParams(llp15);
			ivTheme517.setLayoutParams(llp15);
			ivTheme518.setLayoutParams(llp15);
		}
			break;
		case 6:// 挑情
		{
			showPage(5);
			// At 1000 pixels: h62 = 652, h63 = 758, h64 = 736, h65 = 1161, w65 = 611, w66 = 638,
			// h66 = 641, h68 = 291, h69 = 194, w610 = 347, h611 = 747, h612 = 491, w613 = 236,
			// h613 = 283, w614 = 402, h614 = 358, h615 = 763, w616 = 319, h617 = 472.
			int h62 = (int) (screenWidth * 0.6527778f);
			int h63 = (int) (screenWidth * 0.7583333f);
			int h64 = (int) (screenWidth * 0.7361111f);
			int h65 = (int) (screenWidth * 1.1611111f);
			int w65 = (int) (screenWidth * 0.6111111f);
			
			int w66 = (int) (screenWidth * 0.6388889f);
			int h66 = (int) (screenWidth * 0.64166665f);
			int h67 = (int) (screenWidth * 0.275f);
			int h68 = (int) (screenWidth * 0.29166666f);
			int h69 = (int) (screenWidth * 0.19444445f);
			
			int w610 = (int) (screenWidth * 0.3472222f);
			int h611 = (int) (screenWidth * 0.74722224f);
			int h612 = (int) (screenWidth * 0.49166667f);
			int w613 = (int) (screenWidth * 0.2361111f);
			int h613 = (int) (screenWidth * 0.28333333f);
			int w614 = (int) (screenWidth * 0.4027778f);
			int h614 = (int) (screenWidth * 0.35833332f);
			
			int h615 = (int) (screenWidth * 0.7638889f);
			int w616= (int) (screenWidth * 0.31944445f);
			int h616= (int) (screenWidth * 0.325f);
			int h617 = (int) (screenWidth * 0.4722222f);
			
			// 最上面
			LinearLayout.LayoutParams topP = new LinearLayout.LayoutParams(
					screenWidth, h62);
			ivTheme6Bg1.setLayoutParams(topP);
			// 第二个
			RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(
					screenWidth, h63);
			ivTheme6Bg2.setLayoutParams(llp1);
			// 第三个
			RelativeLayout.LayoutParams llp1_ = new RelativeLayout.LayoutParams(
					screenWidth, h611);
			// The third background uses h611, declared among the tile sizes, rather than a value
			// from the background group.
			ivTheme6B3.setLayoutParams(llp1_);
			// 第四个
			RelativeLayout.LayoutParams llp2= new RelativeLayout.LayoutParams(
					screenWidth, h64);
			ivTheme6B4.setLayoutParams(llp2);
			// 第五个
			RelativeLayout.LayoutParams llp3= new RelativeLayout.LayoutParams(
					screenWidth, h65);
			ivTheme6B5.setLayoutParams(llp3);
			// 第六个
			RelativeLayout.LayoutParams llp4= new RelativeLayout.LayoutParams(
					screenWidth, w65);
			ivTheme6Bg6.setLayoutParams(llp4);
			
			LinearLayout.LayoutParams llp5= new LinearLayout.LayoutParams(
					w66, h67);
			// Tiles 1 to 3 are w66 wide with heights h67, h68 and h69; tile 4 is w610 by h612, and
			// tile 5 reuses h68 as its width with the same height h612.
			ivTheme61.setLayoutParams(llp5);
			LinearLayout.LayoutParams llp6= new LinearLayout.LayoutParams(
					w66, h68);
			ivTheme62.setLayoutParams(llp6);
			LinearLayout.LayoutParams llp7= new LinearLayout.LayoutParams(
					w66, h69);
			ivTheme63.setLayoutParams(llp7);
			LinearLayout.LayoutParams llp8= new LinearLayout.LayoutParams(
					w610, h612);
			ivTheme64.setLayoutParams(llp8);
			LinearLayout.LayoutParams llp9= new LinearLayout.LayoutParams(
					h68, h612);
			ivTheme65.setLayoutParams(llp9);
			
			LinearLayout.LayoutParams llp10= new LinearLayout.LayoutParams(
					h66, w613);
			// From here the h values are widths and the w values heights: tile 6 is h66 by w613,
			// tiles 7 and 8 are h613 and h614 wide with height w614, and tiles 9 to 11 are all
			// h615 wide.
			ivTheme66.setLayoutParams(llp10);
			LinearLayout.LayoutParams llp11= new LinearLayout.LayoutParams(
					h613, w614);
			ivTheme67.setLayoutParams(llp11);
			LinearLayout.LayoutParams llp12= new LinearLayout.LayoutParams(
					h614, w614);
			ivTheme68.setLayoutParams(llp12);
			
			LinearLayout.LayoutParams llp13= new LinearLayout.LayoutParams(
					h615, w616);
			ivTheme69.setLayoutParams(llp13);
			LinearLayout.LayoutParams llp14= new LinearLayout.LayoutParams(
					h615, h616);
			ivTheme610.setLayoutParams(llp14);
			LinearLayout.LayoutParams llp15= new LinearLayout.LayoutParams(
					h615, h617);
			ivTheme611.setLayoutParams(llp15);
			
			// 最下面
			LinearLayout.LayoutParams llp16 = new LinearLayout.LayoutParams(
					w20Width, w20height);
			// Bottom row: tiles 12 to 17.
			ivTheme612.setLayoutParams(llp16);
			ivTheme613.setLayoutParams(llp16);
			ivTheme614.setLayoutParams(llp16);
			ivTheme615.setLayoutParams(llp16);
			ivTheme616.setLayoutParams(llp16);
			ivTheme617.setLayoutParams(llp16);
		}
			break;
		}
	}

	/**
	 * 显示哪个
	 * 
	 * @param index
	 */
	private void showPage(int index) {
		// Hides every page first, so only the selected one is left visible whatever state the
		// pages were in before.
		for (int i = 0; i < pageViews.size(); i++) {
			pageViews.get(i).setVisibility(View.GONE);
		}
		// index must lie in 0 to 5, the size of pageViews; layoutThemeViews passes type - 1 only
		// from its six cases, which keeps it in range.
		pageViews.get(index).setVisibility(View.VISIBLE);
	}

	/**
	 * Left empty; the page is sized in initData and filled through loadThemeImages.
	 */
	@Override
	protected void onDataLoaded() {
	}
	
	/**
	 * 加载模板图片
	 */
	void loadThemeImages(List<Ad> items) {
		// Fills the page selected by type from items: record i supplies the logo for tile i + 1,
		// and the first records also supply the background images through their guard paths, so
		// one record can feed both a background and a tile. A type outside 1 to 6 loads nothing.
		switch (type) {
		case 1:// 内衣
		{
			// Each case sits in its own try. If items holds fewer records than the page needs, get
			// throws and the catch logs it; images requested before the failing index stay in
			// place and the rest stay unset. For page one that happens below 18 records.
			try {
				// Page one's only background comes from record 0, which also fills tile 1 on the
				// next line.
				ImageLoaderUtils.displayImage(items.get(0).getCommonGuardPath(),ivTheme1Bg1);
				ImageLoaderUtils.displayImage(items.get(0).getCommonLogoPath(),ivTheme11);
				ImageLoaderUtils.displayImage(items.get(1).getCommonLogoPath(),ivTheme12);
				ImageLoaderUtils.displayImage(items.get(2).getCommonLogoPath(),ivTheme13);
				ImageLoaderUtils.displayImage(items.get(3).getCommonLogoPath(),ivTheme14);
				ImageLoaderUtils.displayImage(items.get(4).getCommonLogoPath(),ivTheme15);
				ImageLoaderUtils.displayImage(items.get(5).getCommonLogoPath(),ivTheme16);
				ImageLoaderUtils.displayImage(items.get(6).getCommonLogoPath(),ivTheme17);
				ImageLoaderUtils.displayImage(items.get(7).getCommonLogoPath(),ivTheme18);
				ImageLoaderUtils.displayImage(items.get(8).getCommonLogoPath(),ivTheme19);
				ImageLoaderUtils.displayImage(items.get(9).getCommonLogoPath(),ivTheme110);
				ImageLoaderUtils.displayImage(items.get(10).getCommonLogoPath(),ivTheme111);
				ImageLoaderUtils.displayImage(items.get(11).getCommonLogoPath(),ivTheme112);
				ImageLoaderUtils.displayImage(items.get(12).getCommonLogoPath(),ivTheme113);
				ImageLoaderUtils.displayImage(items.get(13).getCommonLogoPath(),ivTheme114);
				ImageLoaderUtils.displayImage(items.get(14).getCommonLogoPath(),ivTheme115);
				ImageLoaderUtils.displayImage(items.get(15).getCommonLogoPath(),ivTheme116);
				ImageLoaderUtils.displayImage(items.get(16).getCommonLogoPath(),ivTheme117);
				ImageLoaderUtils.displayImage(items.get(17).getCommonLogoPath(),ivTheme118);
			} catch (Exception e) {
				// The exception is only printed; there is no retry and no message to the user.
				e.printStackTrace();
			}
		}
			break;
		case 2:// 男性
		{
			try {
				// Page two needs 18 records; records 0 to 3 also fill its four backgrounds.
				ImageLoaderUtils.displayImage(items.get(0).getCommonGuardPath(),ivTheme2Bg1);
				ImageLoaderUtils.displayImage(items.get(1).getCommonGuardPath(),ivTheme2Bg2);
				ImageLoaderUtils.displayImage(items.get(2).getCommonGuardPath(),ivTheme2Bg3);
				ImageLoaderUtils.displayImage(items.get(3).getCommonGuardPath(),ivTheme2Bg4);

				ImageLoaderUtils.displayImage(items.get(0).getCommonLogoPath(),ivTheme21);
				ImageLoaderUtils.displayImage(items.get(1).getCommonLogoPath(),ivTheme22);
				ImageLoaderUtils.displayImage(items.get(2).getCommonLogoPath(),ivTheme23);
				ImageLoaderUtils.displayImage(items.get(3).getCommonLogoPath(),ivTheme24);
				ImageLoaderUtils.displayImage(items.get(4).getCommonLogoPath(),ivTheme25);
				ImageLoaderUtils.displayImage(items.get(5).getCommonLogoPath(),ivTheme26);
				ImageLoaderUtils.displayImage(items.get(6).getCommonLogoPath(),ivTheme27);
				ImageLoaderUtils.displayImage(items.get(7).getCommonLogoPath(),ivTheme28);
				ImageLoaderUtils.displayImage(items.get(8).getCommonLogoPath(),ivTheme29);
				ImageLoaderUtils.displayImage(items.get(9).getCommonLogoPath(),ivTheme210);
				ImageLoaderUtils.displayImage(items.get(10).getCommonLogoPath(),ivTheme211);
				ImageLoaderUtils.displayImage(items.get(11).getCommonLogoPath(),ivTheme212);
				ImageLoaderUtils.displayImage(items.get(12).getCommonLogoPath(),ivTheme213);
				ImageLoaderUtils.displayImage(items.get(13).getCommonLogoPath(),ivTheme214);
				ImageLoaderUtils.displayImage(items.get(14).getCommonLogoPath(),ivTheme215);
				ImageLoaderUtils.displayImage(items.get(15).getCommonLogoPath(),ivTheme216);
				ImageLoaderUtils.displayImage(items.get(16).getCommonLogoPath(),ivTheme217);
				ImageLoaderUtils.displayImage(items.get(17).getCommonLogoPath(),ivTheme218);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case 3:// 女性
		{
			try {
				// Page three reads up to index 18, so it needs 19 records to load every tile.
				ImageLoaderUtils.displayImage(items.get(0).getCommonGuardPath(),ivTheme3Bg1);
				ImageLoaderUtils.displayImage(items.get(1).getCommonGuardPath(),ivTheme3Bg2);
				ImageLoaderUtils.displayImage(items.get(2).getCommonGuardPath(),ivTheme3Bg3);

				ImageLoaderUtils.displayImage(items.get(0).getCommonLogoPath(),ivTheme31);
				ImageLoaderUtils.displayImage(items.get(1).getCommonLogoPath(),ivTheme32);
				ImageLoaderUtils.displayImage(items.get(2).getCommonLogoPath(),ivTheme33);
				ImageLoaderUtils.displayImage(items.get(3).getCommonLogoPath(),ivTheme34);
				ImageLoaderUtils.displayImage(items.get(4).getCommonLogoPath(),ivTheme35);
				ImageLoaderUtils.displayImage(items.get(5).getCommonLogoPath(),ivTheme36);
				ImageLoaderUtils.displayImage(items.get(6).getCommonLogoPath(),ivTheme37);
				ImageLoaderUtils.displayImage(items.get(7).getCommonLogoPath(),ivTheme38);
				ImageLoaderUtils.displayImage(items.get(8).getCommonLogoPath(),ivTheme39);
				ImageLoaderUtils.displayImage(items.get(9).getCommonLogoPath(),ivTheme310);
				ImageLoaderUtils.displayImage(items.get(10).getCommonLogoPath(),ivTheme311);
				ImageLoaderUtils.displayImage(items.get(11).getCommonLogoPath(),ivTheme312);
				ImageLoaderUtils.displayImage(items.get(12).getCommonLogoPath(),ivTheme313);
				ImageLoaderUtils.displayImage(items.get(13).getCommonLogoPath(),ivTheme314);
				ImageLoaderUtils.displayImage(items.get(14).getCommonLogoPath(),ivTheme315);
				ImageLoaderUtils.displayImage(items.get(15).getCommonLogoPath(),ivTheme316);
				ImageLoaderUtils.displayImage(items.get(16).getCommonLogoPath(),ivTheme317);
				ImageLoaderUtils.displayImage(items.get(17).getCommonLogoPath(),ivTheme318);
				ImageLoaderUtils.displayImage(items.get(18).getCommonLogoPath(),ivTheme319);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case 4:// 验视
		{
			try {
				// Page four needs 17 records; its five backgrounds come from records 0 to 4.
				ImageLoaderUtils.displayImage(items.get(0).getCommonGuardPath(),ivTheme4Bg1);
				ImageLoaderUtils.displayImage(items.get(1).getCommonGuardPath(),ivTheme4Bg2);
				ImageLoaderUtils.displayImage(items.get(2).getCommonGuardPath(),ivTheme4Bg3);
				ImageLoaderUtils.displayImage(items.get(3).getCommonGuardPath(),ivTheme4Bg4);
				ImageLoaderUtils.displayImage(items.get(4).getCommonGuardPath(),ivTheme4Bg5);
				
				ImageLoaderUtils.displayImage(items.get(0).getCommonLogoPath(),ivTheme41);
				ImageLoaderUtils.displayImage(items.get(1).getCommonLogoPath(),ivTheme42);
				ImageLoaderUtils.displayImage(items.get(2).getCommonLogoPath(),ivTheme43);
				ImageLoaderUtils.displayImage(items.get(3).getCommonLogoPath(),ivTheme44);
				ImageLoaderUtils.displayImage(items.get(4).getCommonLogoPath(),ivTheme45);
				ImageLoaderUtils.displayImage(items.get(5).getCommonLogoPath(),ivTheme46);
				ImageLoaderUtils.displayImage(items.get(6).getCommonLogoPath(),ivTheme47);
				ImageLoaderUtils.displayImage(items.get(7).getCommonLogoPath(),ivTheme48);
				ImageLoaderUtils.displayImage(items.get(8).getCommonLogoPath(),ivTheme49);
				ImageLoaderUtils.displayImage(items.get(9).getCommonLogoPath(),ivTheme410);
				ImageLoaderUtils.displayImage(items.get(10).getCommonLogoPath(),ivTheme411);
				ImageLoaderUtils.displayImage(items.get(11).getCommonLogoPath(),ivTheme412);
				ImageLoaderUtils.displayImage(items.get(12).getCommonLogoPath(),ivTheme413);
				ImageLoaderUtils.displayImage(items.get(13).getCommonLogoPath(),ivTheme414);
				ImageLoaderUtils.displayImage(items.get(14).getCommonLogoPath(),ivTheme415);
				ImageLoaderUtils.displayImage(items.get(15).getCommonLogoPath(),ivTheme416);
				ImageLoaderUtils.displayImage(items.get(16).getCommonLogoPath(),ivTheme417);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case 5:// TT
		{
			try {
				// Page five has nine backgrounds, so records 0 to 8 each provide two images.
				ImageLoaderUtils.displayImage(items.get(0).getCommonGuardPath(),ivTheme5Bg1);
				ImageLoaderUtils.displayImage(items.get(1).getCommonGuardPath(),ivTheme5Bg2);
				ImageLoaderUtils.displayImage(items.get(2).getCommonGuardPath(),ivTheme5Bg3);
				ImageLoaderUtils.displayImage(items.get(3).getCommonGuardPath(),ivTheme5Bg4);
				ImageLoaderUtils.displayImage(items.get(4).getCommonGuardPath(),ivTheme5Bg5);
				ImageLoaderUtils.displayImage(items.get(5).getCommonGuardPath(),ivTheme5Bg6);
				ImageLoaderUtils.displayImage(items.get(6).getCommonGuardPath(),ivTheme5Bg7);
				ImageLoaderUtils.displayImage(items.get(7).getCommonGuardPath(),ivTheme5Bg8);
				ImageLoaderUtils.displayImage(items.get(8).getCommonGuardPath(),ivTheme5Bg9);
				
				ImageLoaderUtils.displayImage(items.get(0).getCommonLogoPath(),ivTheme51);
				ImageLoaderUtils.displayImage(items.get(1).getCommonLogoPath(),ivTheme52);
				ImageLoaderUtils.displayImage(items.get(2).getCommonLogoPath(),ivTheme53);
				ImageLoaderUtils.displayImage(items.get(3).getCommonLogoPath(),ivTheme54);
				ImageLoaderUtils.displayImage(items.get(4).getCommonLogoPath(),ivTheme55);
				ImageLoaderUtils.displayImage(items.get(5).getCommonLogoPath(),ivTheme56);
				ImageLoaderUtils.displayImage(items.get(6).getCommonLogoPath(),ivTheme57);
				ImageLoaderUtils.displayImage(items.get(7).getCommonLogoPath(),ivTheme58);
				ImageLoaderUtils.displayImage(items.get(8).getCommonLogoPath(),ivTheme59);
				ImageLoaderUtils.displayImage(items.get(9).getCommonLogoPath(),ivTheme510);
				ImageLoaderUtils.displayImage(items.get(10).getCommonLogoPath(),ivTheme511);
				ImageLoaderUtils.displayImage(items.get(11).getCommonLogoPath(),ivTheme512);
				ImageLoaderUtils.displayImage(items.get(12).getCommonLogoPath(),ivTheme513);
				ImageLoaderUtils.displayImage(items.get(13).getCommonLogoPath(),ivTheme514);
				ImageLoaderUtils.displayImage(items.get(14).getCommonLogoPath(),ivTheme515);
				ImageLoaderUtils.displayImage(items.get(15).getCommonLogoPath(),ivTheme516);
				ImageLoaderUtils.displayImage(items.get(16).getCommonLogoPath(),ivTheme517);
				ImageLoaderUtils.displayImage(items.get(17).getCommonLogoPath(),ivTheme518);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case 6:// 挑情
		{
			try {
				// Page six needs 17 records; its six backgrounds come from records 0 to 5.
				ImageLoaderUtils.displayImage(items.get(0).getCommonGuardPath(),ivTheme6Bg1);
				ImageLoaderUtils.displayImage(items.get(1).getCommonGuardPath(),ivTheme6Bg2);
				ImageLoaderUtils.displayImage(items.get(2).getCommonGuardPath(),ivTheme6B3);
				ImageLoaderUtils.displayImage(items.get(3).getCommonGuardPath(),ivTheme6B4);
				ImageLoaderUtils.displayImage(items.get(4).getCommonGuardPath(),ivTheme6B5);
				ImageLoaderUtils.displayImage(items.get(5).getCommonGuardPath(),ivTheme6Bg6);
				
				ImageLoaderUtils.displayImage(items.get(0).getCommonLogoPath(),ivTheme61);
				ImageLoaderUtils.displayImage(items.get(1).getCommonLogoPath(),ivTheme62);
				ImageLoaderUtils.displayImage(items.get(2).getCommonLogoPath(),ivTheme63);
				ImageLoaderUtils.displayImage(items.get(3).getCommonLogoPath(),ivTheme64);
				ImageLoaderUtils.displayImage(items.get(4).getCommonLogoPath(),ivTheme65);
				ImageLoaderUtils.displayImage(items.get(5).getCommonLogoPath(),ivTheme66);
				ImageLoaderUtils.displayImage(items.get(6).getCommonLogoPath(),ivTheme67);
				ImageLoaderUtils.displayImage(items.get(7).getCommonLogoPath(),ivTheme68);
				ImageLoaderUtils.displayImage(items.get(8).getCommonLogoPath(),ivTheme69);
				ImageLoaderUtils.displayImage(items.get(9).getCommonLogoPath(),ivTheme610);
				ImageLoaderUtils.displayImage(items.get(10).getCommonLogoPath(),ivTheme611);
				ImageLoaderUtils.displayImage(items.get(11).getCommonLogoPath(),ivTheme612);
				ImageLoaderUtils.displayImage(items.get(12).getCommonLogoPath(),ivTheme613);
				ImageLoaderUtils.displayImage(items.get(13).getCommonLogoPath(),ivTheme614);
				ImageLoaderUtils.displayImage(items.get(14).getCommonLogoPath(),ivTheme615);
				ImageLoaderUtils.displayImage(items.get(15).getCommonLogoPath(),ivTheme616);
				ImageLoaderUtils.displayImage(items.get(16).getCommonLogoPath(),ivTheme617);
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
			break;
		}
	}

	/**
	 * Handles the back button and the tiles of all six pages; only the visible page's tiles can be
	 * tapped, so a tap resolves against the records of the current type. A tile added to the
	 * layout needs its id both in this annotation and in the switch below, or it gets no listener
	 * or falls to position 0.
	 */
	@Override
	@OnClick({R.id.btn_back, R.id.iv_theme1_1, R.id.iv_theme1_2,
			R.id.iv_theme1_3, R.id.iv_theme1_4, R.id.iv_theme1_5, R.id.iv_theme1_6,
			R.id.iv_theme1_7, R.id.iv_theme1_8, R.id.iv_theme1_9,
			R.id.iv_theme1_10, R.id.iv_theme1_11, R.id.iv_theme1_12,
			R.id.iv_theme1_13, R.id.iv_theme1_14, R.id.iv_theme1_15,
			R.id.iv_theme1_16, R.id.iv_theme1_17, R.id.iv_theme1_18,

			R.id.iv_theme2_1, R.id.iv_theme2_2, R.id.iv_theme2_3, R.id.iv_theme2_4,
			R.id.iv_theme2_5, R.id.iv_theme2_6, R.id.iv_theme2_7, R.id.iv_theme2_8,
			R.id.iv_theme2_9, R.id.iv_theme2_10, R.id.iv_theme2_11,
			R.id.iv_theme2_12, R.id.iv_theme2_13, R.id.iv_theme2_14,
			R.id.iv_theme2_15, R.id.iv_theme2_16, R.id.iv_theme2_17,
			R.id.iv_theme2_18,

			R.id.iv_theme3_1, R.id.iv_theme3_2, R.id.iv_theme3_3, R.id.iv_theme3_4,
			R.id.iv_theme3_5, R.id.iv_theme3_6, R.id.iv_theme3_7, R.id.iv_theme3_8,
			R.id.iv_theme3_9, R.id.iv_theme3_10, R.id.iv_theme3_11,
			R.id.iv_theme3_12, R.id.iv_theme3_13, R.id.iv_theme3_14,
			R.id.iv_theme3_15, R.id.iv_theme3_16, R.id.iv_theme3_17,
			R.id.iv_theme3_18, R.id.iv_theme3_19,

			R.id.iv_theme4_1, R.id.iv_theme4_2, R.id.iv_theme4_3, R.id.iv_theme4_4,
			R.id.iv_theme4_5, R.id.iv_theme4_6, R.id.iv_theme4_7, R.id.iv_theme4_8,
			R.id.iv_theme4_9, R.id.iv_theme4_10, R.id.iv_theme4_11,
			R.id.iv_theme4_12, R.id.iv_theme4_13, R.id.iv_theme4_14,
			R.id.iv_theme4_15, R.id.iv_theme4_16, R.id.iv_theme4_17,
			
			R.id.iv_theme5_1, R.id.iv_theme5_2, R.id.iv_theme5_3, R.id.iv_theme5_4,
			R.id.iv_theme5_5, R.id.iv_theme5_6, R.id.iv_theme5_7, R.id.iv_theme5_8,
			R.id.iv_theme5_9, R.id.iv_theme5_10, R.id.iv_theme5_11,
			R.id.iv_theme5_12, R.id.iv_theme5_13, R.id.iv_theme5_14,
			R.id.iv_theme5_15, R.id.iv_theme5_16, R.id.iv_theme5_17,
			R.id.iv_theme5_18,

			R.id.iv_theme6_1, R.id.iv_theme6_2, R.id.iv_theme6_3, R.id.iv_theme6_4,
			R.id.iv_theme6_5, R.id.iv_theme6_6, R.id.iv_theme6_7, R.id.iv_theme6_8,
			R.id.iv_theme6_9, R.id.iv_theme6_10, R.id.iv_theme6_11,
			R.id.iv_theme6_12, R.id.iv_theme6_13, R.id.iv_theme6_14,
			R.id.iv_theme6_15, R.id.iv_theme6_16, R.id.iv_theme6_17
	})
	public void onClick(View v) {
		// Base click handling runs first for every click, including back.
		super.onClick(v);
		
		// Defaults to 0, so a bound id with no case below opens the first record.
		int position = 0;// 点击的哪个
		Ad clickedAd = null;// 对应点击的Item

		switch (v.getId()) {
		// Back leaves through onBackPressed and returns at once, so no record lookup or toast
		// follows.
		case R.id.btn_back://返回 button
			onBackPressed();
			return;
		
		// 内衣项点击
		case R.id.iv_theme1_1:
			// Within each page the tile suffix minus one is the list position, the same index
			// loadThemeImages used for that tile's logo; for example iv_theme1_5 gives 4.
			position = 0;
			break;
		case R.id.iv_theme1_2:
			position = 1;
			break;
		case R.id.iv_theme1_3:
			position = 2;
			break;
		case R.id.iv_theme1_4:
			position = 3;
			break;
		case R.id.iv_theme1_5:
			position = 4;
			break;
		case R.id.iv_theme1_6:
			position = 5;
			break;
		case R.id.iv_theme1_7:
			position = 6;
			break;
		case R.id.iv_theme1_8:
			position = 7;
			break;
		case R.id.iv_theme1_9:
			position = 8;
			break;
		case R.id.iv_theme1_10:
			position = 9;
			break;
		case R.id.iv_theme1_11:
			position = 10;
			break;
		case R.id.iv_theme1_12:
			position = 11;
			break;
		case R.id.iv_theme1_13:
			position = 12;
			break;
		case R.id.iv_theme1_14:
			position = 13;
			break;
		case R.id.iv_theme1_15:
			position = 14;
			break;
		case R.id.iv_theme1_16:
			position = 15;
			break;
		case R.id.iv_theme1_17:
			position = 16;
			break;
		case R.id.iv_theme1_18:
			position = 17;
			break;
		
		// 男性项点击
		case R.id.iv_theme2_1:
			// Page two uses positions 0 to 17 against the same adList, since every page indexes
			// one list.
			position = 0;
			break;
		case R.id.iv_theme2_2:
			position = 1;
			break;
		case R.id.iv_theme2_3:
			position = 2;
			break;
		case R.id.iv_theme2_4:
			position = 3;
			break;
		case R.id.iv_theme2_5:
			position = 4;
			break;
		case R.id.iv_theme2_6:
			position = 5;
			break;
		case R.id.iv_theme2_7:
			position = 6;
			break;
		case R.id.iv_theme2_8:
			position = 7;
			break;
		case R.id.iv_theme2_9:
			position = 8;
			break;
		case R.id.iv_theme2_10:
			position = 9;
			break;
		case R.id.iv_theme2_11:
			position = 10;
			break;
		case R.id.iv_theme2_12:
			position = 11;
			break;
		case R.id.iv_theme2_13:
			position = 12;
			break;
		case R.id.iv_theme2_14:
			position = 13;
			break;
		case R.id.iv_theme2_15:
			position = 14;
			break;
		case R.id.iv_theme2_16:
			position = 15;
			break;
		case R.id.iv_theme2_17:
			position = 16;
			break;
		case R.id.iv_theme2_18:
			position = 17;
			break;
		
		//女人项点击
		case R.id.iv_theme3_1:
			// Page three's positions run 0 to 18.
			position = 0;
			break;
		case R.id.iv_theme3_2:
			position = 1;
			break;
		case R.id.iv_theme3_3:
			position = 2;
			break;
		case R.id.iv_theme3_4:
			position = 3;
			break;
		case R.id.iv_theme3_5:
			position = 4;
			break;
		case R.id.iv_theme3_6:
			position = 5;
			break;
		case R.id.iv_theme3_7:
			
			position = 6;
			break;
		case R.id.iv_theme3_8:
			
			position = 7;
			break;
		case R.id.iv_theme3_9:
			
			position = 8;
			break;
		case R.id.iv_theme3_10:
			
			position = 9;
			break;
		case R.id.iv_theme3_11:
			
			position = 10;
			break;
		case R.id.iv_theme3_12:
			
			position = 11;
			break;
		case R.id.iv_theme3_13:
			
			position = 12;
			break;
		case R.id.iv_theme3_14:
			
			position = 13;
			break;
		case R.id.iv_theme3_15:
			
			position = 14;
			break;
		case R.id.iv_theme3_16:
			
			position = 15;
			break;
		case R.id.iv_theme3_17:
			position = 16;
			break;
		case R.id.iv_theme3_18:
			
			position = 17;
			break;
		case R.id.iv_theme3_19:
			
			// The nineteenth tile maps to position 18, so adList needs 19 records for it to open.
			position = 18;
			break;
		
		//验视项点击
		case R.id.iv_theme4_1:
			
			// Page four: positions 0 to 16.
			position = 0;
			break;
		case R.id.iv_theme4_2:
			
			position = 1;
			break;
		case R.id.iv_theme4_3:
			
			position = 2;
			break;
		case R.id.iv_theme4_4:
			
			position = 3;
			break;
		case R.id.iv_theme4_5:
			
			position = 4;
			break;
		case R.id.iv_theme4_6:
			
			position = 5;
			break;
		case R.id.iv_theme4_7:
			
			position = 6;
			break;
		case R.id.iv_theme4_8:
			
			position = 7;
			break;
		case R.id.iv_theme4_9:
			
			position = 8;
			break;
		case R.id.iv_theme4_10:
			
			position = 9;
			break;
		case R.id.iv_theme4_11:
			
			position = 10;
			break;
		case R.id.iv_theme4_12:
			
			position = 11;
			break;
		case R.id.iv_theme4_13:
			
			position = 12;
			break;
		case R.id.iv_theme4_14:
			
			position = 13;
			break;
		case R.id.iv_theme4_15:
			
			position = 14;
			break;
		case R.id.iv_theme4_16:
			
			position = 15;
			break;
		case R.id.iv_theme4_17:
			
			position = 16;
			break;
		
		//tt项点击
		case R.id.iv_theme5_1:
			
			// Page five: positions 0 to 17.
			position = 0;
			break;
		case R.id.iv_theme5_2:
			
			position = 1;
			break;
		case R.id.iv_theme5_3:
			
			position = 2;
			break;
		case R.id.iv_theme5_4:
			
			position = 3;
			break;
		case R.id.iv_theme5_5:
			
			position = 4;
			break;
		case R.id.iv_theme5_6:
			
			position = 5;
			break;
		case R.id.iv_theme5_7:
			
			position = 6;
			break;
		case R.id.iv_theme5_8:
			
			position = 7;
			break;
		case R.id.iv_theme5_9:
			
			position = 8;
			break;
		case R.id.iv_theme5_10:
			
			position = 9;
			break;
		case R.id.iv_theme5_11:
			
			position = 10;
			break;
		case R.id.iv_theme5_12:
			
			position = 11;
			break;
		case R.id.iv_theme5_13:
			
			position = 12;
			break;
		case R.id.iv_theme5_14:
			
			position = 13;
			break;
		case R.id.iv_theme5_15:
			
			position = 14;
			break;
		case R.id.iv_theme5_16:
			
			position = 15;
			break;
		case R.id.iv_theme5_17:
			
			position = 16;
			break;
		case R.id.iv_theme5_18:
			
			position = 17;
			break;
			
		//挑情项点击
		case R.id.iv_theme6_1:
			
			// Page six: positions 0 to 16.
			position = 0;
			break;
		case R.id.iv_theme6_2:
			
			position = 1;
			break;
		case R.id.iv_theme6_3:
			
			position = 2;
			break;
		case R.id.iv_theme6_4:
			
			position = 3;
			break;
		case R.id.iv_theme6_5:
			
			position = 4;
			break;
		case R.id.iv_theme6_6:
			
			position = 5;
			break;
		case R.id.iv_theme6_7:
			
			position = 6;
			break;
		case R.id.iv_theme6_8:
			
			position = 7;
			break;
		case R.id.iv_theme6_9:
			
			position = 8;
			break;
		case R.id.iv_theme6_10:
			
			position = 9;
			break;
		case R.id.iv_theme6_11:
			
			position = 10;
			break;
		case R.id.iv_theme6_12:
			
			position = 11;
			break;
		case R.id.iv_theme6_13:
			
			position = 12;
			break;
		case R.id.iv_theme6_14:
			
			position = 13;
			break;
		case R.id.iv_theme6_15:
			
			position = 14;
			break;
		case R.id.iv_theme6_16:
			
			position = 15;
			break;
		case R.id.iv_theme6_17:
			
			position = 16;
			break;
		}
		// Both the lookup and openAd run inside this try, so a too-short adList, a null category
		// or a non-numeric introduction all end in the same toast.
		try {
			clickedAd = adList.get(position);// 对应点击的Item
			openAd(clickedAd);
		} catch (Exception e) {
			// Shown for any exception raised above, not only for a missing record.
			ToastUtils.showToast("没有找到该条数据");
			e.printStackTrace();
		}
	}
	
	/**
	 * 广告打开
	 */
	private void openAd(Ad entity){
		// A null record shows a toast and stops; no screen is opened.
		if (entity == null) {
			ToastUtils.showToast("没找到该商品");
			return;
		}
		
		// Dispatches on the category string: 1 opens a goods detail, 2 a classify screen, 4 either
		// the limited-time list or a classify screen, and 7 another template; any other value does
		// nothing. A null category throws from equals, which onClick catches.
		String gdCategory = entity.getGdCategory();
		if (gdCategory.equals("1")) {//跳商品
			GoodsDetailActivity.start(mContext, entity.getHomeId());
		} else if (gdCategory.equals("2")) {//跳分类
			// Categories 2 and 4 both open GoodsClassifyActivity with the record's homeId and
			// name, differing only in the last argument: 0 here and 1 for category 4.
			GoodsClassifyActivity.start(mContext, entity.getHomeId(), entity.getName(), 0);
		}else if (entity.getGdCategory().equals("4")) {//限时购或分类
			// The literal homeId isTime selects GoodsLimitBuyActivity instead of a classify
			// screen.
			if (entity.getHomeId().equals("isTime")) {
				GoodsLimitBuyActivity.launch(mContext);
			} else {
				GoodsClassifyActivity.start(mContext, entity.getHomeId(), entity.getName(), 1);
			}
		}else if (entity.getGdCategory().equals("7")) {//跳模板
			// For category 7 the introduction field chooses the target: 0 means the host template
			// screen, and any other value is parsed as the type for a new instance of this
			// activity.
			if(entity.getIntroduction().equals("0")){
				// If ActivityBinder already holds a ThemeHostActivity, this screen finishes to
				// return to it rather than starting another copy. Otherwise a new one is started
				// with the record's name and an empty url, and this activity stays open.
				if (ActivityBinder.getInstance().hasActivity(ThemeHostActivity.class)) {
					finish();
				}else {
					ThemeHostActivity.start(mContext, entity.getName(), "");
				}
			}else{
				// The new instance gets the parsed type, the record name as title and the homeId
				// as url for its own getIndexUi call. A non-numeric introduction throws
				// NumberFormatException before start, which onClick turns into a toast.
				start(this,Integer.parseInt(entity.getIntroduction()), entity.getName(), entity.getHomeId());
				// Finished right after launching, so moving between templates does not stack
				// instances of this activity.
				finish();
			}
		} 
	}

	/**
	 * 模板数据加载
	 */
	private void loadThemeData() {
		// Puts the state view into loading, then requests the page data for url, passing the
		// handler, bound to this activity, inside AdAltCallback; nothing in this method reads the
		// response directly.
		mStateView.setCurrentState(StateView.STATE_LOADING);
		// 模板数据加载
		ApiClient.getInstance().getIndexUi(this, new AdAltCallback(handler), url);
	}
}
