/*
 * Binding for the help layout; it keeps only the bound toolbar include, whose toolbar a screen can
 * hand to BaseActivity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivityHelpBinding extends BaseBinding {

    public final ViewTitleBinding includeToolbar;

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeToolbar = DataBindingUtil.bind(root.findViewById(R.id.include_toolbar), bindingComponent);
    }
}
