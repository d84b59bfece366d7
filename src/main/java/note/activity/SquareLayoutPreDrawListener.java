/*
 * Once the image has been measured, makes two relative layouts square, with a side equal to the
 * image's measured height, and centers them in their parents. It runs only on the first pre-draw.
 */
package note.activity;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class SquareLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	
	final HomeActivity2 activity;
	final ImageView imageView;
	final RelativeLayout targetLayout;
	final RelativeLayout secondLayout;

	SquareLayoutPreDrawListener(HomeActivity2 activity, ImageView imageView, RelativeLayout targetLayout, RelativeLayout dotText) {
		super();
		this.activity = activity;
		this.imageView = imageView;
		this.targetLayout = targetLayout;
		this.secondLayout = dotText;
	}

	@Override
	public boolean onPreDraw() {
		// Detaching first keeps the resize from running again on the draw pass that the new layout
		// params request.
		imageView.getViewTreeObserver().removeOnPreDrawListener(this);

		int imageHeight = imageView.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.height = imageHeight;
        layoutParams.width = imageHeight;
        targetLayout.setLayoutParams(layoutParams);
		// Both layouts share one params object, so they get the same size and centering rule.
		secondLayout.setLayoutParams(layoutParams);
		
		
        // Returning true lets the current draw go ahead.
        return true;
	}
}
