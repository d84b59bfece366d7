/*
 * Supplies the welcome pager with one freshly inflated page per image resource id, drawn as the
 * background of the page's iv_root. Each returned view also serves as its page key. The pager
 * matches keys by identity in isViewFromObject, and destroyItem removes the same view from the
 * container, which pairs it with the addView in instantiateItem.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingduoduo.R;

class WelcomePagerAdapter extends PagerAdapter {

    final WelcomeActivity activity;

    /**
     * Each entry is a drawable resource id shown at its own index, and the array length sets the
     * page count.
     */
    private int[] images;
    private Context context;
    private JazzyViewPager viewPager;

    public WelcomePagerAdapter(WelcomeActivity activity, int[] images, Context context,
                               JazzyViewPager viewPager) {
        super();
        this.activity = activity;
        this.images = images;
        this.context = context;
        this.viewPager = viewPager;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough to
        // match a view to its key.
        return view == object;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem added, so removing it undoes that addView.
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is inflated for every call, with no recycling, and it has no parent until
        // container.addView attaches it below.
        View view = View.inflate(context, R.layout.item_welcome_page, null);

        ImageView iv_root = (ImageView) view.findViewById(R.id.iv_root);
        iv_root.setBackgroundResource(images[position]);

        container.addView(view);
        return view;
    }
}
