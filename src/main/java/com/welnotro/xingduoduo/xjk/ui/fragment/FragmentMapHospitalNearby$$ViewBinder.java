/*
 * Wires the map fragment's views into its fields. bind looks up each required view by id in the
 * given source, casts it to the field's type and assigns it. unbind nulls the same eight fields so
 * the fragment no longer holds views after teardown. The callPhone view also gets a click listener
 * built from this binder and the target. Each description string names its field, so a missing id
 * is reported against that field.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.welnotro.xingduoduo.R;

public class FragmentMapHospitalNearby$$ViewBinder<T extends FragmentMapHospitalNearby> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.idBmapView = finder.castView((View) finder.findRequiredView(source, R.id.map_view, "field 'idBmapView'"), R.id.map_view, "field 'idBmapView'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.distance = finder.castView((View) finder.findRequiredView(source, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'");
    target.address = finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.goThere = finder.castView((View) finder.findRequiredView(source, R.id.goThere, "field 'goThere'"), R.id.goThere, "field 'goThere'");
    // The callPhone view is looked up once and used for both the field and the listener, so its
    // description names the click method as well.
    View view = (View) finder.findRequiredView(source, R.id.callPhone, "field 'callPhone' and method 'onClick'");
    target.callPhone = finder.castView(view, R.id.callPhone, "field 'callPhone'");
    view.setOnClickListener(new MapNearbyClickListener(this, target));
    target.idMakerLy = finder.castView((View) finder.findRequiredView(source, R.id.id_maker_ly, "field 'idMakerLy'"), R.id.id_maker_ly, "field 'idMakerLy'");
  }

  @Override public void unbind(T target) {
    target.idBmapView = null;
    target.name = null;
    target.distance = null;
    target.address = null;
    target.view = null;
    target.goThere = null;
    target.callPhone = null;
    target.idMakerLy = null;
  }
}
