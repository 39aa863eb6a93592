/*
 * Binding with no view fields; only the root is kept, through BaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRouterBinding extends BaseBinding {

    public FragmentRouterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
