package com.prirara.cube.ui;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base fragment of the cube library: a set of setup steps that subclasses override and call from
 * their own onCreateView / onActivityCreated in the order they need. The steps do nothing here.
 */
public class MagicBaseFragment extends Fragment {

    protected void initActivity() {
    }

    protected void initVariables() {
    }

    protected void loadConfig() {
    }

    protected void loadOnlineConfig() {
    }

    protected void loadTitles() {
    }

    protected void initData() {
    }

    protected void initView(View view) {
    }

    protected void initViews() {
    }

    protected void initViews(View view) {
    }

    protected void initUI(View view) {
    }

    protected void setupLayout(View view) {
    }

    protected void layoutViews(View view) {
    }

    protected void setupListView(View view) {
    }

    protected void setupViews() {
    }

    protected void setViewData() {
    }

    protected void bindData() {
    }

    protected void loadData() {
    }

    protected void initListeners() {
    }

    protected void setListener() {
    }

    protected void setListeners() {
    }

    protected void setupListeners() {
    }

    protected void bindListeners() {
    }
}
