/*
 * Fills a JazzyViewPager with one page per BBSPost, each showing the post's first image and its
 * title. instantiateItem inflates the page, loads the image through the shared Universal Image
 * Loader with the ad display options, registers the view with the pager by position and wires a
 * click listener that receives this adapter and the page position; destroyItem removes that same
 * view.
 */
package com.welnotro.xingduoduo.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.model.BBSPost;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.util.image.DisplayOptions;

import java.util.ArrayList;

public class BBSAdViewPagerAdapter extends PagerAdapter {

	ArrayList<BBSPost> posts;
	MainActivity activity;
	private JazzyViewPager viewPager;
	public DisplayImageOptions displayOptions=DisplayOptions.getAdImageOptions();
	public ImageLoader imageLoader=ImageLoader.getInstance();
	public BBSAdViewPagerAdapter(ArrayList<BBSPost> posts, MainActivity activity,JazzyViewPager viewPager) {
		this.posts = posts;
		this.activity = activity;
		this.viewPager=viewPager;
	}

	@Override
	public int getCount() {
		// Requires a non-null posts list.
		return posts.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = View.inflate(activity, 2130903221, null);
		ImageView img=(ImageView) view.findViewById(R.id.image);
		TextView title_summary=(TextView) view.findViewById(R.id.img_titlesummery);
		BBSPost post=posts.get(position);
		// Each post needs at least one entry in its image list, since only index 0 is read.
		imageLoader.displayImage(post.getImgList().get(0).getImgurl(), img,displayOptions);
		title_summary.setText(post.getTitle());
		container.addView(view);
		// Registering the view by position lets the JazzyViewPager look it up for its page
		// transition effects.
		viewPager.setObjectForPosition(view, position);
		img.setOnClickListener(new BbsAdClickListener(this, position));
		return view;
	}
}
