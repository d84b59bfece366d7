/*
 * Click handler for five option views on the home activity's after-love-habit question. The tapped
 * view's id picks both the value stored in the activity's params and the option wave to start.
 */
package note.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;

/**
 * Records the after-love habit as "1" to "5" from the tapped option wave and starts that wave.
 */
class AfterLoveHabitClickListener implements View.OnClickListener {
    final HomeActivity2 activity;

    AfterLoveHabitClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the five cases falls out of the switch and changes nothing.
        switch (v.getId()) {
            case R.id.lignering_wwp:
                // isReady acts as a one-shot latch shared by all five cases. The first tap sets
                // it, so taps on any option are ignored while it stays true. The value is written
                // to params before the wave starts.
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "1");
                    activity.optionWave1.startWave();
                }
                break;
            case R.id.bathe_wwp:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "2");
                    activity.optionWave2.startWave();
                }
                break;
            case R.id.smoke_wwp:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "3");
                    // Options follow the id order of the waves: option 3 is wave 5 (smoke),
                    // option 4 wave 3 (leave) and option 5 wave 4 (sleep).
                    activity.optionWave5.startWave();
                }
                break;
            case R.id.leave_wwp:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "4");
                    activity.optionWave3.startWave();
                }
                break;
            case R.id.sleep_wwp:
                if (activity.isReady == false) {
                    activity.isReady = true;
                    activity.params.put("AfterLoveHabit", "5");
                    activity.optionWave4.startWave();
                }
                break;
        }
    }
}
