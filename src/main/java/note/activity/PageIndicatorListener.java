/*
 * Highlights the page-indicator dot of the page that was just selected and slides the heart image
 * to that page's column. It writes the activity's current page and reads its dot list, column
 * width and heart image, so those must exist before paging starts.
 */
package note.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.animation.TranslateAnimation;

import com.welnotro.xingduoduo.R;

class PageIndicatorListener implements OnPageChangeListener {
	
	final HomeActivity2 activity;
	
	PageIndicatorListener(HomeActivity2 activity) {
		super();
		this.activity = activity;
	}

	// 这个方法会在屏幕滚动过程中不断被调用
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	// 定义小红点移动方法
	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < activity.indicatorDots.size(); i++) {
			if (i == position) {
				activity.indicatorDots.get(i).setImageResource(R.drawable.dots1);
			} else {
				activity.indicatorDots.get(i).setImageResource(R.drawable.dots);
			}
		}

		activity.currentPage = position;
		// Slides from the column before the selected one to the selected one: with columnWidth 120
		// and position 2, x moves from 120 to 240.
		TranslateAnimation animation = new TranslateAnimation(activity.columnWidth * (position - 1), activity.columnWidth * position, 0, 0);
		animation.setDuration(500);//设置动画持续时间
		animation.setFillAfter(true);
		activity.heartImage.startAnimation(animation);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
