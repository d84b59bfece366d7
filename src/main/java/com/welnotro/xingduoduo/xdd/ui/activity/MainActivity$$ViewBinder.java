/*
 * Attaches MainActivity's tab buttons and tab containers to its fields, after the base class has
 * bound its own views. bind looks up each of the seven views by resource id in source, casts it to
 * the field's declared type and stores it on the target. unbind clears the same seven fields,
 * again after the base class. The quoted strings name the field in the error raised when a view is
 * missing or has the wrong type.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binding runs first, so views declared in BaseActivity are already set before
        // this subclass's fields are filled.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws instead of returning null when the id is absent, so a layout
        // lacking any of these ids stops binding at that view.
        view = finder.findRequiredView(source, R.id.btn_main_menu_tab1, "field 'btnMainMenuTab1'");
        target.btnMainMenuTab1 = finder.castView(view, R.id.btn_main_menu_tab1, "field 'btnMainMenuTab1'");
        view = finder.findRequiredView(source, R.id.btn_main_menu_tab2, "field 'btnMainMenuTab2'");
        target.btnMainMenuTab2 = finder.castView(view, R.id.btn_main_menu_tab2, "field 'btnMainMenuTab2'");
        view = finder.findRequiredView(source, R.id.rlyt_main_menu_tabcontainer2, "field 'rlytMainMenuTabcontainer2'");
        target.rlytMainMenuTabcontainer2 = finder.castView(view, R.id.rlyt_main_menu_tabcontainer2, "field 'rlytMainMenuTabcontainer2'");
        view = finder.findRequiredView(source, R.id.btn_main_menu_tab3, "field 'btnMainMenuTab3'");
        target.btnMainMenuTab3 = finder.castView(view, R.id.btn_main_menu_tab3, "field 'btnMainMenuTab3'");
        view = finder.findRequiredView(source, R.id.llyt_main_menu_tabcontainer3, "field 'llytMainMenuTabcontainer3'");
        target.llytMainMenuTabcontainer3 = finder.castView(view, R.id.llyt_main_menu_tabcontainer3, "field 'llytMainMenuTabcontainer3'");
        view = finder.findRequiredView(source, R.id.btn_main_menu_tab4, "field 'btnMainMenuTab4'");
        target.btnMainMenuTab4 = finder.castView(view, R.id.btn_main_menu_tab4, "field 'btnMainMenuTab4'");
        view = finder.findRequiredView(source, R.id.btn_main_menu_tab5, "field 'btnMainMenuTab5'");
        target.btnMainMenuTab5 = finder.castView(view, R.id.btn_main_menu_tab5, "field 'btnMainMenuTab5'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Setting the fields to null drops the activity's references to the views once unbinding
        // is done.
        target.btnMainMenuTab1 = null;
        target.btnMainMenuTab2 = null;
        target.rlytMainMenuTabcontainer2 = null;
        target.btnMainMenuTab3 = null;
        target.llytMainMenuTabcontainer3 = null;
        target.btnMainMenuTab4 = null;
        target.btnMainMenuTab5 = null;
    }
}
