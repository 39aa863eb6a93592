/*
 * Shows the splash: an entrance animation runs while ads load, then main opens. initAdSdk shows an
 * app-open ad and starts loading an interstitial whose callbacks set adLoaded or adFailed. After 4
 * s scheduleSplash sets timeoutReached and picks a path: show the interstitial, show an app-open
 * ad, go to main, or wait 2 s more. The callbacks only act on their own once timeoutReached is
 * true, and the timed checks set it back to false when they open main themselves, so later ad
 * events do not start a second navigation.
 */
package com.fendarel.admin.mvp.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdController;
import app.ads.InterstitialAdLoader;
import app.core.util.AppOpenAdManager;
import app.core.util.Navigator;
import app.databinding.ActivitySplashBinding;
import app.router.base.common.util.LogUtil;

import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {

    /**
     * Set when the interstitial has loaded; read by the 4 s and 6 s checks.
     */
    public boolean adLoaded = false;
    /**
     * True once the 4 s check has run and is waiting for the ad, so callbacks arriving after it
     * may show the ad or open main.
     */
    public boolean timeoutReached = false;
    /**
     * Set when the interstitial fails to load or show: the ad path is over.
     */
    public boolean adFailed = false;
    /**
     * Runs the 4 s and 6 s checks; they are dropped when the splash is destroyed.
     */
    public final Handler handler = new Handler();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }
    @Override
    public void initViews() {
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        initAdSdk();
        scheduleSplash();
        startAnimations();
    }

    @Override
    public void afterInit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The 100 ms delays in onAdClosed and the app-open callback use their own Handlers, so
        // this call does not remove them.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Any click routed to this activity skips the wait and opens main right away.
        finishToMain();
    }

    public final void initAdSdk() {
        // 显示 AppOpen 广告
        AppOpenAdManager.getInstance().show(this);

        // 加载 Interstitial 广告
        InterstitialAdController.getInstance().load(new InterstitialAdController.AdEventListener() {
            @Override
            public void onAdLoadFailed() {
                adFailed = true;
                // A failure before 4 s only sets the flag; the 4 s check then reads it and opens
                // main.
                if (timeoutReached) finishToMain();
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
                // Example: a load at 5 s comes after the 4 s check found nothing, so the ad is
                // shown here; the 6 s check then sees adLoaded and does nothing.
                if (timeoutReached) {
                    InterstitialAdController.getInstance().show(SplashActivity.this);
                }
            }

            @Override
            public void onAdShowFailed() {
                adFailed = true;
                if (timeoutReached) finishToMain();
            }

            @Override
            public void onAdClosed() {
                // Closing the interstitial opens main after 100 ms.
                new Handler().postDelayed(SplashActivity.this::finishToMain, 100);
            }
        });
    }

    public final void scheduleSplash() {
        // 4秒后检查广告是否显示或可用
        handler.postDelayed(() -> {
            timeoutReached = true;
            if (adLoaded) {
                // adLoaded may be true while the controller no longer reports a loaded ad; then
                // main opens at once instead.
                if (InterstitialAdController.getInstance().isLoaded()) {
                    InterstitialAdController.getInstance().show(this);
                } else {
                    finishToMain();
                }
            } else {
                if (AppOpenAdManager.getInstance().isAdAvailable()) {
                    // The app-open ad's end opens main, so later interstitial callbacks must not.
                    timeoutReached = false;
                    AppOpenAdManager.getInstance().show(() -> {
                        new Handler().postDelayed(this::finishToMain, 100);
                    });
                } else if (adFailed) {
                    finishToMain();
                } else {
                    // 再等2秒
                    handler.postDelayed(() -> {
                        // Example: nothing loaded or failed by 6 s, so timeoutReached goes back to
                        // false and main opens; a load at 7 s then finds it false and shows
                        // nothing.
                        if (!adLoaded && !adFailed) {
                            timeoutReached = false;
                            finishToMain();
                        }
                    }, 2000);
                }
            }
        }, 4000);
    }

    public final void startAnimations() {
        // After 500 ms the logo, title and subtitle animate in one after another, each starting
        // when the previous one ends, and the start view then appears.
        binding.logoView.postDelayed(() -> animateIn(binding.logoView, new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateIn(binding.titleView, new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animateIn(binding.subtitleView, new SimpleAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.startView.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });
                        // Starts when the logo's animation ends, alongside the title's animation.
                        InterstitialAdLoader.getInstance().loadSafely();
                    }
                })
                , 500);
    }

    public final void finishToMain() {
        // Hiding the start view is wrapped so an error there is only logged and navigation still
        // happens.
        try {
            binding.startView.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            LogUtil.logError(Log.getStackTraceString(e));
        }
        Navigator.openMain(this);
        finish();
    }

    /**
     * 动画入场
     */
    public final void animateIn(View view, final SimpleAnimatorListener listener) {
        // The view is made visible first, so it starts its fade from fully transparent rather than
        // staying hidden.
        view.setVisibility(View.VISIBLE);
        // Moves the view up from 100 px below its place to 0 while fading it from 0 to 1, both
        // over 800 ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 100, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, alpha);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    /**
     * 避免空实现Animator.AnimatorListener
     */
    public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animator) {
        }
        @Override
        public void onAnimationRepeat(Animator animator) {
        }
        @Override
        public void onAnimationCancel(Animator animator) {
        }
    }

}
