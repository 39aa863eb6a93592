/*
 * Binding that finds no views and holds only the root given to BaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPasswordBinding extends BaseBinding {

    public FragmentPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
