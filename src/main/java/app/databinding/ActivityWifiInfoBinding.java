/*
 * Binding for the Wi-Fi info layout: the toolbar include and six TextViews, one per value
 * WifiInfoActivity.initData writes (SSID, BSSID, IP, gateway, signal, link speed).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivityWifiInfoBinding extends BaseBinding {

    public final ViewTitleBinding includeToolbar;
    public final TextView tvSsid;
    public final TextView tvBssid;
    public final TextView tvIp;
    public final TextView tvGateway;
    public final TextView tvSignal;
    public final TextView tvLinkSpeed;

    public ActivityWifiInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeToolbar = DataBindingUtil.bind(root.findViewById(R.id.include_toolbar), bindingComponent);
        tvSsid = root.findViewById(R.id.tv_ssid);
        // Same field name and id as tvBssid in the home binding, but a separate view, since the
        // lookup searches only this layout's root.
        tvBssid = root.findViewById(R.id.tv_bssid);
        tvIp = root.findViewById(R.id.tv_ip);
        tvGateway = root.findViewById(R.id.tv_gateway);
        tvSignal = root.findViewById(R.id.tv_signal);
        tvLinkSpeed = root.findViewById(R.id.tv_link_speed);
    }
}
