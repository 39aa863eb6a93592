/*
 * Holds app-wide state as a process singleton and counts visible activities. When the app returns
 * to the foreground after more than ten seconds away, it loads an interstitial and then shows an
 * app-open ad. onCreate publishes the instance, sets up ads and logging, and registers the
 * lifecycle callbacks. Other classes read and write the router address and the ad-displayed flag
 * through the static instance. The started count and last-stopped time are shared between
 * onActivityStarted and onActivityStopped, and only activities passing the exclusion filter change
 * them.
 */
package com.fendarel.admin;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import app.ads.InterstitialAdManager;
import app.core.util.AdCompletionListener;
import app.core.util.AppOpenAdManager;
import app.router.base.common.util.AdManager;
import app.router.base.common.util.LogUtil;

import java.util.Locale;

public class RouterApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application object
     * has been created.
     */
    public static RouterApplication instance; // 单例实例

    // Activity计数
    public int startedActivityCount = 0; // 处于可见状态的Activity数量
    /**
     * The value -1 means the tracked activities have never all stopped since launch, so the first
     * start after a cold launch never triggers the ad path.
     */
    public long lastStoppedTime = -1;    // 上次所有Activity都停止的时间
    /**
     * HomeActivity reads this to decide whether its rate dialog may appear, and clears it when
     * that dialog is dismissed.
     */
    public boolean adDisplayed = false;
    public String routerAddress;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this; // 初始化实例
        new WebView(this).destroy(); // 提前创建并销毁一个WebView
        AdManager.getInstance().init(this);
        // Must run before any activity starts; otherwise early starts go uncounted and their
        // matching stops push the count below zero.
        registerLifecycleCallbacks();
        LogUtil.init(false, "RouterSetupPage");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        setRouterAddress(null);
    }

    // 获取全局实例的静态方法
    public static RouterApplication getInstance() {
        return instance;
    }

    public String getRouterAddress() {
        return routerAddress;
    }

    public boolean isAdDisplayed() {
        return adDisplayed;
    }

    // 是否为未排除的页面（锁屏页、广告页、启动页等除外）
    public final boolean isNotExcludedActivity(Activity activity) {
        // Matching is by substring of the local class name, so any class whose name merely
        // contains a fragment is excluded too; for example, the AdActivity test alone already
        // covers InterstitialAdActivity and MainAdActivity.
        return !activity.getLocalClassName().contains("LockScreenActivity")
                && !activity.getLocalClassName().contains("InterstitialAdActivity")
                && !activity.getLocalClassName().contains("SplashActivity")
                && !activity.getLocalClassName().contains("MainAdActivity")
                && !activity.getLocalClassName().contains("AdActivity")
                && !activity.getLocalClassName().contains("com.facebook");
    }

    // 注册Activity生命周期监听
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (isNotExcludedActivity(activity)) {
                    // A count of 0 means nothing tracked was visible, and a set lastStoppedTime
                    // means the app was backgrounded earlier. Example: stopped at 1000 ms and
                    // restarted at 12001 ms gives 11001 > 10000, so the ad path runs; at exactly
                    // 11000 ms it does not.
                    if (startedActivityCount == 0
                            && lastStoppedTime != -1
                            && (System.currentTimeMillis() - lastStoppedTime > 10_000)) {
                        // The app-open ad is shown only once the interstitial load reports
                        // completion, and it is shown on the activity that was starting.
                        InterstitialAdManager.getInstance().load(new AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                AppOpenAdManager.getInstance().show(activity);
                            }
                        });
                    }
                    // Incremented after the check so the check sees the state from before this
                    // start.
                    startedActivityCount++;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (isNotExcludedActivity(activity)) {
                    startedActivityCount--;
                    // The timestamp is taken only when the last tracked activity stops, that is,
                    // when the app leaves the foreground.
                    if (startedActivityCount == 0) {
                        lastStoppedTime = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // 无需处理
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 无需处理
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // 无需处理
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // 无需处理
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 无需处理
            }
        });
    }

    public void setRouterAddress(String routerAddress) {
        this.routerAddress = routerAddress;
    }

    public void setAdDisplayed(boolean adDisplayed) {
        this.adDisplayed = adDisplayed;
    }

    // 切换语言：之后打开的页面使用该语言的字符串
    @SuppressWarnings("deprecation")
    public void setLanguage(String code) {
        // The locale is built from the code as given, and Locale.setDefault also changes default
        // formatting for the rest of the process.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
