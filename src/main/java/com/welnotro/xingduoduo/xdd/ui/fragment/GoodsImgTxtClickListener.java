/*
 * Debounced click listener made with the image-text view binder; each accepted click is forwarded
 * to FragmentGoods_ImgTxt.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsImgTxtClickListener extends DebouncingOnClickListener {
    final FragmentGoods_ImgTxt$$ViewBinder binder;
    final FragmentGoods_ImgTxt txt;

    GoodsImgTxtClickListener(FragmentGoods_ImgTxt$$ViewBinder binder, FragmentGoods_ImgTxt fragmentGoods_ImgTxt) {
        this.binder = binder;
        this.txt = fragmentGoods_ImgTxt;
    }

    @Override
    public void doClick(View p0) {
        this.txt.onClick(p0);
    }
}
