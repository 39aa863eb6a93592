/*
 * It measures no transfer: the value shown is the link rate that WifiInfo reports, read once in
 * initData and not refreshed.
 */
package com.fendarel.admin.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ActivitySpeedTestBinding;
import app.router.base.common.util.WifiUtil;

import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

/**
 * Shows the Wi-Fi link speed in Mbps.
 */
public class SpeedTestActivity extends BaseActivity<ActivitySpeedTestBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_speed_test;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.speed_test);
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
        // getLinkSpeed is in Mbps; when the speed is unknown it is -1, which is shown as it is.
        binding.tvSpeed.setText(getString(R.string.wifi_link_speed, WifiUtil.getConnectionInfo(this).getLinkSpeed()));
    }

    @Override
    public void afterInit() {
    }
}
