/*
 * Shows a grid of category entries and a banner image for one ad category. Setup runs in
 * onActivityCreated in a fixed order. initData reads the list and the current category index from
 * the arguments and picks the banner entry. initView sizes the banner, setViewData binds the grid
 * adapter and loads the banner image, and setListener attaches the grid click handler. Tapping the
 * banner opens a screen chosen by the entry's isType and logs an analytics event tagged with the
 * current category.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.util.DeviceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.BClassifyAdapter;
import com.welnotro.xingduoduo.model.BClassify;
import com.welnotro.xingduoduo.ui.activity.CenterClassifyActivity;
import com.welnotro.xingduoduo.ui.activity.ClassifyActivity;
import com.welnotro.xingduoduo.ui.activity.GoodsActivity;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.base.BaseFragment;
import com.welnotro.xingduoduo.util.image.ImageOptions;

import java.util.ArrayList;

public class FragmentBCategory extends BaseFragment {
	View rootView;
	@ViewInject(R.id.gridView)
	GridView gridView;
	@ViewInject(R.id.scrollView)
	private ScrollView scrollView;
	@ViewInject(R.id.adImage)
	private ImageView adImage;

	private BClassifyAdapter categoryAdapter;
	private BClassify adClassify;

	private ArrayList<BClassify> classifies = new ArrayList<BClassify>();
	MainActivity activity;
	int currentCategory = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_category, container,
				false);
		// Fills the @ViewInject fields and binds the @OnClick method from rootView; the later
		// setup steps rely on these fields being set.
		ViewUtils.inject(this, rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initData goes first because initView needs activity and setViewData needs classifies and
		// adClassify.
		initData();
		initView(rootView);
		setViewData();
		setListener();

	}

	public void scrollToTop() {
		scrollView.smoothScrollTo(0, 0);
	}

	@Override
	protected void initData() {
		activity = (MainActivity) getActivity();
		Bundle bundle = getArguments();
		// The fragment must be created with an arguments bundle holding the list under
		// "bcategory", or this line throws.
		classifies = (ArrayList<BClassify>) bundle.getSerializable("bcategory");

		// Bundle.getInt returns 0 when the key is absent.
		currentCategory = bundle.getInt("currentCategory");

		// The first ad category becomes the banner; a type "0" one is also taken out of the grid
		for (int i = 0; i < classifies.size(); i++) {
			if (classifies.get(i).getIsAdcategory() != null
					&& classifies.get(i).getIsAdcategory().equals("1")) {
				adClassify = classifies.get(i);
				if (!TextUtils.isEmpty(classifies.get(i).getIsType())
						&& classifies.get(i).getIsType().equals("0")) {
					// The loop breaks right after the removal, so the index shift never skips an
					// entry. Only the first ad category is used, and adClassify stays null when
					// there is none.
					classifies.remove(i);
				}
				break;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void initView(View rootView) {

		// The cast requires the banner's parent to be a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adImage
				.getLayoutParams();
		// Width is 2.9 quarters of the screen minus 20dp, and height is 40% of that. With a 1080px
		// screen and 20dp equal to 60px: 270 * 2.9 = 783, 783 - 60 = 723 wide, and 723 * 0.4 = 289
		// high.
		int screenWidth = (int) ((DeviceUtil.getScreenWidth(activity) / 4) * 2.9 - DeviceUtil
				.dipToPx(activity, 20.0F));
		layoutParams.height = (int) (screenWidth * 0.4f);
		layoutParams.width = screenWidth;
		adImage.setLayoutParams(layoutParams);
	}

	@Override
	protected void setViewData() {
		categoryAdapter = new BClassifyAdapter(classifies, activity);
		gridView.setAdapter(categoryAdapter);
		// Any exception is swallowed. When no ad category was found, adClassify is null, the call
		// throws, and the banner stays empty.
		try {

			ImageLoader.getInstance().displayImage(
					"http://www.shop.example/shopxx" + adClassify.getAdlogoPath(),
					adImage, ImageOptions.getOptions());
		} catch (Exception e) {

		}
	}

	@Override
	protected void setListener() {
		gridView.setOnItemClickListener(new CategoryItemClickListener2(this));
	}

	/**
	 * The xUtils annotation routes banner taps here through the inject call in onCreateView.
	 */
	@OnClick(R.id.adImage)
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.adImage:
			openClassify(adClassify);
			break;
		}
	}

	/**
	 * Does nothing when classify is null or either isType or typdId is empty. Even for type "0",
	 * typdId must be non-empty, though it is not passed on. Type "0" opens ClassifyActivity with
	 * the category id and name. Type "1" opens CenterClassifyActivity with the name and typdId as
	 * the URL. Type "2" opens GoodsActivity with typdId as the goods id.
	 */
	private void openClassify(BClassify classify) {
		if (classify != null) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			String isType = classify.getIsType();
			String typdId = classify.getTypdId();
			if (!TextUtils.isEmpty(isType) && !TextUtils.isEmpty(typdId)) {
				if (isType.equals("0")) {
					intent.setClass(activity, ClassifyActivity.class);
					bundle.putString("classify_id",
							classify.getCategoryId());
					bundle.putString("classify_name",
							classify.getCategoryName());
				} else if (isType.equals("1")) {
					intent.setClass(activity, CenterClassifyActivity.class);
					bundle.putString(
							"classify_name",
							classify.getCategoryName());
					bundle.putString(
							"classify_url",
							typdId);
				} else if (isType.equals("2")) {
					intent.setClass(activity, GoodsActivity.class);
					bundle.putSerializable("goods_id", typdId);
				}
				intent.putExtras(bundle);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.activity_in,
						R.anim.activity_out);
				// The event id joins the prefix and the index, for example currentCategory 3 gives
				// "Category_3".
				MobclickAgent.onEvent(activity, "Category_" + currentCategory);
			}
		}
	}

}
