/*
 * Binding for the router setup layout: a toolbar include, a notice text, a WebView and two
 * TextViews for the loading and error states, each found once by id.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivityRouterSetupBinding extends BaseBinding {

    public final ViewTitleBinding includeToolbar;
    public final TextView tvRouterNotice;
    public final WebView webView;
    public final TextView loadingView;
    public final TextView errorView;

    public ActivityRouterSetupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeToolbar = DataBindingUtil.bind(root.findViewById(R.id.include_toolbar), bindingComponent);
        tvRouterNotice = root.findViewById(R.id.tv_router_notice);
        // The WebView is only found here; its settings and clients are left to whoever uses this
        // binding.
        webView = root.findViewById(R.id.web_view);
        loadingView = root.findViewById(R.id.loading_view);
        errorView = root.findViewById(R.id.error_view);
    }
}
