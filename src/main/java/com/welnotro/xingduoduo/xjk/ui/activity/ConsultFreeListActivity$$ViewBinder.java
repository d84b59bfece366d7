/*
 * Binds the free-consultation list screen's views onto a ConsultFreeListActivity after the base
 * binder has bound its own, and attaches click listeners to six views. Each lookup goes through
 * findRequiredView, which in ButterKnife throws when the id is missing from the layout and names
 * the field or method from the description string in its message. unbind reverses only the field
 * assignments.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ConsultFreeListActivity$$ViewBinder<T extends ConsultFreeListActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        // The base class binds its own fields first, and both bind and unbind call super before
        // doing their own work.
        super.bind(finder, target, source);

        View view;
        // This view is both the back field and a click source, so it is fetched once into the
        // local and reused for both.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new ConsultFreeListClickListener1(this, target));
        target.listview = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'listview'"), R.id.list_view, "field 'listview'");
        target.etSearchInputKeyword = finder.castView(finder.findRequiredView(source, R.id.etSearchInputKeyword, "field 'etSearchInputKeyword'"), R.id.etSearchInputKeyword, "field 'etSearchInputKeyword'");
        target.tvAdministrative = finder.castView(finder.findRequiredView(source, R.id.tv_administrative, "field 'tvAdministrative'"), R.id.tv_administrative, "field 'tvAdministrative'");
        view = finder.findRequiredView(source, R.id.llyt_administrativeSelect, "field 'llytAdministrativeSelect' and method 'onClick'");
        target.llytAdministrativeSelect = finder.castView(view, R.id.llyt_administrativeSelect, "field 'llytAdministrativeSelect'");
        view.setOnClickListener(new ConsultFreeListClickListener2(this, target));
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.llyt_timeSelect, "field 'llytTimeSelect' and method 'onClick'");
        target.llytTimeSelect = finder.castView(view, R.id.llyt_timeSelect, "field 'llytTimeSelect'");
        view.setOnClickListener(new ConsultFreeListClickListener3(this, target));
        target.mStateView = finder.castView(finder.findRequiredView(source, R.id.mStateView, "field 'mStateView'"), R.id.mStateView, "field 'mStateView'");
        target.searchOption = finder.castView(finder.findRequiredView(source, R.id.searchOption, "field 'searchOption'"), R.id.searchOption, "field 'searchOption'");
        // common_line is kept as a plain View with no cast, and the activity anchors both of its
        // popups under it.
        target.view = finder.findRequiredView(source, R.id.common_line, "field 'view'");
        // The last three ids get only click listeners and no field, so unbind has nothing of
        // theirs to clear.
        view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
        view.setOnClickListener(new ConsultFreeListClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        view.setOnClickListener(new ConsultFreeListClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.del_search_word, "method 'onClick'");
        view.setOnClickListener(new ConsultFreeListClickListener6(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulls each of the ten fields assigned in bind, in the same order.
        target.back = null;
        target.listview = null;
        target.etSearchInputKeyword = null;
        target.tvAdministrative = null;
        target.llytAdministrativeSelect = null;
        target.tvTime = null;
        target.llytTimeSelect = null;
        target.mStateView = null;
        target.searchOption = null;
        target.view = null;
    }
}
