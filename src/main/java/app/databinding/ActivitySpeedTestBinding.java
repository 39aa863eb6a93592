/*
 * Binding for the speed test layout: the toolbar include and the single TextView where
 * SpeedTestActivity writes the Wi-Fi link speed, both found once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivitySpeedTestBinding extends BaseBinding {

    public final ViewTitleBinding includeToolbar;
    public final TextView tvSpeed;

    public ActivitySpeedTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeToolbar = DataBindingUtil.bind(root.findViewById(R.id.include_toolbar), bindingComponent);
        tvSpeed = root.findViewById(R.id.tv_speed);
    }
}
