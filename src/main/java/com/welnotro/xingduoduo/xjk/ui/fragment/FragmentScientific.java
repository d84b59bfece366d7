/*
 * Hosts the article category screen: a title bar with a search icon above a sliding tab layout and
 * a view pager. newInstance puts an isScientific flag into the arguments, initParams reads it
 * back, and initData hides the title bar when it is true. initData then requests the article
 * categories through the request manager, wrapping the fragment's handler in
 * ScientificClassifyHandler. The network-error view swaps to the loading view and repeats that
 * request, and the search icon opens ScientificSearchActivity.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ScientificClassifyHandler;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificSearchActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import java.util.ArrayList;

import note.utils.AnimDisplayMode;

/**
 * @description: 科普知识
 */
public class FragmentScientific extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.my_pager)
    ViewPager my_pager;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.rlyt_title)
    RelativeLayout rlyt_title;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;

    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] titles;
    /**
     * Created with the fragment so it exists before loadCategories wraps it.
     */
    Handler handler = new ScientificCategoryHandler(this);
    private boolean isScientific;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scientific;
    }

    /**
     * Use this factory rather than the constructor so the flag sits in the arguments bundle, which
     * survives when the system recreates the fragment.
     */
    public static FragmentScientific newInstance(boolean isScientific) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isScientific", isScientific);
        FragmentScientific fragmentScientific = new FragmentScientific();
        fragmentScientific.setArguments(bundle);
        return fragmentScientific;
    }

    @Override
    protected void initParams() {
        // getArguments() is null for a fragment built with the plain constructor, so this line
        // needs the bundle set by newInstance.
        isScientific = getArguments().getBoolean("isScientific");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The back text is hidden and the share view is shown; initData turns it into a search
        // icon.
        back.setVisibility(View.GONE);
        share.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        // When isScientific is true the whole title bar layout is hidden.
        if (isScientific) {
            rlyt_title.setVisibility(View.GONE);
        }
        title.setText("科普知识");
        share.setImageResource(R.drawable.ic_search);
        // Each call starts a new request, so a retry from the error view simply repeats this one.
        loadCategories();
    }

    private void loadCategories() {
        AppServices.getInstance().getRequestManager().loadArticleCategories(new ScientificClassifyHandler(handler));
    }

    @OnClick({R.id.llyt_network_error, R.id.share})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llyt_network_error:
                // Swaps the error view for the loading view before the category request is sent
                // again.
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadCategories();
                break;
            case R.id.share:
                startActivity(new Intent(mActivity, ScientificSearchActivity.class));
                // Called straight after startActivity so the PUSH_LEFT animation applies to this
                // transition.
                ActivityUtils.overrideActivityAnim(mActivity, AnimDisplayMode.PUSH_LEFT);
                break;
        }
    }
}
