/*
 * Exercises RouterSetupActivity, which opens the Wi-Fi gateway's page in a WebView. open() puts
 * the device on Wi-Fi and builds the activity; the tests then call the WebViewClient and
 * WebChromeClient the activity installed directly and answer the dialogs those clients open.
 * Exactly one of the loading view, error view and web view is expected to be visible at a time,
 * which assertShown checks. The activity's timeout timer is cancelled by cancelTimeout after each
 * test.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.util.AppOpenAdManager;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.fendarel.admin.mvp.activity.RouterSetupActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class RouterSetupActivityTest extends AppTestBase {

    /**
     * Holds the activity from the latest open(); a second open in one test replaces it, and
     * cancelTimeout then cancels only the newer timer.
     */
    RouterSetupActivity screen;
    final List<String> calls = new ArrayList<>();

    RouterSetupActivity open() throws Exception {
        onWifi("HomeNet");
        screen = Robolectric.buildActivity(RouterSetupActivity.class).setup().get();
        return screen;
    }

    @After
    public void cancelTimeout() {
        // Every test calls open(), so screen is set when this runs.
        screen.timeoutTimer.cancel();
    }

    WebView web() {
        return screen.binding.webView;
    }

    void receivedError(boolean mainFrame) {
        // WebResourceRequest is an interface, so a dynamic proxy supplies it: isForMainFrame
        // returns the chosen flag and every other method returns the same Uri.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? (Object) mainFrame : Uri.parse("http://127.0.0.1/x"));
        // The error always reports a refused connection; only the main-frame flag varies between
        // calls.
        shadowOf(web()).getWebViewClient().onReceivedError(web(), request, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "refused"; }
        });
        idle(20);
    }

    void assertShown(View shown) {
        for (View view : new View[] {screen.binding.loadingView, screen.binding.errorView, web()}) {
            // Each view must be visible exactly when it is the expected one, so two visible at
            // once fails.
            assertEquals(view == shown, view.getVisibility() == View.VISIBLE);
        }
    }

    AlertDialog answer(int button) {
        // Clicks the button on the latest dialog, then idles so work posted by the click runs.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle(20);
        return dialog;
    }

    @Test
    public void theGatewayPageLoadsAndShowsWhenFinished() throws Exception {
        open();
        // The page loaded is the gateway address set up by onWifi, with JavaScript on.
        assertEquals("http://127.0.0.1", shadowOf(web()).getLastLoadedUrl());
        assertTrue(web().getSettings().getJavaScriptEnabled());
        assertShown(screen.binding.loadingView);
        // A finished page swaps the loading view for the web view.
        shadowOf(web()).getWebViewClient().onPageFinished(web(), "http://127.0.0.1");
        idle(20);
        assertShown(web());
        // Once the page has finished, even a main-frame error leaves the web view shown.
        receivedError(true);
        assertShown(web());
    }

    @Test
    public void onlyAMainFrameErrorOrTheTimeoutShowsTheErrorView() throws Exception {
        open();
        // A sub-resource error keeps the loading view; only a main-frame error switches to the
        // error view.
        receivedError(false);
        assertShown(screen.binding.loadingView);
        receivedError(true);
        assertShown(screen.binding.errorView);

        open();
        // timeoutTask is run directly instead of waiting for the timer, and it also shows the
        // error view.
        screen.timeoutTask.run();
        idle(20);
        assertShown(screen.binding.errorView);
    }

    @Test
    public void httpAuthAsksForTheLoginThenProceedsOrCancels() throws Exception {
        open();
        HttpAuthHandler handler = new HttpAuthHandler() {
            public void proceed(String name, String password) { calls.add(name + "/" + password); }
            public void cancel() { calls.add("cancel"); }
        };
        shadowOf(web()).getWebViewClient().onReceivedHttpAuthRequest(web(), handler, "127.0.0.1", "router");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The tip names the gateway URL the login is for.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString().contains("http://127.0.0.1"));
        ((EditText) dialog.findViewById(R.id.et_username)).setText("admin");
        ((EditText) dialog.findViewById(R.id.et_password)).setText("secret");
        // Positive passes the typed name and password to proceed; negative calls cancel, as the
        // recorded calls show.
        answer(DialogInterface.BUTTON_POSITIVE);
        shadowOf(web()).getWebViewClient().onReceivedHttpAuthRequest(web(), handler, "127.0.0.1", "router");
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("admin/secret", "cancel"), calls);
    }

    @Test
    public void jsDialogsHandTheAnswerBack() throws Exception {
        open();
        WebChromeClient chrome = shadowOf(web()).getWebChromeClient();
        // The alert is confirmed without waiting for a button: its result is already true and its
        // callback has run.
        JsResult alert = new JsResult(result -> calls.add("alert"));
        chrome.onJsAlert(web(), "http://127.0.0.1", "Saved", alert);
        assertTrue(alert.getResult());

        JsResult confirm = new JsResult(result -> { });
        // onJsConfirm returns true to claim the dialog, and the negative button then cancels the
        // result.
        assertTrue(chrome.onJsConfirm(web(), "http://127.0.0.1", "Reboot?", confirm));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(confirm).wasCancelled());

        JsPromptResult prompt = new JsPromptResult(result -> calls.add("prompt"));
        chrome.onJsPrompt(web(), "http://127.0.0.1", "Name?", "router", prompt);
        // Back leaves the prompt up: only its buttons answer the page.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("lan");
        // The positive button confirms the prompt with the text typed into et_input.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("lan", prompt.getStringResult());
        assertEquals(List.of("alert", "prompt"), calls);
    }

    @Test
    public void theFileChooserAsksForTheFirstAcceptedTypeOrAnyAndHandsBackThePick() throws Exception {
        open();
        WebChromeClient chrome = shadowOf(web()).getWebChromeClient();
        List<Uri[]> picked = new ArrayList<>();
        // Null params mean no accept types, so the chooser asks for any type, under request code
        // 1000.
        chrome.onShowFileChooser(web(), picked::add, null);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        assertEquals("*/*", ((Intent) started.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri file = Uri.parse("content://files/backup.cfg");
        // A RESULT_OK with data hands the picked Uri to the callback as a one-element array.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked.get(0)[0]);

        for (String accept : new String[] {"", "image/*"}) {
            chrome.onShowFileChooser(web(), uris -> { }, acceptTypes(accept, "text/plain"));
            started = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(accept.isEmpty() ? "*/*" : accept, ((Intent) started.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        }
    }

    /**
     * FileChooserParams whose only meaningful answer is the accept types; the other methods return
     * fixed values.
     */
    static WebChromeClient.FileChooserParams acceptTypes(String... types) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return types; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }

    @Test
    public void noticeAndHelpMenuOpenHelp() throws Exception {
        open();
        // The router notice text and the help menu item both open HelpActivity.
        screen.binding.tvRouterNotice.performClick();
        assertEquals(HelpActivity.class.getName(), nextScreen(screen));
        shadowOf(screen).clickMenuItem(R.id.menu_help);
        assertEquals(HelpActivity.class.getName(), nextScreen(screen));
    }

    @Test
    public void backDestroysThePageAndAfterFifteenSecondsShowsAnAd() throws Exception {
        // The ad is preloaded so its availability afterwards shows whether back displayed it.
        preloadAppOpenAd();
        open();
        // Moving startTime back 10 s keeps the visit under fifteen seconds, so back destroys the
        // WebView and finishes, and the ad stays available.
        screen.startTime -= 10_000;
        screen.onBackPressed();
        idle(20);
        assertTrue(shadowOf(web()).wasDestroyCalled());
        assertTrue(screen.isFinishing());
        assertTrue(AppOpenAdManager.getInstance().isAdAvailable());

        open();
        // Moving startTime back 15,001 ms puts the visit just over fifteen seconds, which takes
        // back down the ad path.
        screen.startTime -= 15_001;
        screen.onBackPressed();
        idle(20);
        // The interstitial found no fill; its completion showed the app-open ad, which is then dropped.
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());
    }
}
