/*
 * On click, starts the first water-wave progress and disables both progress views so the
 * measurement cannot be started twice. It also records "HaveMeasure" as "1" in HomeActivity2's
 * params map.
 */
package note.activity;

import android.view.View;
import android.view.View.OnClickListener;

import note.widght.WaterWaveProgress;

class MeasureClickListener implements OnClickListener{
	final HomeActivity2 homeActivity;
	final WaterWaveProgress firstProgress;
	final WaterWaveProgress secondProgress;
	
	MeasureClickListener(HomeActivity2 activity, WaterWaveProgress firstProgress, WaterWaveProgress secondProgress){
		this.homeActivity=activity;
		this.firstProgress=firstProgress;
		this.secondProgress=secondProgress;
	}
	
	@Override
	public void onClick(View v) {

		firstProgress.start();
		firstProgress.setEnabled(false);
		secondProgress.setEnabled(false);
		homeActivity.params.put("HaveMeasure", "1");

	}
}
