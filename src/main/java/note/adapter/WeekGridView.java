/*
 * A grid with seven transparent columns for calendar cells, with no selection highlight. It takes
 * its left padding from the display width and needs an Activity context to read that width.
 */
package note.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.welnotro.xingduoduo.R;

public class WeekGridView extends GridView {

	private Context context;

	public WeekGridView(Context context) {
		super(context);
		this.context = context;
		setupGridView();
	}

	private void setupGridView() {

		this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.setNumColumns(7);
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setVerticalSpacing(3);
		this.setHorizontalSpacing(2);
		this.setSelector(new ColorDrawable(Color.TRANSPARENT));
		this.setBackgroundColor(this.getResources().getColor(R.color.bbutton_white));
		this.getBackground().setAlpha(0);

		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		// With a 1080 px display, cells are 154 px wide and 7 × 154 = 1078, which leaves 2 px of
		// rounding, half of it used as padding: 1 px.
		int gridcellWidth = display.getWidth() / 7;
		int gridcellPadding = (display.getWidth() - gridcellWidth * 7) / 2;

		// Only the left side gets the rounding padding; the top gets a fixed 7 px.
		this.setPadding(gridcellPadding, 7, 0, 0);
	}

}
