/*
 * Drives the home screen. It shows the current Wi-Fi name, BSSID, IP and gateway, plots live
 * download and upload speed on a rolling 60-point line chart, and routes menu and card taps to
 * other screens, some behind an interstitial ad. initData builds the chart and listeners and
 * requests fine location. The traffic monitor runs between onStart and onStop. Each measurement
 * passed to setMeasurement posts a reused task that feeds updateTrafficChart. On back, a rate
 * dialog may appear instead of leaving, gated by a stored counter and the application's
 * ad-displayed flag.
 */
package com.fendarel.admin.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.model.Measurement;
import app.router.base.common.util.AdCallback;
import app.router.base.common.util.AdManager;
import app.router.base.common.util.CommonUtil;
import app.router.base.common.util.LogUtil;
import app.core.util.Navigator;
import app.router.base.common.util.PrefsManager;
import app.router.base.common.util.TrafficMonitor;
import app.router.base.common.util.UiUtil;
import app.router.base.common.util.WifiUtil;
import app.databinding.ActivityHomeBinding;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.fendarel.admin.RouterApplication;
import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Holds the latest measurement; SpeedUpdateTask reads it when the task runs, not when it was
     * posted.
     */
    public Measurement measurement;

    public List<Entry> downEntries = new ArrayList<>();
    public List<Entry> upEntries = new ArrayList<>();

    public LineDataSet downDataSet;
    public LineDataSet upDataSet;
    public LineData lineData;
    /**
     * Holds the x value of the newest chart point. It is 60 after setupChart, so the first update,
     * using ++timeIndex, lands at x=61, and x keeps rising while the window slides.
     */
    public int timeIndex = 0;

    public TrafficMonitor trafficMonitor;

    public SpeedUpdateTask speedUpdateTask;

    /**
     * Returns true when it showed the dialog, which tells onBackPressed to skip the default back
     * handling.
     */
    public final boolean showRateDialog() {
        //用户是否点过给五星
        int user_times = PrefsManager.getInstance().getInt("user_times", 0);

        // The dialog needs a prior ad. Stored values 100, 2 and anything from 103 up block it.
        // Starting from 0, the dialog can show at 0 and 1, and two "No" taps reach 2, after which
        // it never shows again.
        if (!RouterApplication.getInstance().isAdDisplayed() || user_times == 100 || user_times == 2 || user_times >= 103) {
            return false;
        }

        // Writes back the value just read, so the stored counter is unchanged here; only the
        // buttons change it.
        PrefsManager.getInstance().putInt("user_times", user_times);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us_layout, null);
        builder.setView(contentView);
        Dialog dialog = builder.create();
        dialog.show();
        TextView tvNo = contentView.findViewById(R.id.tv_no);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        // Any dismissal, whether by button, back or outside tap, clears the flag, so the next back
        // press leaves unless another ad sets the flag again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(@NonNull DialogInterface dialog) {
                RouterApplication.getInstance().setAdDisplayed(false);
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments the refusal count, then closes the activity, so back still exits
                // after a refusal.
                PrefsManager.getInstance().putInt("user_times", user_times + 1);
                dialog.dismiss();
                finish();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 100 is one of the blocking values checked above, so the dialog is not offered
                // again after a rating tap.
                PrefsManager.getInstance().putInt("user_times", 100);
                dialog.dismiss();

                String link = "market://details?id=com.routersetup.routeradminsetup.routersetuppage";
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setPackage("com.android.vending");
                rateIntent.setData(Uri.parse(link));
                try {
                    // resolveActivity returns null when no installed app handles the store intent,
                    // and a toast is shown instead; any exception from the launch is swallowed.
                    if (rateIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(rateIntent);
                    } else {
                        UiUtil.showToast(R.string.google_play_not_found);
                    }
                } catch (Exception ex) {
                }
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!showRateDialog()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires an action bar to already be in place when initData runs; otherwise this call
        // throws a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        trafficMonitor = new TrafficMonitor(this);
        // The chart must exist before any measurement arrives, because updateTrafficChart works on
        // downDataSet, upDataSet and lineData.
        setupChart();
        setupListeners();
        checkLocationPermission();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includeToolbar.toolbar;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_help:
                Navigator.openHelp(HomeActivity.this);
                return true;
            case R.id.menu_wifi_list:
                CommonUtil.openWifiList(HomeActivity.this);
                return true;
            case R.id.menu_rate_us:
                CommonUtil.rateUs(HomeActivity.this);
                return true;
            case R.id.menu_share:
                CommonUtil.share(HomeActivity.this);
                return true;
            case R.id.menu_privacy_police:
                try {
                    // Exceptions, such as no app to open the page, are ignored, so the tap then
                    // does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacy_policy.html")));
                } catch (Exception ignored) {
                }
                return true;
        }
        return super.onMenuItemClick(item);
    }

    public void onSpeedClick(View view) {
        // Navigation happens in the callback whatever isSuccess is, so a failed or skipped ad
        // still opens the speed test.
        AdManager.getInstance().showInterstitial(this, new AdCallback() {
            @Override
            public void onAdFinished(boolean isSuccess) {
                Navigator.openSpeedTest(HomeActivity.this);
            }
        });
    }

    public void onSignalClick(View view) {
        AdManager.getInstance().showInterstitial(this, new AdCallback() {
            @Override
            public void onAdFinished(boolean isSuccess) {
                Navigator.openSignal(HomeActivity.this);
            }
        });
    }

    /**
     * Opens directly with no interstitial, unlike the speed and signal cards.
     */
    public void onWiFiInfoClick(View view) {
        Navigator.openWifiInfo(HomeActivity.this);
    }

    public void onWiFiAnalyzerClick(View view) {
        // Hands a package name to CommonUtil.openApp to open another app.
        CommonUtil.openApp(HomeActivity.this, "com.wifimonitor.whostealmywifi");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void afterInit() {

    }

    public final void setupListeners() {
        binding.cvRouterSetup.setOnClickListener(v -> Navigator.openRouterSetup(HomeActivity.this));
    }

    public final boolean checkLocationPermission() {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        // Runtime permission checks apply from API 23; earlier versions grant at install time, so
        // this returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int res = ContextCompat.checkSelfPermission(this, permission); // 检查权限
            if (res != PackageManager.PERMISSION_GRANTED) {
                // Returns false while the request is pending; the answer arrives in
                // onRequestPermissionsResult with request code 0.
                ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the screen follows network changes made while another
        // screen was open.
        if (WifiUtil.isWifiConnected(this)) {
            updateWifiInfo();
        } else {
            binding.tvWifiName.setText(Build.MODEL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    // granted
                    break;
                case PackageManager.PERMISSION_DENIED:
                    // denied
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stop in onStop, so sampling runs only while the activity is visible.
        this.trafficMonitor.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.trafficMonitor.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the router address kept in the application singleton when the home screen is
        // destroyed.
        RouterApplication.getInstance().setRouterAddress(null);
    }

    public final void setupChart() {
        this.binding.lineChart.setTouchEnabled(false);
        this.binding.lineChart.getXAxis().setEnabled(false);
        this.binding.lineChart.getAxisLeft().setEnabled(false);
        this.binding.lineChart.getAxisRight().setEnabled(false);
        this.binding.lineChart.setLogEnabled(false);
        this.binding.lineChart.setDescription(null);

        // Pins the axis minimum at 0 so the scale never goes below zero speed.
        this.binding.lineChart.getAxisLeft().setAxisMinimum(0f);

        timeIndex = 0;
        // Seeds 60 zero points per series at x=0..59, so the chart starts as a full flat window
        // and each update can drop one point and add one.
        while (timeIndex < 60) {

            downEntries.add(new Entry(timeIndex, 0f));
            upEntries.add(new Entry(timeIndex, 0f));

            timeIndex++;
        }

        downDataSet = new LineDataSet(downEntries, getString(R.string.wifi_download_speed));
        upDataSet = new LineDataSet(upEntries, getString(R.string.wifi_upload_speed));

        downDataSet.setDrawValues(false);
        downDataSet.setDrawCircles(false);
        downDataSet.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        downDataSet.setValueTextColor(ContextCompat.getColor(this, R.color.black));
        downDataSet.setDrawFilled(true);
        downDataSet.setFillColor(ContextCompat.getColor(this, R.color.colorPrimary));

        upDataSet.setDrawValues(false);
        upDataSet.setDrawCircles(false);
        upDataSet.setColor(ContextCompat.getColor(this, R.color.text_red));
        upDataSet.setValueTextColor(ContextCompat.getColor(this, R.color.black));
        upDataSet.setDrawFilled(true);
        upDataSet.setFillColor(ContextCompat.getColor(this, R.color.text_red));

        downDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        upDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        lineData = new LineData(downDataSet, upDataSet);
        binding.lineChart.setData(lineData);
        binding.lineChart.getLegend().resetCustom();
        binding.lineChart.getLegend().setTextSize(11f);
        binding.lineChart.getLegend().setFormSize(CommonUtil.dpToPx(this, 3f));
        binding.lineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.lineChart.invalidate();

    }

    /**
     * Skips the update when the activity is finishing or no measurement has arrived yet; any
     * exception is logged rather than propagated.
     */
    public class SpeedUpdateTask implements Runnable {

        @Override
        public void run() {
            try {
                if (!HomeActivity.this.isFinishing() && (HomeActivity.this.measurement != null)) {

                    HomeActivity.this.updateTrafficChart(HomeActivity.this.measurement.downloadSpeed, HomeActivity.this.measurement.uploadSpeed);
                }
            } catch (Exception e) {
                LogUtil.logError(Log.getStackTraceString(e));
            }
        }
    }


    public final void updateWifiInfo() {
        // An SSID containing "unknown", which Android reports when it cannot read the name, falls
        // back to the device model.
        if (!WifiUtil.getSsid(this).contains("unknown")) {
            binding.tvWifiName.setText(WifiUtil.getSsid(this));
        } else {
            binding.tvWifiName.setText(Build.MODEL);
        }

        binding.tvBssid.setVisibility(View.VISIBLE);
        binding.tvBssid.setText(WifiUtil.getConnectionInfo(this).getBSSID());
        binding.tvIpAddress.setVisibility(View.VISIBLE);
        // The IP comes as an int and CommonUtil.intToIp turns it into dotted form; the gateway
        // below uses the same conversion.
        binding.tvIpAddress.setText(CommonUtil.intToIp(WifiUtil.getConnectionInfo(this).getIpAddress()));

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wm.getDhcpInfo();
        // getDhcpInfo may return null, in which case the gateway text keeps its previous value.
        if (dhcpInfo != null) {
            binding.tvGateway.setText(CommonUtil.intToIp(dhcpInfo.gateway));
        }
    }

    public void setMeasurement(Measurement measurement) {
        this.measurement = measurement;
        // One task is reused for every measurement. Each call posts it again, and it reads
        // whichever measurement is current when it runs.
        if (this.speedUpdateTask == null) {
            this.speedUpdateTask = new SpeedUpdateTask();
        }
        UiUtil.post(this.speedUpdateTask);
    }

    /**
     * Each call slides both series one step, dropping the oldest point and appending the new one,
     * so each keeps 60 points. The legend labels are rewritten with the current formatted speeds.
     */
    public final void updateTrafficChart(double download, double upload) {

        try {
            downDataSet.removeFirst();
            // Pre-increment here; the upload entry below reuses the same x, so both series stay
            // aligned.
            downDataSet.addEntry(new Entry(++timeIndex, (float) download));
            downDataSet.setLabel(getString(R.string.wifi_download_speed) + ":" + formatSpeed(download));

            upDataSet.removeFirst();
            upDataSet.addEntry(new Entry(timeIndex, (float) upload));
            upDataSet.setLabel(getString(R.string.wifi_upload_speed) + ":" + formatSpeed(upload));
            // Data is notified first, then the chart, then a redraw, so the chart recomputes its
            // ranges before drawing.
            lineData.notifyDataChanged();
            binding.lineChart.notifyDataSetChanged();
            binding.lineChart.invalidate();
        } catch (Exception e) {
            LogUtil.logException("upDateTrafficChart exception", e);
        }

        // These text views are set outside the try, so they update even if the chart update
        // failed.
        binding.tvDownloadSpeed.setText(formatSpeed(download));
        binding.tvUploadSpeed.setText(formatSpeed(upload));
    }


    /**
     * Scales by powers of 1024 and keeps at most one decimal. Examples: 1572864 / 1024 / 1024 =
     * 1.5 gives "1.5 Mb/s", 2048 gives "2 Kb/s", 500 gives "500 b/s". If formatting throws, "0
     * b/s" is returned.
     */
    public String formatSpeed(double speed) {
        // Locale.US keeps the decimal point as '.' regardless of the default locale that
        // setLanguage may change.
        NumberFormat usFormat = NumberFormat.getNumberInstance(Locale.US);
        usFormat.setMaximumFractionDigits(1);

        String output = "0 b/s";
        try {
            if (speed >= 1024 * 1024) {
                output = usFormat.format(speed / 1024 / 1024) + " Mb/s";
            } else if (speed >= 1024) {
                output = usFormat.format(speed / 1024) + " Kb/s";
            } else {
                output = usFormat.format(speed) + " b/s";
            }
        } catch (Exception e) {
            LogUtil.logException("FormatSpeed exception", e);
        }
        return output;
    }
}
