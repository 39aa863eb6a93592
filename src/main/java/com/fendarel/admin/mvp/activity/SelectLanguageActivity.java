/*
 * Lets the user pick the app language from seven cards, then moves on to the home screen. Opening
 * the screen loads an interstitial and shows an app-open ad once that load completes. A card tap
 * opens the LanguageManager dialog; its callback waits 100 ms, maps the tapped card's id to a
 * language code, stores it in RouterApplication, opens home and finishes this screen.
 */
package com.fendarel.admin.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdManager;
import app.core.util.AdCompletionListener;
import app.core.util.AppOpenAdManager;
import app.core.util.LanguageCallback;
import app.core.util.LanguageManager;
import app.core.util.Navigator;
import app.databinding.ActivityChooseLangBinding;

import com.fendarel.admin.RouterApplication;
import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

public class SelectLanguageActivity extends BaseActivity<ActivityChooseLangBinding> implements View.OnClickListener {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_lang;

    }

    @Override
    public void initViews() {
        // All seven cards share this activity's onClick, which tells them apart by view id.
        binding.cvEnglish.setOnClickListener(this);
        binding.cvArabic.setOnClickListener(this);
        binding.cvFrench.setOnClickListener(this);
        binding.cvIndonesian.setOnClickListener(this);
        binding.cvPortuguese.setOnClickListener(this);
        binding.cvSpanish.setOnClickListener(this);
        binding.cvRussian.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        InterstitialAdManager.getInstance().load(new AdCompletionListener() {
            @Override
            public void onComplete() {
                AppOpenAdManager.getInstance().show(SelectLanguageActivity.this);
            }
        });

    }

    @Override
    public void afterInit() {
    }

    @Override
    public void onClick(View view) {
        // The view passed in is kept by the lambda below, so the card id is read only after the
        // dialog's result.
        LanguageManager.getInstance().show(this, new LanguageCallback() {
            @Override
            public void onResult(boolean isConfirmed) {
                // The 100 ms delay lets the dialog's own handling finish before this screen
                // navigates away and finishes.
                new Handler().postDelayed(() -> {
                    int id = view.getId();
                    if (id == R.id.cv_portuguese) {
                        RouterApplication.getInstance().setLanguage("pt");
                    } else if (id == R.id.cv_english) {
                        RouterApplication.getInstance().setLanguage("en");
                    } else if (id == R.id.cv_spanish) {
                        RouterApplication.getInstance().setLanguage("es");
                    } else if (id == R.id.cv_french) {
                        RouterApplication.getInstance().setLanguage("fr");
                    } else if (id == R.id.cv_arabic) {
                        RouterApplication.getInstance().setLanguage("ar");
                    } else if (id == R.id.cv_russian) {
                        RouterApplication.getInstance().setLanguage("ru");
                    } else if (id == R.id.cv_indonesian) {
                        // Indonesian is stored with the code "in", as written here.
                        RouterApplication.getInstance().setLanguage("in");
                    }
                    // Runs even if the id matched no card, in which case no language is set.
                    Navigator.openHome(SelectLanguageActivity.this);
                    SelectLanguageActivity.this.finish();
                }, 100);
            }
        });
    }

    @Override
    public String getTitleText() {
        return getString(R.string.select_lang);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includeToolbar.toolbar;
    }
}
