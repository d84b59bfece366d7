/*
 * Counts the activity's shared index up to 100, one step every 10 ms, shows each value on the
 * progress bar, and sends message 0 to the activity's handler at 100.
 */
package note.activity;

import note.widght.RoundProgressBar;

class ProgressRunnable implements Runnable {
	
	final HomeActivity2 activity;
	final RoundProgressBar progressBar;
	
	ProgressRunnable(HomeActivity2 activity, RoundProgressBar progressBar) {
		super();
		this.activity = activity;
		this.progressBar = progressBar;
	}

	@Override
	public void run() {
		while (activity.index < 100) {
			activity.index++;
			progressBar.setProgress(activity.index);

			if (activity.index == 100) {
				activity.handler.sendEmptyMessage(0);
			}

			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
