/*
 * Shows a goods item's introduction images in a list, with a floating button that returns the list
 * to its top. readArguments copies the goods id from the argument bundle into goodsId. initData
 * then asks ApiClient for that item's intro images, passing a GoodsImageCallback built on this
 * fragment's GoodsImgTxtHandler so results reach that handler. loadGoods sends whatever goodsId
 * holds at that moment, so the id must be read before initData runs.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsImageCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class FragmentGoods_ImgTxt extends BaseFragment {

    @Bind(R.id.lv)
    ListView listView;
    @Bind(R.id.btnFab)
    FloatingActionButton button_floating_action;
    GoodsImageAdapter refresher;
    String[] tabs;
    private String goodsId = "";

    public static FragmentGoods_ImgTxt newInstance(Bundle bundle) {
        FragmentGoods_ImgTxt f = new FragmentGoods_ImgTxt();
        f.setArguments(bundle);
        return f;
    }


    ActionValue<String> pendingAction = new ActionValue<>();
    String label = "";
    /**
     * Created with this fragment so the image callback can hand its results back here.
     */
    private Handler handler = new GoodsImgTxtHandler(this);

    @Override
    protected void readArguments() {
        // Bundle.getString returns null when "goodsId" is absent, which replaces the empty
        // default. This needs arguments set, as newInstance does.
        goodsId = getArguments().getString("goodsId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_imgtxt;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
        super.initData();
        loadGoods();
    }

    @Override
    protected void setListeners() {
    }

    @Override
    @OnClick(R.id.btnFab)
    public void onClick(View v) {

        // Only the floating button is handled; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btnFab:
                // A 500 ms rubber-band bounce gives visual feedback on the button while the list
                // jumps.
                YoYo.with(Techniques.RubberBand)
                        .duration(500)
                        .playOn(button_floating_action);
                listView.requestFocusFromTouch();
                // Selecting position 0 scrolls the list back to its first row.
                listView.setSelection(0);
                break;
        }
    }

    private void loadGoods(){
        ApiClient.getInstance().getGoodsIntroImages(getActivity(),new GoodsImageCallback(handler),goodsId);
    }
}
