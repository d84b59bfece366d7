/*
 * Runs once before the first draw and copies the root image's measured width and height onto the
 * three top and two bottom layouts, each centred in its parent. It then sizes HomeActivity2's top
 * and bottom views as squares whose side is that width. Top views are centred horizontally, and
 * bottom views are also aligned to their parent's bottom. The listener removes itself before
 * resizing, so the layout changes it causes do not run it again.
 */
package note.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class HomeWidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
	final HomeActivity2 homeActivity;
	final ImageView rootlayout;
	final RelativeLayout top1;
	final RelativeLayout top2;
	final RelativeLayout top3;
	final RelativeLayout bottom1;
	final RelativeLayout bottom2;
	
	
	HomeWidthPreDrawListener(HomeActivity2 activity, ImageView rootlayout, RelativeLayout top1, RelativeLayout top2, RelativeLayout top3, RelativeLayout bottom1, RelativeLayout bottom2){
		this.homeActivity=activity;
		this.rootlayout=rootlayout;
		this.top1=top1;
		this.top2=top2;
		this.top3=top3;
		this.bottom1=bottom1;
		this.bottom2=bottom2;
	}
	
	@Override
	public boolean onPreDraw() {
		
		
		rootlayout.getViewTreeObserver().removeOnPreDrawListener(this);
		// 'with' holds the width; for example, a 300 x 500 root gives 300 x 500 layouts and 300 x
		// 300 views.
		int with = rootlayout.getMeasuredWidth();
		int height = rootlayout.getMeasuredHeight();
		RelativeLayout.LayoutParams layoutParams;
		
		// top1's params are changed in place and shared with top2 and top3, so all three end up
		// with one instance.
		layoutParams = (RelativeLayout.LayoutParams) top1.getLayoutParams();
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		layoutParams.width = with;
		layoutParams.height = height;
		top1.setLayoutParams(layoutParams);
		top2.setLayoutParams(layoutParams);
		top3.setLayoutParams(layoutParams);


		// A single new params object serves all three top views, making each a width-by-width
		// square.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		param.height = with;
		param.width =  with;
		homeActivity.topView1.setLayoutParams(param);
		homeActivity.topView2.setLayoutParams(param);
		homeActivity.topView3.setLayoutParams(param);


		// bottom1's params get the same size as the top layouts and are shared with bottom2.
		layoutParams = (RelativeLayout.LayoutParams) bottom1.getLayoutParams();
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		layoutParams.width = with;
		layoutParams.height = height;

		bottom1.setLayoutParams(layoutParams);
		bottom2.setLayoutParams(layoutParams);


		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Bottom views differ from top views only in also aligning to the parent's bottom edge.
		layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParam.height = with;
		layoutParam.width =  with;
		homeActivity.bottomView1.setLayoutParams(layoutParam);
		homeActivity.bottomView2.setLayoutParams(layoutParam);

		
		// Returning true lets the current frame draw.
		return true;
	}
}
