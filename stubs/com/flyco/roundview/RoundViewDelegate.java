/* Stand-in for FlycoRoundView's RoundViewDelegate (not served by any registry): gives its view a
   GradientDrawable background with the set color and corner radius. */
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.setBackground(background);
    }

    /** radius in pixels */
    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
        view.setBackground(background);
    }
}
