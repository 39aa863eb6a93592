/*
 * Shows the help screen by giving BaseActivity its layout, toolbar and title. The data, view and
 * after-init hooks are empty, so the page is purely static layout content.
 */
package com.fendarel.admin.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ActivityHelpBinding;

import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    @Override
    public String getTitleText() {
        return getString(R.string.tittle_help);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includeToolbar.toolbar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void afterInit() {

    }

}
