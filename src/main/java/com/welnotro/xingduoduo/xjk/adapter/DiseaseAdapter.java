/*
 * Renders Disease entries as disease_item rows showing the doctor's avatar and name, the patient's
 * age and sex, and the content in an ExpandableTextView. Rows are recycled through convertView and
 * every view is rebound on each call. setDiseases swaps the list and redraws.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.Disease;

import java.util.List;

public class DiseaseAdapter extends BaseAdapter {
    private List<Disease> diseases;
    private Context context;

    public DiseaseAdapter(Activity activity, List<Disease> diseases) {
        this.diseases=diseases;
        context=activity;

    }

    /**
     * The new list must be non-null because getCount calls size on it.
     */
    public void setDiseases(List<Disease> diseases) {
        this.diseases = diseases;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return diseases.size();
    }

    @Override
    public Object getItem(int position) {
        return diseases.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates from the parent's context with no parent view, only when no row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.disease_item, null);
        }
        Disease item = diseases.get(position);
        TextView tv_age = ViewFinder.find(convertView, R.id.tv_age);
        TextView tv_sex=ViewFinder.find(convertView, R.id.tv_sex);
        TextView tv_name= ViewFinder.find(convertView, R.id.tv_name);
        // The content goes into an ExpandableTextView from the expandabletextview library, so
        // setText goes through that widget.
        ExpandableTextView tv_content = ViewFinder.find(convertView, R.id.expand_text_view);
        ImageView doctor_avatar= ViewFinder.find(convertView,R.id.iv_avatar);
        ImageLoaderUtils.displayAlternate(item.getDoctorHead(), doctor_avatar);
        // Age is concatenated into a String because TextView.setText(int) would treat the number
        // as a string resource id.
        tv_age.setText(""+item.getAge());
        tv_content.setText(item.getContent());
        // getSex returns text here, which is set straight into the view.
        tv_sex.setText(item.getSex());
        tv_name.setText(item.getDoctorName());
        return convertView;
    }
}
