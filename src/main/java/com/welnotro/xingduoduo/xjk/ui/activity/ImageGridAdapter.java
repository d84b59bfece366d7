/*
 * Lists file names for the consultation submit screen, with one row per name and a delete icon on
 * each. The icon's tag holds the row position. Tapping the icon goes through
 * ImageGridClickListener, which opens the activity's menuDialog anchored at the icon.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;

import java.util.ArrayList;
import java.util.List;

class ImageGridAdapter
  extends BaseAdapter
{
  final DoctorThesisConsultCommitActivity activity;
  private Context context;
  private List<String> images;
  
  public ImageGridAdapter(DoctorThesisConsultCommitActivity activity, Context context, List list)
  {
    this.activity = activity;
    this.context = context;
    // A null list becomes a new empty list, so getCount returns 0. A given list is stored by
    // reference, so later changes by the caller show after notifyDataSetChanged.
    if (list != null)
    {
      images = list;
      return;
    }
    images = new ArrayList<>();
  }
  
  @Override
  public int getCount()
  {
    return images.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return images.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    String name = images.get(position);
    if (convertView == null) {
      convertView = View.inflate(context, 2130969162, null);
    }
    TextView nameView = (TextView)ViewFinder.find(convertView, R.id.fileName);
    ImageView deleteView = (ImageView)ViewFinder.find(convertView, R.id.fileNameDelete);
    // The tag is reset on every bind because a recycled row would otherwise keep its old position.
    deleteView.setTag(Integer.valueOf(position));
    deleteView.setOnClickListener(new ImageGridClickListener(this));
    nameView.setText(name);
    return convertView;
  }
}
