/*
 * start takes a baseline of the total received and sent bytes and the elapsed clock; each run
 * compares a new sample with the previous one, passes the rates on and schedules itself again.
 * count numbers the samples from 1 and keeps rising across stop and start.
 */
package app.router.base.common.util;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.model.Measurement;

import com.fendarel.admin.mvp.activity.HomeActivity;

/**
 * Samples the device's total traffic once a second on the main looper and hands each rate to
 * HomeActivity.setMeasurement, in bytes/s.
 */
public class TrafficMonitor implements Runnable {

    public static final long INTERVAL_MS = 1000;

    private final HomeActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int count;
    private long lastRx;
    private long lastTx;
    private long lastTime;

    public TrafficMonitor(HomeActivity activity) {
        this.activity = activity;
    }

    public void start() {
        // Removing the queued run first means calling start twice never leaves two runs queued.
        stop();
        lastRx = TrafficStats.getTotalRxBytes();
        lastTx = TrafficStats.getTotalTxBytes();
        lastTime = SystemClock.elapsedRealtime();
        handler.postDelayed(this, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        long now = SystemClock.elapsedRealtime();
        // The elapsed time is at least 1 ms, so the divisor is never zero; 1500 ms gives 1.5 s.
        double seconds = Math.max(now - lastTime, 1) / 1000.0;

        Measurement measurement = new Measurement();
        measurement.count = ++count;
        // A negative delta becomes 0. Example: 3,000,000 bytes received over 1.5 s gives 2,000,000
        // bytes/s.
        measurement.downloadSpeed = Math.max(rx - lastRx, 0) / seconds;
        measurement.uploadSpeed = Math.max(tx - lastTx, 0) / seconds;
        lastRx = rx;
        lastTx = tx;
        lastTime = now;

        activity.setMeasurement(measurement);
        handler.postDelayed(this, INTERVAL_MS);
    }
}
