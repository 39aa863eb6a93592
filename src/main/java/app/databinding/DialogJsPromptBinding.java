/*
 * Binding for a prompt dialog layout with one EditText; the constructor finds it by id and binds
 * nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class DialogJsPromptBinding extends BaseBinding {

    public final EditText etInput;

    public DialogJsPromptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etInput = root.findViewById(R.id.et_input);
    }
}
