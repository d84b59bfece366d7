/*
 * Binds six views from the inflated layout into FragmentMapDoctor's fields by resource id, and
 * clears those fields again on unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.welnotro.xingduoduo.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentMapDoctor$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.fragment.FragmentMapDoctor> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not in source, and its message includes the quoted field
   * description. Each view is fetched and then cast to the type of its target field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_bmapView, "field 'idBmapView'");
    target.idBmapView = finder.castView(view, R.id.id_bmapView, "field 'idBmapView'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The target field is declared as a plain View, so no cast is needed here.
    target.view = view;
    view = finder.findRequiredView(source, R.id.id_maker_ly, "field 'idMakerLy'");
    target.idMakerLy = finder.castView(view, R.id.id_maker_ly, "field 'idMakerLy'");
  }

  /**
   * Nulls every bound field so the fragment stops holding views after its view hierarchy is
   * released.
   */
  @Override public void unbind(T target) {
    target.idBmapView = null;
    target.name = null;
    target.distance = null;
    target.address = null;
    target.view = null;
    target.idMakerLy = null;
  }
}
