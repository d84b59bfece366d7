package com.prirara.cube.widget.buttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * A button drawn as a rounded rectangle of one colour, a darker shade while pressed and a grey one
 * while disabled. setUnpressedColor changes the colour. A background given in the layout file is
 * kept until the colour is set from code.
 */
public class UIButton extends Button {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DISABLED_COLOR = 0xFFCCCCCC;

    private int unpressedColor = 0xFF2D9BF0;

    public UIButton(Context context) {
        this(context, null);
    }

    public UIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            updateBackground();
        }
    }

    public void setUnpressedColor(int color) {
        unpressedColor = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(DISABLED_COLOR));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(darker(unpressedColor)));
        states.addState(new int[]{}, shape(unpressedColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics()));
        return shape;
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5,
                Color.blue(color) * 4 / 5);
    }
}
