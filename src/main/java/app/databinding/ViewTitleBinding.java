/*
 * Binding for the toolbar include: the root view is cast straight to Toolbar, so a layout whose
 * root is another view type fails here with ClassCastException.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * The root of view_title is the toolbar itself, so an include's id on it does not hide it.
 */
public class ViewTitleBinding extends BaseBinding {

    public final Toolbar toolbar;

    public ViewTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = (Toolbar) root;
    }
}
