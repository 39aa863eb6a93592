/*
 * A screen that reads WifiInfo and DhcpInfo once, in initData, and fills six text rows through
 * format strings; the values are not refreshed while it is open.
 */
package com.fendarel.admin.mvp.activity;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ActivityWifiInfoBinding;
import app.router.base.common.util.CommonUtil;
import app.router.base.common.util.WifiUtil;

import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

/**
 * Shows the current Wi-Fi connection as WifiManager reports it.
 */
public class WifiInfoActivity extends BaseActivity<ActivityWifiInfoBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wifi_info;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.wifi_info);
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
        WifiInfo info = WifiUtil.getConnectionInfo(this);
        DhcpInfo dhcpInfo = WifiUtil.getDhcpInfo(this);
        binding.tvSsid.setText(getString(R.string.wifi_ssid, WifiUtil.getSsid(this)));
        binding.tvBssid.setText(getString(R.string.wifi_bssid, info.getBSSID()));
        // getIpAddress gives the little-endian int that intToIp expects; with no address it is 0,
        // shown as 0.0.0.0.
        binding.tvIp.setText(getString(R.string.wifi_ip, CommonUtil.intToIp(info.getIpAddress())));
        // A null DhcpInfo gives an empty gateway instead of an exception; otherwise the gateway is
        // formatted the same way as the IP.
        binding.tvGateway.setText(getString(R.string.wifi_gateway, dhcpInfo == null ? "" : CommonUtil.intToIp(dhcpInfo.gateway)));
        // RSSI is in dBm, so the value is usually negative, such as -60.
        binding.tvSignal.setText(getString(R.string.wifi_signal, info.getRssi()));
        binding.tvLinkSpeed.setText(getString(R.string.wifi_link_speed, info.getLinkSpeed()));
    }

    @Override
    public void afterInit() {
    }
}
