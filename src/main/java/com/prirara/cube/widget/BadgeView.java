/*
 * Shows a small red rounded label over one corner, or the centre, of another view. Giving a target
 * to the constructor moves that target into a new FrameLayout, which takes the target's old slot
 * and layout params, and then adds the badge on top. Position and margins are kept in fields and
 * turned into FrameLayout gravity and margins by applyPosition, which does nothing until the badge
 * sits in a FrameLayout. The badge starts GONE, so show() must be called before it appears.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small round label (a count or "NEW") shown over a corner of a target view. The target is put
 * in a FrameLayout in its place so the badge can lie over it. Hidden until show().
 */
public class BadgeView extends TextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private int badgePosition = POSITION_TOP_RIGHT;
    private int horizontalMargin;
    private int verticalMargin;
    private final GradientDrawable badgeBackground = new GradientDrawable();

    public BadgeView(Context context) {
        // The cast selects the AttributeSet constructor; a bare null would be ambiguous with the
        // View constructor.
        this(context, (AttributeSet) null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(5);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        badgeBackground.setCornerRadius(dp(10));
        badgeBackground.setColor(0xFFFF0000);
        setBackground(badgeBackground);
        setVisibility(GONE);
    }

    public BadgeView(Context context, View target) {
        this(context, (AttributeSet) null);
        // Attaching comes after the delegated constructor has set up the badge's look.
        attachTo(target);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void attachTo(View target) {
        ViewParent parent = target.getParent();
        // A target with no ViewGroup parent is left untouched and the badge stays unattached, so
        // later position settings have no visible effect.
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        group.removeView(target);
        FrameLayout holder = new FrameLayout(getContext());
        // The holder takes the target's index and layout params, so the parent lays it out exactly
        // where the target was.
        group.addView(holder, index, targetParams);
        holder.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the target, so the badge draws above it.
        holder.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        applyPosition();
    }

    /** One of the POSITION_ constants. */
    public void setBadgePosition(int position) {
        badgePosition = position;
        applyPosition();
    }

    /** Distance in pixels from the left or right edge of the target. */
    public void setBadgeMargin(int margin) {
        horizontalMargin = margin;
        applyPosition();
    }

    /** Distance in pixels from the top or bottom edge of the target. */
    public void setBadgeMargin2(int margin) {
        verticalMargin = margin;
        applyPosition();
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBackground.setColor(color);
        // The drawable is the view's background, so a redraw is enough to show the new colour.
        invalidate();
    }

    private void applyPosition() {
        // Before attachment the layout params are not FrameLayout ones, so settings are only
        // stored; attachTo applies them afterwards.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.TOP | Gravity.LEFT;
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                break;
            // Any value not matched above, POSITION_TOP_RIGHT and unknown numbers alike, ends up
            // here as top-right.
            default:
                lp.gravity = Gravity.TOP | Gravity.RIGHT;
                break;
        }
        // Both margins are set on both sides. With TOP|RIGHT gravity, for example, the top and
        // right margins are the ones that move the badge in from the corner.
        lp.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        // Setting the params again requests a new layout so the change shows.
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

}
