/*
 * Lists nearby hospitals through BaseItemAdapter and also acts as a click listener. A click on the
 * phone view opens a confirm dialog whose positive button runs CallListener and whose negative
 * button runs DismissListener. usePictureUrl is fixed at construction and picks which image URL
 * field fills each row's picture.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;

import java.util.List;

public class NearbyHospitalAdapter extends BaseItemAdapter<NearbyHospital>
		implements android.view.View.OnClickListener {
	/**
	 * Package-private so that CallListener can start its call intent through this context.
	 */
	Context context;
	private boolean usePictureUrl;
	private AlertDialog dialog;

	public NearbyHospitalAdapter(Activity context,
			List<NearbyHospital> datasource, boolean usePictureUrl) {
		super(context, R.layout.adapter_nearby_hospital_item, datasource);
		this.context = context;
		this.usePictureUrl = usePictureUrl;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.adapter_jinqushiyuan_item_dianhua: {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage("你确定拨打13800000000嘛");
			builder.setPositiveButton("确定", new CallListener(this));
			builder.setNegativeButton("取消", new DismissListener(this));
			// show() builds and displays the dialog, and the returned instance is stored in the
			// field, replacing the one from any earlier click.
			dialog = builder.show();
		}
			break;
		}
	}

	@Override
	protected int[] getViewIds() {
		return new int[] { R.id.adapter_wodeyishi_item_img,
				R.id.adapter_jinqushiyuan_item_dianhua,
				R.id.adapter_nearby_hospital_item_name,
				R.id.adapter_nearby_hospital_item_juli,
				R.id.adapter_nearby_hospital_item_dizhi,
				R.id.adapter_nearby_hospital_item_jieshao };
	}

	@Override
	protected void bindData(int position, NearbyHospital data) {
		// true takes the picture URL, and false takes the head image URL, for every row alike.
		if (usePictureUrl) {
			setImage(0, data.getPictureUrl());
		} else {
			setImage(0, data.getHeadimgurl());
		}
		setText2(2, data.getName());
		setText2(4, data.getAddress());
		setText2(5, data.getIntroduce());
	}
}
