/*
 * Runs once before the first draw of the root image and sizes ten views as squares whose side is
 * the image's measured height, each centred in its parent. The ten views are the five square views
 * of HomeActivity2 and the five given top and bottom layouts.
 */
package note.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class HomeSquarePreDrawListener implements ViewTreeObserver.OnPreDrawListener{
	final HomeActivity2 homeActivity;
	final ImageView rootLayout;
	final RelativeLayout top1;
	final RelativeLayout top2;
	final RelativeLayout top3;
	final RelativeLayout bottom1;
	final RelativeLayout bottom2;
	
	
	HomeSquarePreDrawListener(HomeActivity2 activity, ImageView rootlayout, RelativeLayout top1, RelativeLayout top2, RelativeLayout top3, RelativeLayout bottom1, RelativeLayout bottom2){
		this.homeActivity=activity;
		this.rootLayout=rootlayout;
		this.top1=top1;
		this.top2=top2;
		this.top3=top3;
		this.bottom1=bottom1;
		this.bottom2=bottom2;
	}
	
	@Override
	public boolean onPreDraw() {
		
		// The listener removes itself first, so the layout pass that setLayoutParams triggers does
		// not run this sizing again.
		rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
		// Measured height is ready at pre-draw time; for example, a 600 px tall image gives 600 x
		// 600 squares.
		int height = rootLayout.getMeasuredHeight();
		
		RelativeLayout.LayoutParams rl0 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		rl0.addRule(RelativeLayout.CENTER_IN_PARENT);
		rl0.height = height ;
		rl0.width =  height;

		
		// One params object is shared by all five square views, so a later change to it affects
		// all of them.
		homeActivity.squareView1.setLayoutParams(rl0);
		homeActivity.squareView2.setLayoutParams(rl0);
		homeActivity.squareView3.setLayoutParams(rl0);
		homeActivity.squareView4.setLayoutParams(rl0);
		homeActivity.squareView5.setLayoutParams(rl0);
		
		RelativeLayout.LayoutParams layoutParams;
		// top1's own params are resized and then set on top2 and top3 too, so the three layouts
		// share one instance.
		layoutParams = (RelativeLayout.LayoutParams) top1.getLayoutParams();
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		layoutParams.height = height;
		layoutParams.width = height;
		top1.setLayoutParams(layoutParams);
		top2.setLayoutParams(layoutParams);
		top3.setLayoutParams(layoutParams);
		
		layoutParams = (RelativeLayout.LayoutParams) bottom1.getLayoutParams();
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		layoutParams.height = height;
		layoutParams.width = height;
		bottom1.setLayoutParams(layoutParams);
		bottom2.setLayoutParams(layoutParams);
		// Returning true lets the current frame draw.
		return true;
	}
}
