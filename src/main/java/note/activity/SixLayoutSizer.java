/*
 * Pre-draw listener that gives six RelativeLayouts one centred square size, equal to the measured
 * height of an image. It acts on the first pre-draw after registration, when the image has its
 * measured size, and then unregisters itself.
 */
package note.activity;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class SixLayoutSizer implements ViewTreeObserver.OnPreDrawListener {
    final HomeActivity2 activity;
    final ImageView image;
    final RelativeLayout layoutOne;
    final RelativeLayout layoutTwo;
    final RelativeLayout layoutThree;
    final RelativeLayout layoutFour;
    final RelativeLayout layoutFive;
    final RelativeLayout layoutSix;

    SixLayoutSizer(HomeActivity2 activity, ImageView image, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout layoutFour,RelativeLayout layoutFive,RelativeLayout layoutSix) {
        this.activity = activity;
        this.image = image;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
    }


    @Override
    public boolean onPreDraw() {
        // Removing the listener before anything else makes this a one-shot call. If it stayed
        // registered, it would rerun before every frame and reapply the params.
        image.getViewTreeObserver().removeOnPreDrawListener(this);
        // make each layout a centered square as tall as the image
        int finalImageHeight =image.getMeasuredHeight();
        // All six layouts share this single params object, so changing it later changes them all.
        // For example, an image measured at 240 px makes each layout 240 by 240.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.height = finalImageHeight;
        params.width = finalImageHeight;
        layoutOne.setLayoutParams(params);
        layoutTwo.setLayoutParams(params);
        layoutThree.setLayoutParams(params);
        layoutFour.setLayoutParams(params);
        layoutFive.setLayoutParams(params);
        layoutSix.setLayoutParams(params);
        // Returning true lets the draw pass continue.
        return true;
    }

}
