/*
 * Lists forum plates by category, one FragmentPlates page per category in a PullToNextLayout, with
 * a popup list of categories beside it. initContent sets up the popup and asks the API for
 * categories; the BBSPlatesCallback reports through handler. showCategories turns a category list
 * into pages and into the popup adapter's rows. initPopView creates popupWindow, popView and
 * categoryAdapter together, and setListeners reads popView, so initPopView has to run first. A
 * result with request code 1 and result code 2 loads the categories again.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.prirara.cube.widget.buttons.UIButton;
import com.mingle.pulltonextlayout.PullToNextLayout;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPlatesCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlateCategory;
import com.welnotro.xingduoduo.xdd.model.BBSPlates;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentPlates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 板块
 */
public class ForumPlatesActivity extends BaseActivity {
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.tv_category)
    RoundTextView tvCategory;
    @Bind(R.id.pullToNextLayout)
    PullToNextLayout pullToNextLayout;

    @Bind(R.id.rlyt_change)
    RelativeLayout rlytChange;


    /**
     * Holds the views bound from the popup layout; replaced each time initPopView runs.
     */
    PopView popView;

    PopupWindow popupWindow;


    private String[] categories = new String[]{"情感", "性致", "健康", "生活", "兴趣", "自拍", "话题"};

    ForumPlatesAdapter categoryAdapter;

    /**
     * Passed to each BBSPlatesCallback created in loadCategories.
     */
    private Handler handler = new ForumPlatesHandler(this);

    int selectedIndex = 0;

    FragmentManager fragmentManager;

    BBSPlates plates;

    ActionValue<BBSPlateCategory> actionValue = new ActionValue<>();

    /**
     * List given to the popup adapter in initPopView; loadCategories checks it to decide on the
     * loading view.
     */
    List<BBSPlateCategory> categoryList = new ArrayList<>();

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity(context, ForumPlatesActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_plates;
    }

    @Override
    protected void initData() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initContent() {
        super.initContent();

        tvCommonTitle.setText("所有板块");
        btnCommonRight.setVisibility(View.INVISIBLE);

        initPopView();

        loadCategories();
    }

    @Override
    protected void setListeners() {
        // popView must already exist here, which initContent ensures through initPopView.
        pullToNextLayout.setOnItemSelectListener(new ForumPlatesPageListener(this));

        popView.lvCategory.setOnItemClickListener(new ForumPlatesItemClickListener(this));
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_category})
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_category:
                // A missing popup is rebuilt, which also builds a new categoryAdapter over
                // categoryList.
                if (null == popupWindow) {
                    initPopView();
                }
                // Opens the full-size popup anchored below rlytChange.
                popupWindow.showAsDropDown(rlytChange);
                break;
        }
    }

    /**
     * Changes the caller's list in place: a category whose forum list is empty is removed, and
     * each one left gets a page. Example: three categories with the second empty yield two pages,
     * and the adapter gets the same two, so page index and row index match.
     */
    public void showCategories(List<BBSPlateCategory> categories) {
        List<Fragment> fragments = new ArrayList<>();
        // Categories without forums are dropped from the list
        Iterator<BBSPlateCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            BBSPlateCategory category = iterator.next();
            if (category.getForum().isEmpty()) {
                iterator.remove();
            } else {
                fragments.add(FragmentPlates.newInstance(category));
            }
        }

        // Exceptions from building the pages or updating the adapter are printed instead of
        // propagating.
        try {
            // Position 0 opens the first category that kept its forums.
            pullToNextLayout.setAdapter(new com.mingle.pulltonextlayout.adapter.FragmentAdapter(fragmentManager, fragments), 0);

            categoryAdapter.setData(categories);
            categoryAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCategories() {
        ApiClient.getInstance().getCategoryForums(context, new BBSPlatesCallback(handler));

        // The loading view appears only while categoryList is empty.
        if (categoryList.isEmpty()) showLoadingView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (1 == requestCode && 2 == resultCode) {
            loadCategories();
        }
    }

    /**
     * Inflates the popup layout into a window that fills its parent and wires the category list to
     * a new adapter.
     */
    private void initPopView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pop_category, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popView = new PopView(this, view);
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        categoryAdapter = new ForumPlatesAdapter(this, context, categoryList);
        popView.lvCategory.setAdapter(categoryAdapter);
    }


    /**
     * Binds the popup's views; a click on rlytPop closes the owning activity's popup, and so does
     * any other click, through the default branch.
     */
    static class PopView implements View.OnClickListener {
        @Bind(R.id.lv_category)
        ListView lvCategory;
        @Bind(R.id.rlyt_pop)
        RelativeLayout rlytPop;

        final ForumPlatesActivity activity;


        public PopView(ForumPlatesActivity activity, View view) {
            this.activity = activity;

            // Binding has to happen before rlytPop is used on the next line.
            ButterKnife.bind(this, view);

            rlytPop.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rlyt_pop:
                    activity.popupWindow.dismiss();
                    break;
                default:
                    activity.popupWindow.dismiss();
                    break;
            }
        }
    }
}
