/*
 * Holds the widgets of the plate header row that FragmentPlatePost inflates and adds above its
 * post list, and keeps a reference to that fragment.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirara.cube.widget.UnScrollListView;
import com.welnotro.xingduoduo.R;

class FragmentPlatePost$HeaderView {
    @Bind(R.id.ivLogo) ImageView ivLogo;
    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.tvDesc) TextView tvDesc;
    @Bind(R.id.lvStickPosts)
    UnScrollListView lvStickPosts;

    final FragmentPlatePost post;

    public FragmentPlatePost$HeaderView(FragmentPlatePost post, View view) {
        this.post = post;
        // Fills the bound fields from the header view passed in, not from the fragment's root
        // view.
        ButterKnife.bind(this, view);
    }
}
