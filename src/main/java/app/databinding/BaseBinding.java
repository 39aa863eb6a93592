/*
 * Common parent for this module's bindings: it declares zero observed local fields to
 * ViewDataBinding and answers every binding hook as a no-op.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bindings of this module have no variables or expressions: each only finds its views, so
 * the data-binding hooks have nothing to do.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the local field count, so ViewDataBinding sets up no field observers and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
