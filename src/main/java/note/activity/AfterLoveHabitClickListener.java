package note.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;

/**
 * Records the after-love habit as "1" to "5" from the tapped layout and starts a wave on the
 * matching option.
 */
class AfterLoveHabitClickListener implements View.OnClickListener {
    final HomeActivity2 activity;

    AfterLoveHabitClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.afterloveggs_layout1:
                // isReady gates all five options. Only the first tap while it is false is
                // recorded, and later taps are ignored.
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "1");
                    activity.optionWave1.startWave();
                }
                break;
            case R.id.afterloveggs_layout2:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "2");
                    activity.optionWave2.startWave();
                }
                break;
            case R.id.afterloveggs_layout3:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "3");
                    // Waves do not follow option order: option 3 starts wave 5, option 4 starts
                    // wave 3, and option 5 starts wave 4.
                    activity.optionWave5.startWave();
                }
                break;
            case R.id.afterloveggs_layout4:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "4");
                    activity.optionWave3.startWave();
                }
                break;
            case R.id.afterloveggs_layout5:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "5");
                    activity.optionWave4.startWave();
                }
                break;
        }
    }
}
