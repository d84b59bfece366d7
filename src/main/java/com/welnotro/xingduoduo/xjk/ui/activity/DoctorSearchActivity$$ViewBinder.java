/*
 * Binds the doctor search screen's widgets to DoctorSearchActivity: the keyword field and its
 * clear button, the search button, the pull-to-refresh list with its state view, the three filter
 * tabs with their labels, and the view used as the popup anchor. Click listeners go on the back
 * button, clear button, search button, the three filter tabs and the retry button. Each view is
 * required and cast to its field's type, so a layout that lacks an id or uses another widget type
 * fails at bind time. unbind clears every field that bind assigned.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorSearchActivity$$ViewBinder<T extends DoctorSearchActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // The base binder runs first, so the fields declared by BaseActivity are bound before this
        // class's own.
        super.bind(finder, target, source);

        View view;
        // The description string only feeds Butter Knife's error message when the view is missing
        // or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(
                new DoctorSearchFirstClickListener(this, target));
        // The keyword field gets no click listener here; the activity's initData watches its text
        // changes instead.
        target.etSearchInputKeyword = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_search_input_keyword, "field 'etSearchInputKeyword'"),
                R.id.et_search_input_keyword, "field 'etSearchInputKeyword'");
        view = (View) finder.findRequiredView(source, R.id.iv_btn_clear_search_input, "field 'btnClearSearchInput' and method 'onClick'");
        target.btnClearSearchInput = (ImageView) finder.castView(view, R.id.iv_btn_clear_search_input, "field 'btnClearSearchInput'");
        view.setOnClickListener(
                new DoctorSearchSecondClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        // The cast is to ImageView, so the widget with id tv_search must be an image view in the
        // layout. The activity's initData later sets optionClickListener on this same view, which
        // replaces the listener set here because a view holds one click listener.
        target.tv_search = (ImageView) finder.castView(view, R.id.tv_search, "field 'tv_search'");
        view.setOnClickListener(
                new DoctorSearchThirdClickListener(this, target));
        target.myListview = (PullToRefreshListView) finder.castView(
                (View) finder.findRequiredView(source, R.id.myListview, "field 'myListview'"),
                R.id.myListview, "field 'myListview'");
        target.mStateView = (StateView) finder.castView(
                (View) finder.findRequiredView(source, R.id.state_view, "field 'mStateView'"),
                R.id.state_view, "field 'mStateView'");
        target.llytTitle = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.llyt_title, "field 'llytTitle'"),
                R.id.llyt_title, "field 'llytTitle'");
        // Each of the three filter tabs gets its own listener class, and the field and listener
        // are attached to the same view instance.
        view = (View) finder.findRequiredView(source, R.id.llyt_address_select, "field 'llytAddressSelect' and method 'onClick'");
        target.llytAddressSelect = (LinearLayout) finder.castView(view, R.id.llyt_address_select, "field 'llytAddressSelect'");
        view.setOnClickListener(
                new DoctorSearchFourthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llyt_sort_select, "field 'llytSortSelect' and method 'onClick'");
        target.llytSortSelect = (LinearLayout) finder.castView(view, R.id.llyt_sort_select, "field 'llytSortSelect'");
        view.setOnClickListener(
                new DoctorSearchFifthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llyt_classify_select, "field 'llytClassifySelect' and method 'onClick'");
        target.llytClassifySelect = (LinearLayout) finder.castView(view, R.id.llyt_classify_select, "field 'llytClassifySelect'");
        view.setOnClickListener(
                new DoctorSearchSixthClickListener(this, target));
        target.searchOption = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_search_option, "field 'searchOption'"),
                R.id.ll_search_option, "field 'searchOption'");
        // No cast is needed because the field is declared as a plain View; the activity uses it as
        // the anchor below which all three popups drop down.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.tvArea = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"),
                R.id.tv_area, "field 'tvArea'");
        target.tvSort = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'"),
                R.id.tv_sort, "field 'tvSort'");
        target.tvClassify = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify'"),
                R.id.tv_classify, "field 'tvClassify'");
        // btnRetry has no field, so only its click listener is attached and its description names
        // just the method.
        view = (View) finder.findRequiredView(source, R.id.btnRetry, "method 'onClick'");
        view.setOnClickListener(
                new DoctorSearchSeventhClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // All fifteen fields assigned in bind are cleared; btnRetry has no field and so nothing to
        // clear.
        target.back = null;
        target.etSearchInputKeyword = null;
        target.btnClearSearchInput = null;
        target.tv_search = null;
        target.myListview = null;
        target.mStateView = null;
        target.llytTitle = null;
        target.llytAddressSelect = null;
        target.llytSortSelect = null;
        target.llytClassifySelect = null;
        target.searchOption = null;
        target.view = null;
        target.tvArea = null;
        target.tvSort = null;
        target.tvClassify = null;
    }
}
