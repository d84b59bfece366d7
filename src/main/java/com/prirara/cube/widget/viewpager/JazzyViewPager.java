/*
 * Applies one of three page-turn animations to a support ViewPager, and keeps a map from page
 * position to page view. setTransitionEffect installs a PageTransformer for Tablet or CubeIn.
 * Standard, or any other value, removes the transformer. Each transformer is then called by
 * ViewPager for every visible page as it scrolls. The position map is only written in this class.
 */
package com.prirara.cube.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * A ViewPager that animates page changes with the chosen transition effect. Adapters register the
 * view they built for each position with setObjectForPosition (or a).
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard, Tablet, CubeIn
    }

    /**
     * Keyed by page position. Registering a second view for the same position replaces the first.
     */
    private final SparseArray<View> pageViews = new SparseArray<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        switch (effect) {
            case Tablet:
                setPageTransformer(false, new PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // Pages left of centre (position < 0) swing about their right edge, and
                        // the others about their left edge.
                        page.setPivotX(position < 0 ? page.getWidth() : 0);
                        page.setPivotY(page.getHeight() / 2f);
                        // The rotation is -30 times the offset within one page width. For example,
                        // 0.5 gives -15 degrees and -1 gives 0. Pages a full width or more away
                        // are reset to 0.
                        page.setRotationY(Math.abs(position) < 1 ? -30f * position : 0);
                    }
                });
                break;
            case CubeIn:
                setPageTransformer(false, new PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // For example, position -0.5 pivots at the page width and rotates by -45
                        // degrees.
                        page.setPivotX(position > 0 ? 0 : page.getWidth());
                        page.setPivotY(page.getHeight() / 2f);
                        page.setRotationY(Math.abs(position) < 1 ? 90f * position : 0);
                    }
                });
                break;
            default:
                // A null transformer clears any earlier effect, so pages slide without rotation.
                setPageTransformer(false, null);
                break;
        }
    }

    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
    }
}
