/*
 * Binding with no view fields; it holds only the root given to BaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFragmentBinding extends BaseBinding {

    public ActivityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
