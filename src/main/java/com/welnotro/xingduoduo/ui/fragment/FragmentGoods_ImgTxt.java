/*
 * Shows the image-and-text detail of one product, chosen by the "goodsId" argument, in a ListView
 * with a floating button that jumps back to the top. onCreateView injects the views with ViewUtils
 * and then runs initData, initViews, loadData and bindListeners, so one request is sent each time
 * the view is created. loadImgTxt passes goodsId to ApiClient with an ImgTxtCallback built around
 * handler.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.ImgTxtCallback;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.view.floatbutton.FloatingActionButton;

public class FragmentGoods_ImgTxt extends BaseABFragment {

    private View rootView;


    @ViewInject(2131623954)
    ListView listView;

    @ViewInject(R.id.floatingbutton)
    private FloatingActionButton floatButton;

    String[] imageTexts;
    ImgTxtAdapter adapter;
    /**
     * Starts as an empty string and is replaced in initData; Bundle.getString returns null when
     * the key is absent.
     */
    private String goodsId = "";

    ActionValue<String> textPage = new ActionValue<String>();

    String titleText = "";

    /**
     * Built with a reference to this fragment and wrapped by every ImgTxtCallback that loadImgTxt
     * creates.
     */
    private Handler handler = new ImgTxtHandler(this);

    public static FragmentGoods_ImgTxt newInstance(Bundle args) {
        FragmentGoods_ImgTxt f = new FragmentGoods_ImgTxt();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_pics_texts,
                container, false);
        // Injection must come before initViews, because attachToListView uses both injected
        // fields.
        ViewUtils.inject(this, rootView);
        initData();
        initViews(rootView);
        loadData();
        bindListeners();
        return rootView;
    }

    @Override
    protected void initData() {
        goodsId = getArguments().getString("goodsId");
    }

    @Override
    protected void initViews(View view) {
        // Links the floating button to listView's scrolling.
        floatButton.attachToListView(listView);
    }

    @Override
    protected void loadData() {
        loadImgTxt();
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    @OnClick(R.id.floatingbutton)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floatingbutton:
                YoYo.with(Techniques.RubberBand).duration(500)
                        .playOn(floatButton);
                // The button animation runs alongside the jump; the list takes focus first and is
                // then set to position 0.
                listView.requestFocusFromTouch();
                listView.setSelection(0);
                break;
        }
    }

    private void loadImgTxt() {
        ApiClient.getInstance().fetchImgTxt(getActivity(),
                new ImgTxtCallback(handler),
                goodsId);
    }
}
