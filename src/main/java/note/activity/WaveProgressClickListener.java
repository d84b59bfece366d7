/*
 * On click, starts the first wave animation, disables both wave views so further clicks have no
 * effect, and records HaveMeasure as "2" in the activity's params map.
 */
package note.activity;

import android.view.View;

import note.widght.WaterWaveProgress;

class WaveProgressClickListener implements View.OnClickListener {
	
	final HomeActivity2 activity;
	final WaterWaveProgress firstWave;
	final WaterWaveProgress secondWave;

	WaveProgressClickListener(HomeActivity2 activity, WaterWaveProgress firstWave, WaterWaveProgress dotText) {
		super();
		this.activity = activity;
		this.firstWave = firstWave;
		this.secondWave = dotText;
	}


	@Override
	public void onClick(View view) {
		firstWave.start();
		secondWave.setEnabled(false);
		firstWave.setEnabled(false);
		activity.params.put("HaveMeasure", "2");
	}


}
