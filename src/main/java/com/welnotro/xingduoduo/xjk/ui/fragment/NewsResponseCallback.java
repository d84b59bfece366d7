/*
 * Fills the news list with three rows picked at random from the parsed Wrapper of ScienceDetail.
 * Each row shows title, description and icon and opens the article on click, and the last row
 * hides its divider. For empty or unparsable responses and for failures, the callback only returns
 * or shows a toast, and nothing is cached.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.util.Random;

class NewsResponseCallback implements ResultListener {
  final FragmentDoctorHome home;
  
  NewsResponseCallback(FragmentDoctorHome fragmentDoctorHome) {
	this.home = fragmentDoctorHome;
  }
  
  @Override
  public void onSuccess(String response) {
	try {
		Wrapper<ScienceDetail> w = new Gson().fromJson(response,
				new NewsTypeToken(this).getType());
		if (w == null || w.getDatasource() == null
				|| w.getDatasource().size() <= 0) {
			// Returning before removeAllViews keeps the previous rows on screen when the list is
			// null or empty.
			return;
		}
		home.llyt_news.removeAllViews();
		for (int i = 0; i < 3; i++) {
			View view = LayoutInflater.from(home.context).inflate(
					R.layout.item_news_main_tap, null);
			TextView t1 = (TextView) view.findViewById(R.id.tv_newstype);
			TextView t2 = (TextView) view
					.findViewById(R.id.tv_news_time);
			RoundedImageView image = (RoundedImageView) view
					.findViewById(R.id.riv_doctor_main_tap);
			View line = view.findViewById(R.id.line);
			if (i == 2) {
				line.setVisibility(View.INVISIBLE);
			}
			// Each pick is independent and drawn with replacement. With two items, the three rows
			// must repeat one of them; with one item, every row shows it.
			ScienceDetail item = w.getDatasource().get(
					new Random().nextInt(w.getDatasource()
							.size()));
			t1.setText(item.getTitle());
			t2.setText(item.getDescription());
			ImageLoaderUtils.displayAlternate(item.getIcon(),
					image);
			view.setTag(item);
			view.setOnClickListener(new NewsItemClickListener(this));
			home.llyt_news.addView(view);

		}

	} catch (JsonSyntaxException e) {
		e.printStackTrace();
		ToastUtils
				.show(home.getResources().getString(R.string.server_maintenance));
	}
  }

  @Override
  public void onFailure(String errorMessage) {
	ToastUtils
			.show(home.getResources().getString(R.string.server_maintenance));
  }
}
