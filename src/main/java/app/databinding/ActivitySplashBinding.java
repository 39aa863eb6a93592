/*
 * Binding for the splash layout with a logo, a title, a subtitle and a start button; unlike the
 * other screen bindings it has no toolbar include.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivitySplashBinding extends BaseBinding {

    public final ImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button startView;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        logoView = root.findViewById(R.id.logo_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        startView = root.findViewById(R.id.start_view);
    }
}
