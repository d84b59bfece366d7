/*
 * Feeds a list of comment options to a list widget, one text cell per option, and highlights at
 * most one cell. The cell whose position equals selectedIndex gets the blue bottom frame and every
 * other cell gets the gray one. Both backgrounds are set on each bind, so a recycled cell never
 * keeps an old highlight.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.CommentOption;

import java.util.List;

public class CommentOptionAdapter extends BaseAdapter {

	private String[] commentTexts = { "意见很有帮助", "回复很及时", "服务态度好", "经验很丰富",
			"非常不敬业", "回复很及时", "态度恶劣", "回复太慢", "敷衍了事", "没有帮助" };

	private Context context;
	private List<CommentOption> options;

	/**
	 * -1 matches no position, so no cell is highlighted until setSelectedIndex is called with a
	 * valid index.
	 */
	private int selectedIndex = -1;

	/**
	 * Only stores the index. Cells repaint with the new highlight once the widget redraws them,
	 * for example after notifyDataSetChanged.
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public CommentOptionAdapter(Context context, List<CommentOption> options) {
		this.context = context;
		this.options = options;
	}

	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentOption option = options.get(position);
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.adapter_comment_option_item, null);
		}
		TextView text = ViewFinder.findView(convertView,
				R.id.adapter_comment_option_item_text);
		text.setText(option.getName());

		if (position == selectedIndex) {
			text.setBackgroundResource(R.drawable.frame_bottom_blue_shape);
		} else {
			text.setBackgroundResource(R.drawable.frame_bottom_gray_shape);
		}
		return convertView;
	}
}
