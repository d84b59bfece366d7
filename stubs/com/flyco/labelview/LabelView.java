/* Stand-in for FlycoLabelView's LabelView (not served by any registry): the app only shows or hides
   it, so it is a plain View. */
package com.flyco.labelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View {
    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
