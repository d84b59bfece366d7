/*
 * List adapter for filter tags. It shows each tag string and marks the row equal to selectedTag as
 * pressed. The tag string is also stored as the text view's tag.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;

import java.util.List;

public class TagListAdapter extends BaseAdapter {
	private Context context;
	private List<String> tags;
	private String selectedTag;

	public TagListAdapter(Context context, List tags, String selectedTag) {
		this.context = context;
		this.tags = tags;
		this.selectedTag = selectedTag;
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_tag_item, null);
		}

		TextView tagText = (TextView) ViewFinder.find(convertView, 2131625723);
		tagText.setText(tags.get(position));
		tagText.setTag(tags.get(position));

		// Pressed state is set both ways on every bind, so a reused row does not keep the
		// highlight of the tag it showed before.
		if (tagText.getText().equals(selectedTag)) {
			tagText.setPressed(true);
		} else {
			tagText.setPressed(false);
		}

		return convertView;
	}

	/**
	 * Only stores the new selection. Rows change once the caller triggers a redraw, for example
	 * with notifyDataSetChanged.
	 */
	public void setSelectedTag(String selectedTag) {
		this.selectedTag = selectedTag;
	}
}
