/*
 * Filters compass readings down to steps of more than one degree. start registers for the
 * orientation sensor, onSensorChanged compares each azimuth with the last one passed on, and stop
 * unregisters; the listener may be set before or after start.
 */
package com.welnotro.xingduoduo.xjk.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reads the phone's compass direction while started and hands each change of more than one
 * degree to the listener; the map screens draw the "my location" arrow with it.
 */
public class MapSwitcher implements SensorEventListener {

    private final SensorManager sensorManager;
    private SliderListener listener;
    /**
     * NaN means nothing has been passed on yet, so the first reading always goes through.
     */
    private float lastValue = Float.NaN;

    public MapSwitcher(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(SliderListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * lastValue is kept across stop and start.
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float value = event.values[0];
        // Compared with the last reported value, not the last reading: after 10.0, a reading of
        // 10.6 is dropped and 11.2 is reported, since 1.2 exceeds 1.
        if (Float.isNaN(lastValue) || Math.abs(value - lastValue) > 1.0f) {
            lastValue = value;
            if (listener != null) {
                listener.onValueChanged(value);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
