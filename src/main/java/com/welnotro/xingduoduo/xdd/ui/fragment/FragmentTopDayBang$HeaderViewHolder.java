/*
 * Holds the views of the ranking header. The constructor binds the annotated fields to the
 * inflated header view, then sizes the background image and the slot container to the full screen
 * width with a proportional height. It also keeps the owning fragment it was built with.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.imageview.RoundedImageView;

class FragmentTopDayBang$HeaderViewHolder {
    @Bind(2131624849)
    ImageView ivDayTop;
    @Bind(2131624850)
    ImageView ivDayTopTitle;
    @Bind(2131624852)
    LinearLayout llytTop2;
    @Bind(2131624853)
    RoundedImageView ivAvatar2;
    @Bind(2131624854)
    TextView ranking2;
    @Bind(2131624855)
    TextView tvName2;
    @Bind(2131624856)
    TextView tvAdd2;
    @Bind(2131624857)
    LinearLayout llytTop1;
    @Bind(2131624858)
    RoundedImageView ivAvatar1;
    @Bind(2131624859)
    TextView ranking1;
    @Bind(2131624860)
    TextView tvName1;
    @Bind(2131624861)
    TextView tvAdd1;
    @Bind(2131624862)
    LinearLayout llytTop3;
    @Bind(2131624863)
    RoundedImageView ivAvatar3;
    @Bind(2131624864)
    TextView ranking3;
    @Bind(2131624865)
    TextView tvName3;
    @Bind(2131624866)
    TextView tvAdd3;
    @Bind(2131624851)
    LinearLayout llytHeaderContainer;
    final FragmentTopDayBang fragment;

    public FragmentTopDayBang$HeaderViewHolder(FragmentTopDayBang fragment, View view) {
        this.fragment = fragment;
        // Binding must come before the resize below, because ivDayTop and llytHeaderContainer stay
        // null until ButterKnife.bind fills them.
        ButterKnife.bind(this, view);
        int w = ScreenUtils.getScreenWidth();
        // Header scales with screen width, keeping a 1080x682 ratio.
        int finalHeight = (int) (682.0F * (w / 1080.0F));
        // One params object serves both views, so the image and the container share the same width
        // and height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, finalHeight);
        this.ivDayTop.setLayoutParams(lp);
        this.llytHeaderContainer.setLayoutParams(lp);
    }
}
