/*
 * When a city is chosen in the popup list, stores it as the activity's cityName and shows it in
 * the given text view and in seleceAddress. It then marks the city selected in the tag adapter,
 * loads page 1 of that city's hospitals and closes the popup.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotro.xingduoduo.xjk.adapter.TagListAdapter;

class PopupItemClickListener
  implements AdapterView.OnItemClickListener
{
  final HospitalNearbyActivity activity;
  final TextView textView;
  final TagListAdapter adapter;
  final PopupWindow window;
  
  PopupItemClickListener(HospitalNearbyActivity activity, TextView textView, TagListAdapter adapter, PopupWindow window)
  {
    this.activity = activity;
    this.textView = textView;
    this.adapter = adapter;
    this.window = window;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The position indexes cityNames directly, so the popup's rows must be in the same order as
    // cityNames.
    String city = activity.cityNames.get(position);
    activity.cityName = city;
    textView.setText(city);
    activity.seleceAddress.setText(city);
    adapter.setSelectedTag(city);
    // Redrawing is needed so the selection highlight moves to the new city.
    adapter.notifyDataSetChanged();
    activity.loadHospitalsByCity(1);
    window.dismiss();
  }
}
