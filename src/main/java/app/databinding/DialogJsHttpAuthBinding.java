/*
 * Binding for an HTTP auth dialog layout with a tip text and username and password fields; it only
 * finds the views, and the entered text is read by whoever holds it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class DialogJsHttpAuthBinding extends BaseBinding {

    public final TextView tvTip;
    public final EditText etUsername;
    public final EditText etPassword;

    public DialogJsHttpAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTip = root.findViewById(R.id.tv_tip);
        etUsername = root.findViewById(R.id.et_username);
        etPassword = root.findViewById(R.id.et_password);
    }
}
