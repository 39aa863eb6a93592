/*
 * A screen that reads the current RSSI once, in initData, and shows it with its level; the values
 * are not refreshed while the screen stays open.
 */
package com.fendarel.admin.mvp.activity;

import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ActivitySignalBinding;
import app.router.base.common.util.WifiUtil;

import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

/**
 * Shows the Wi-Fi signal in dBm and as a level of 5.
 */
public class SignalActivity extends BaseActivity<ActivitySignalBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_signal;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.signal);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includeToolbar.toolbar;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int rssi = WifiUtil.getConnectionInfo(this).getRssi();
        binding.tvSignal.setText(getString(R.string.wifi_signal, rssi));
        // With 5 levels the result runs from 0 to 4: for example, -50 dBm gives 4 and -100 dBm
        // gives 0.
        binding.tvLevel.setText(getString(R.string.signal_level, WifiManager.calculateSignalLevel(rssi, 5)));
    }

    @Override
    public void afterInit() {
    }
}
