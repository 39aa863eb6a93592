/*
 * Binding for the home layout: the constructor finds the toolbar include, four Wi-Fi text fields,
 * a LineChart from the charting library, two speed text fields and a router-setup entry, once each
 * by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivityHomeBinding extends BaseBinding {

    public final ViewTitleBinding includeToolbar;
    public final TextView tvWifiName;
    public final TextView tvBssid;
    public final TextView tvIpAddress;
    public final TextView tvGateway;
    public final LineChart lineChart;
    public final TextView tvDownloadSpeed;
    public final TextView tvUploadSpeed;
    public final TextView cvRouterSetup;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeToolbar = DataBindingUtil.bind(root.findViewById(R.id.include_toolbar), bindingComponent);
        tvWifiName = root.findViewById(R.id.tv_wifi_name);
        tvBssid = root.findViewById(R.id.tv_bssid);
        tvIpAddress = root.findViewById(R.id.tv_ip_address);
        tvGateway = root.findViewById(R.id.tv_gateway);
        // findViewById's generic return is cast to LineChart on assignment, so a view of another
        // type under this id throws ClassCastException here, while the binding is built.
        lineChart = root.findViewById(R.id.line_chart);
        tvDownloadSpeed = root.findViewById(R.id.tv_download_speed);
        tvUploadSpeed = root.findViewById(R.id.tv_upload_speed);
        cvRouterSetup = root.findViewById(R.id.cv_router_setup);
    }
}
