/*
 * List adapter that shows one row per entry in titles, with a subtitle taken from the parallel
 * subtitles array where one exists. The title count alone sets the row count, so subtitles may be
 * shorter.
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

// 数据提供者
class DoctorThesisAdapter extends BaseAdapter {
	final DoctorThesisActivity activity;
	private Context context;
	private String[] titles;
    private String[] subtitles;

	public DoctorThesisAdapter(DoctorThesisActivity activity, Context context, String[] titles, String[] subtitles) {
		super();
		this.activity = activity;
		this.context = context;
		this.titles = titles;
        this.subtitles = subtitles;
	}

	@Override
	public int getCount() {
		// The row count comes from titles only. subtitles does not need the same length.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the title string itself, and its id is just its position.
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String title = titles[position];
		if (convertView == null) {
			// A row is inflated only when no recycled row is offered. 2130968776 is the row layout
			// resource.
			convertView = View.inflate(context, 2130968776,
					null);
		}
		TextView tv_title = ViewFinder.find(convertView, R.id.tv_title);
		TextView tv_subtitle = ViewFinder.find(convertView, R.id.tv_subtitle);
        TextView tv_update = ViewFinder.find(convertView, R.id.tv_update);
		CheckBox checkBox = ViewFinder.find(convertView, R.id.checkBox);
		// The check box is hidden on every row this adapter binds.
		checkBox.setVisibility(View.GONE);
        // Only the first row shows tv_update. The else branch hides it again when a recycled first
        // row is reused further down.
        if (position == 0) {
            tv_update.setVisibility(View.VISIBLE);
        } else {
            tv_update.setVisibility(View.GONE);
        }
        tv_title.setText(title);

        // Rows past the end of subtitles hide the subtitle. For example, with 5 titles and 3
        // subtitles, rows 3 and 4 show only a title.
        if (position < subtitles.length) {
            tv_subtitle.setText(subtitles[position]);
            tv_subtitle.setVisibility(View.VISIBLE);
        } else {
            tv_subtitle.setVisibility(View.GONE);
        }
        return convertView;
    }
}
