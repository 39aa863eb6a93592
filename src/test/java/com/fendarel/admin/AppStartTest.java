package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.fendarel.admin.mvp.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheSplash() {
        assertSame(RuntimeEnvironment.getApplication(), RouterApplication.getInstance());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.binding.logoView);
        assertEquals(splash.getString(com.routersetup.routeradminsetup.routersetuppage.R.string.app_name), splash.binding.titleView.getText().toString());
    }
}
