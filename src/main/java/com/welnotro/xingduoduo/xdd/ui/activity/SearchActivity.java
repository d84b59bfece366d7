/*
 * Search screen: a keyword input with clear and start buttons sits above a sliding tab bar whose
 * pager holds a hot-searches fragment and a recent-searches fragment. Text changes and editor
 * actions on the input go to SearchTextWatcher and SearchEditorActionListener, which both receive
 * this activity. A start-search tap saves the keyword, passes it to fragmentSearchRecently and
 * opens the goods list. That fragment is created in initContent, so a search tap relies on
 * initContent having run.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentSearchHot;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentSearchRecently;

import java.util.ArrayList;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity
{
    @Bind(R.id.et_search_input_keyword)
    EditText etSearchInputKeyword;
    @Bind(R.id.btn_clear_search_input)
    Button btnClearSearchInput;
    @Bind(R.id.btn_start_search)
    UIButton btnStartSearch;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    //热门搜索fragment
    FragmentSearchHot fragmentSearchHot;
    //最近搜索fragment
    FragmentSearchRecently fragmentSearchRecently;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    protected void initData()
    {
        super.initData();
    }

    @Override
    protected void initContent()
    {
        fragmentSearchHot = FragmentSearchHot.newInstance();
        fragmentSearchRecently = FragmentSearchRecently.newInstance();

        // List order fixes tab order: index 0 is hot searches and index 1 is recent searches,
        // matching the titles array below.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(fragmentSearchHot);
        mFragments.add(fragmentSearchRecently);

        String[] title = new String[]{"热门搜索","最近搜索"};
        // The titles and the fragments are paired by index, so both arrays must keep the same
        // length and order.
        tabLayout.setViewPager(viewpager,title,activity,mFragments);
    }

    @Override
    protected void initListener()
    {
        super.initListener();

        // Both listeners get this activity, so they can act on its views and state.
        etSearchInputKeyword.addTextChangedListener(new SearchTextWatcher(this));
        etSearchInputKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * 启动当前Activity
     *
     * @param context
     */
    public static void start(Context context)
    {
        // Opens the screen through the shared ActivityNavigator with no extras.
        ActivityNavigator.getInstance().startActivity(context, SearchActivity.class);
    }

    @OnClick({R.id.btn_clear_search_input, R.id.btn_start_search})
    @Override
    public void onClick(View v) {
        // The base handler runs first, so any handling it has for these ids happens before the
        // cases below.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_clear_search_input:
                // 清空填写的宝贝名称
                etSearchInputKeyword.setText("");
                break;
            case R.id.btn_start_search:
                // 按钮文字为“搜索”时执行搜索，否则返回
                if (btnStartSearch.getText().toString().equals("搜索")) {
                    // Trimming means an input of "  shoes " is saved, shown and searched as
                    // "shoes". An input of only spaces becomes an empty keyword and still goes
                    // through the same steps.
                    String keyword = etSearchInputKeyword.getText().toString().trim();
                    // The keyword goes both to the session's history and straight into the
                    // recent-search fragment, so the recent tab shows it without reloading.
                    SessionStore.getInstance().addSearchHistory(keyword);
                    fragmentSearchRecently.addSearchKeyword(keyword);
                    // 跳转商品集合列表
                    GoodsClassifyActivity.start(activity, "", keyword, 4);
                } else {
                    onBackPressed();
                }
                break;
        }
    }
}
