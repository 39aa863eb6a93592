/*
 * Binding for the signal layout, holding the toolbar include and the two TextViews in which
 * SignalActivity shows the dBm value and the signal level, all found once by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivitySignalBinding extends BaseBinding {

    public final ViewTitleBinding includeToolbar;
    public final TextView tvSignal;
    public final TextView tvLevel;

    public ActivitySignalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeToolbar = DataBindingUtil.bind(root.findViewById(R.id.include_toolbar), bindingComponent);
        tvSignal = root.findViewById(R.id.tv_signal);
        tvLevel = root.findViewById(R.id.tv_level);
    }
}
