/*
 * Checks SelectLanguageActivity: each language card opens a dialog, and either button applies that
 * language to the app and then starts HomeActivity after a short delay. choose builds a new screen
 * for each choice and idles past the delay, so the started activity can then be read. The last
 * test shows that entering the screen loads an interstitial whose completion reaches the app-open
 * ad.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.util.AppOpenAdManager;

import com.fendarel.admin.mvp.activity.HomeActivity;
import com.fendarel.admin.mvp.activity.SelectLanguageActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

public class SelectLanguageActivityTest extends AppTestBase {

    /**
     * Clicks the choice, answers the dialog, and returns the screen once the 100 ms after it passed.
     */
    static SelectLanguageActivity choose(int choiceId, int dialogButton) {
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        screen.findViewById(choiceId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(dialogButton).performClick();
        // idle(200) runs 13 frame steps, well past 100 ms, so the delayed start of HomeActivity
        // has run.
        idle(200);
        return screen;
    }

    @Test
    public void aConfirmedChoiceOpensHomeInThatLanguage() {
        SelectLanguageActivity screen = choose(R.id.cv_french, DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextScreen(screen));
        // A home built after the choice shows French text, so the locale outlives the language
        // screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Test de vitesse", ((android.widget.TextView) home.findViewById(R.id.cv_speed_test)).getText().toString());
    }

    @Test
    public void eachChoiceAppliesItsLanguageEvenWhenCancelled() {
        int[] choices = {R.id.cv_english, R.id.cv_arabic, R.id.cv_french, R.id.cv_indonesian, R.id.cv_portuguese, R.id.cv_spanish, R.id.cv_russian};
        // Codes line up with choices by index; each one goes through new Locale so the comparison
        // uses the form Locale itself reports for that code.
        String[] codes = {"en", "ar", "fr", "in", "pt", "es", "ru"};
        for (int i = 0; i < choices.length; i++) {
            SelectLanguageActivity screen = choose(choices[i], DialogInterface.BUTTON_NEGATIVE);
            // The language is read from the application context's configuration, so the choice
            // applies app-wide and not only to this screen.
            assertEquals(new Locale(codes[i]).getLanguage(), screen.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
            // A cancelled dialog still moves on to home.
            assertEquals(HomeActivity.class.getName(), nextScreen(screen));
        }
    }

    @Test
    public void onEntryTheInterstitialLoadCompletesIntoTheAppOpenAd() {
        // The app-open ad is loaded first, so its loss after entry shows that it was displayed.
        preloadAppOpenAd();
        Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        idle(20);
        // The interstitial found no fill; its completion showed the app-open ad, which is then dropped.
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());
    }
}
