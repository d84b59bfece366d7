package com.prirara.cube.base;

import android.os.Bundle;

import com.prirara.cube.app.ActivityBinder;
import com.prirara.cube.swipeback.SwipeBackActivity;

/**
 * Base screen of the cube library: swipe-to-close, registered with {@link ActivityBinder} while
 * alive, and a set of setup steps that subclasses override and call from their onCreate in the
 * order they need. The steps do nothing here.
 */
public class BaseActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        ActivityBinder.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /** Leaves the screen. */
    public void goBack() {
        finish();
    }

    protected void loadIntentData() {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initUI() {
    }

    protected void initUi() {
    }

    protected void setupLayout() {
    }

    protected void setupViews() {
    }

    protected void setupContent() {
    }

    protected void initAdapter() {
    }

    protected void bindData() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setListener() {
    }

    protected void bindListeners() {
    }

    protected void initOthers() {
    }

    protected void afterInit() {
    }
}
