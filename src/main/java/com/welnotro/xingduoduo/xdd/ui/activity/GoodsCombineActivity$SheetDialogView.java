/*
 * Drives the bottom sheet where a user picks one spec for a single companion item at a list
 * position. The constructor binds views, fills the poster and price, attaches a tag adapter over
 * the item's standards and restores an earlier pick. Confirming writes the chosen standard back
 * into the activity's goodsList, selectedGoodsMap and list adapter, then closes the activity's
 * sheetDialog, so the activity must set those fields before building this view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import com.welnotro.xingduoduo.xdd.model.GoodsStandard;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * SheetDialogView Dialog
 */
class GoodsCombineActivity$SheetDialogView implements View.OnClickListener {
    @Bind(R.id.ivPoster)
    ImageView ivPoster;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvSize)
    TextView tvSize;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @Bind(R.id.btn_sure)
    UIButton btnSure;
    /**
     * Index of the item in activity.goodsList, also used as its key in selectedGoodsMap.
     */
    public int position;
    GoodsSimple goodsSimple;
    ArrayList<GoodsStandard> standards;

    final GoodsCombineActivity activity;

    public GoodsCombineActivity$SheetDialogView(GoodsCombineActivity activity, View view, int position, GoodsSimple goodsSimple) {
        this.activity = activity;
        ButterKnife.bind(this, view);
        this.position = position;
        this.goodsSimple = goodsSimple;
        standards = goodsSimple.getProductDetail();
        // Only the first standard is checked: if its spec text is empty it gets a default label,
        // and the updated list is stored back on the activity's item at this position.
        if (TextUtils.isEmpty(standards.get(0).getSpecifications())) {
            standards.get(0).setSpecifications("标准规格");
            activity.goodsList.get(position).setProductDetail(standards);
        }

        ImageLoaderUtils.displayImage(goodsSimple.getCommonLogoPath(), ivPoster);
        tvPrice.setText("￥" + goodsSimple.getGoods_price());
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);

        final TagAdapter<GoodsStandard> adapter = new SpecTagAdapter(this, standards, activity);
        flowLayout.setAdapter(adapter);

        //回显
        if (activity.selectedGoodsMap.containsKey(position)) {
            adapter.setSelectedList(new int[]{standards.indexOf(goodsSimple.getProduct())});
            tvPrice.setText(goodsSimple.getProduct().getPrice());
            tvSize.setText(goodsSimple.getProduct().getSpecifications());
        }
        flowLayout.setOnTagClickListener(new SpecTagClickListener(this, activity));
        flowLayout.setOnSelectListener(new SpecSelectionListener(this, activity, goodsSimple));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                activity.sheetDialog.dismiss();
                break;
            case R.id.btn_sure:
                // The selected set holds tag indexes into standards; the first element of its
                // array form picks the standard, e.g. a selection of {2} stores standards.get(2).
                if (flowLayout.getSelectedList().size() > 0) {
                    Integer[] ints = {};
                    goodsSimple.setProduct(standards.get(flowLayout.getSelectedList().toArray(ints)[0]));
                    activity.goodsList.set(position, goodsSimple);
                    activity.selectedGoodsMap.put(position, goodsSimple);
                    // The adapter is given the updated list first, so updatePrice runs after the
                    // adapter already holds this change.
                    activity.adapter.setGoodsList(activity.goodsList);
                    activity.adapter.updatePrice();
                    activity.sheetDialog.dismiss();
                } else {
                    ToastUtils.show("请选择商品规格");
                }
                break;
        }
    }
}
