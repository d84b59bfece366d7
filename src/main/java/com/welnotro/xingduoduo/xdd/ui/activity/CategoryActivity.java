/*
 * Hosts the category list. The activity supplies its layout and, when data is initialised, places
 * a new FragmentCategory into the fl_category container.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCategory;

/**
 * 分类页面
 */
public class CategoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    /**
     * Opened through the shared navigator with no extras.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity(context, CategoryActivity.class);
    }

    @Override
    protected void initData() {
        // 创建事物
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 添加
        transaction.add(R.id.fl_category, new FragmentCategory());
        // 提交
        transaction.commit();

    }

    @Override
    protected void setupViews() {

    }
}
