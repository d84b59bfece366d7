/*
 * Supplies the symptom checklist rows for the consultation screen. Each row shows a symptom, an
 * optional subtitle and a checkbox. The checkbox state is read back from the activity's
 * checkedStates map by position. A tap on the row's check area goes to SymptomCheckClickListener,
 * which updates that map and the activity's selectedItems, so getView and the listener share state
 * through the activity.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;

class DoctorThesisSymptomAdapter
  extends BaseAdapter
{
  final DoctorThesisConsultActivity activity;
  private Context context;
  /**
   * Indexed the same way as subtitles. It is package-visible so SymptomCheckClickListener can look
   * up a symptom's text by position.
   */
  String[] symptoms;
  /**
   * May be shorter than symptoms; rows past its length hide the subtitle.
   */
  private String[] subtitles;
  
  public DoctorThesisSymptomAdapter(DoctorThesisConsultActivity activity, Context context, String[] symptoms, String[] subtitles)
  {
    this.activity = activity;
    this.context = context;
    this.symptoms = symptoms;
    this.subtitles = subtitles;
  }
  
  @Override
  public int getCount()
  {
    return symptoms.length;
  }
  
  @Override
  public Object getItem(int position)
  {
    return symptoms[position];
  }
  
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    String symptom = symptoms[position];
    // A recycled row is reused as it is, so every widget below must be reset for the new position.
    if (convertView == null) {
      convertView = View.inflate(context, 2130968776, null);
    }
    TextView textView = (TextView)ViewFinder.find(convertView, R.id.text);
    View checkLayout = ViewFinder.find(convertView, R.id.check_layout);
    // Also stored on the activity as lastCheckBox, which is overwritten on each row bound.
    activity.lastCheckBox = ((CheckBox)ViewFinder.find(convertView, R.id.checkbox));
    // A position with no map entry counts as unchecked; for example, position 3 that was never
    // tapped gives false.
    activity.lastCheckBox.setChecked(activity.checkedStates.get(Integer.valueOf(position)) == null ? false
        : activity.checkedStates.get(Integer.valueOf(position)).booleanValue());
    // The checkbox goes into the layout's tag so the click listener can toggle it from the clicked
    // view.
    checkLayout.setTag(activity.lastCheckBox);
    // A new listener on each bind carries the current position, replacing the one left from the
    // row's previous position.
    checkLayout.setOnClickListener(new SymptomCheckClickListener(this, position));
    textView.setText(symptom);
    TextView subtitleView = (TextView)ViewFinder.find(convertView, R.id.subtitle);
    // Example: with 5 symptoms and 2 subtitles, rows 0 and 1 show a subtitle and rows 2 to 4 hide
    // it.
    if (position < subtitles.length) {
      subtitleView.setText(subtitles[position]);
      subtitleView.setVisibility(View.VISIBLE);
    } else {
      subtitleView.setVisibility(View.GONE);
    }
    return convertView;
  }
}
