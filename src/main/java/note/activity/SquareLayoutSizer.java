/*
 * Gives nine relative layouts one square size, taking the side from the measured height of the
 * activity's hotel image and centering each horizontally. It acts on the first pre-draw and then
 * detaches, so the hotel image has to be measured by then.
 */
package note.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class SquareLayoutSizer implements ViewTreeObserver.OnPreDrawListener {
    final HomeActivity2 activity;
    final RelativeLayout squareLayout1;
    final RelativeLayout squareLayout2;
    final RelativeLayout squareLayout3;
    final RelativeLayout squareLayout4;
    final RelativeLayout squareLayout5;
    final RelativeLayout squareLayout6;
    final RelativeLayout squareLayout7;
    final RelativeLayout squareLayout8;
    final RelativeLayout squareLayout9;
    
    
    SquareLayoutSizer(HomeActivity2 activity, RelativeLayout squareLayout1, RelativeLayout squareLayout2,
			RelativeLayout squareLayout3, RelativeLayout squareLayout4, RelativeLayout squareLayout5,
			RelativeLayout squareLayout6, RelativeLayout squareLayout7, RelativeLayout squareLayout8,
			RelativeLayout squareLayout9) {
		super();
		this.activity = activity;
		this.squareLayout1 = squareLayout1;
		this.squareLayout2 = squareLayout2;
		this.squareLayout3 = squareLayout3;
		this.squareLayout4 = squareLayout4;
		this.squareLayout5 = squareLayout5;
		this.squareLayout6 = squareLayout6;
		this.squareLayout7 = squareLayout7;
		this.squareLayout8 = squareLayout8;
		this.squareLayout9 = squareLayout9;
	}


	@Override
    public boolean onPreDraw() {
        // The sizer removes itself from the hotel image's observer, so it must be registered on
        // that observer for the resize to happen once rather than on every frame.
        activity.hotelImage.getViewTreeObserver().removeOnPreDrawListener(this);

        // The image width plays no part: an image 300 px tall yields nine 300 × 300 layouts.
        int imageHeight = activity.hotelImage.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // No vertical rule is added, so each layout sits at the top of its parent.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.height = imageHeight;
        layoutParams.width = imageHeight;
        // All nine share this one params object, so a later change to it affects every one of
        // them.
        squareLayout1.setLayoutParams(layoutParams);
        squareLayout2.setLayoutParams(layoutParams);
        squareLayout3.setLayoutParams(layoutParams);
        squareLayout4.setLayoutParams(layoutParams);
        squareLayout5.setLayoutParams(layoutParams);
        squareLayout6.setLayoutParams(layoutParams);
        squareLayout7.setLayoutParams(layoutParams);
        squareLayout8.setLayoutParams(layoutParams);
        squareLayout9.setLayoutParams(layoutParams);

        
        // Returning true lets the pending draw proceed while the new sizes are laid out.
        return true;
    }
}
