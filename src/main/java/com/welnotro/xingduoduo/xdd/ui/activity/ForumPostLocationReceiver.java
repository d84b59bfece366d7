/*
 * Baidu location callback that stores the fix's latitude and longitude on the publish activity and
 * logs the whole location as JSON. Only when a city name is present does it show the city, check
 * the location switch and swap its icon.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.prirara.cube.utils.logger.Logger;

class ForumPostLocationReceiver implements BDLocationListener{
	final ForumPostPublishActivity activity;
	ForumPostLocationReceiver(ForumPostPublishActivity ppa){
		activity=ppa;
	}
	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		activity.latitude= bdLocation.getLatitude();
		activity.longitude= bdLocation.getLongitude();
		Logger.info(new Gson().toJson(bdLocation));
		if(!TextUtils.isEmpty(bdLocation.getCity())){
			activity.tvLocation.setText(bdLocation.getCity());
			activity.cbLocation.setChecked(true);//开启位置，就自动获取位置后设置为开启状态
			activity.ivLocation.setImageResource(2130837924);
		}
	}
}
