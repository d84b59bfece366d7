/*
 * Supplies the category grid views. For each ACategory row it reuses or inflates a category_item
 * view and sizes the bordered logo with the fragment's shared categoryItemParams. It then loads
 * the logo image and attaches a click listener bound to that row's position.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prirara.cube.widget.imageview.UIImageViewBorder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.ACategory;

import java.util.List;

class CategoryListAdapter extends BaseListAdapter2<ACategory> {
    final FragmentCategory category;

    public CategoryListAdapter(FragmentCategory category, Context context, List list) {
        super(context, list);
        this.category = category;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A view is inflated only when none is offered for reuse. Size, image and listener are all
        // reapplied on every call, so a reused view reflects the current item.
        if (view == null) {
            view = View.inflate(context, R.layout.category_item, null);
        }
        UIImageViewBorder ii =
                (UIImageViewBorder) com.prirara.cube.utils.ViewFinder.find(view,
                        R.id.category_logo);
        ii.setLayoutParams(category.categoryItemParams);
        String s = list.get(i).getCommonLogoPath();
        ImageLoaderUtils.displayImage(s, ii);
        ii.setOnClickListener(new CategoryItemClickListener(this, i));
        return view;
    }
}
