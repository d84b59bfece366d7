/*
 * Before every draw, copies the first indicator dot's measured width onto the heart image, so the
 * heart stays as wide as one dot. Unlike the square sizers, it never detaches.
 */
package note.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class WidthSyncListener implements ViewTreeObserver.OnPreDrawListener {
    
    final HomeActivity2 activity;
    
    WidthSyncListener(HomeActivity2 activity) {
		this.activity = activity;
	}



	@Override
    public boolean onPreDraw() {
        int width = activity.indicatorDot1.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = activity.heartImage.getLayoutParams();
        layoutParams.width = width;
        activity.heartImage.setLayoutParams(layoutParams);
        return true;
    }
}
