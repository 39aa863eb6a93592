/*
 * Generic parent for the screens: B is the binding type that DataBindingUtil builds from
 * getLayoutResId, and the public binding field is set before any subclass hook runs. Subclasses
 * supply the layout, the toolbar and its title, and the three init steps.
 */
package com.fendarel.admin.mvp.activity.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the screen's layout, sets up its toolbar, then runs initViews, initData and afterInit in
 * that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    public B binding;

    public abstract int getLayoutResId();

    public abstract void initViews();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void afterInit();

    public abstract String getTitleText();

    public abstract Toolbar getToolbar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // getToolbar is called only after binding is set, since subclasses read the toolbar from
        // binding; calling it earlier would find binding still null.
        Toolbar toolbar = getToolbar();
        // Screens without a toolbar, such as the splash, get no action bar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // setSupportActionBar has just installed the toolbar, so the action bar exists here;
            // the title replaces any default label.
            getSupportActionBar().setTitle(getTitleText());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initViews();
        initData(savedInstanceState);
        afterInit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every other item goes to onMenuItemClick.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // An item the subclass does not handle falls through to the AppCompat default.
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when the item was handled. Nothing is handled here.
     */
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
