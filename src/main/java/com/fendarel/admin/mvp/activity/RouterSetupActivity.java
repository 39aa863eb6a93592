package com.fendarel.admin.mvp.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.DhcpInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.ads.InterstitialAdManager;
import app.core.util.AdCompletionListener;
import app.core.util.AppOpenAdManager;
import app.core.util.Navigator;
import app.databinding.ActivityRouterSetupBinding;
import app.databinding.DialogJsHttpAuthBinding;
import app.databinding.DialogJsPromptBinding;
import app.router.base.common.util.CommonUtil;
import app.router.base.common.util.LogUtil;
import app.router.base.common.util.UiUtil;
import app.router.base.common.util.WifiUtil;

import com.fendarel.admin.RouterApplication;
import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

import java.util.Timer;
import java.util.TimerTask;

public class RouterSetupActivity extends BaseActivity<ActivityRouterSetupBinding> implements View.OnClickListener {
    public ValueCallback<Uri> filePathCallback;

    /**
     * Holds the page's pending upload callback between onShowFileChooser and onActivityResult, and
     * is null when no chooser is open.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * True from startLoading until the first call to showWebOrError, which makes later calls leave
     * the views as they are.
     */
    public boolean loading;
    public TimerTask timeoutTask;
    public Timer timeoutTimer;
    /**
     * The gateway URL being loaded, also shown in the HTTP auth dialog's tip.
     */
    public String currentUrl;
    /**
     * Set by showWebOrError: true while the error view is shown, false once the page is shown.
     */
    public boolean errorShown;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_router_setup;
    }

    @Override
    public void initViews() {
        binding.tvRouterNotice.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The clients must be attached before loadUrl, or the first page's finish and error events
        // would not reach showWebOrError.
        configureWebView();
        // Called before loadUrl so that `loading` is true and the timer is running before any
        // callback can fire.
        startLoading();

        String gateway = getGatewayAddress();
        currentUrl = "http://" + gateway;

        LogUtil.log("mCurrentUrl : " + currentUrl);

        binding.webView.loadUrl(currentUrl);

        RouterApplication.getInstance().setAdDisplayed(true);
        // Read by onBackPressed to measure how long the screen stayed open.
        startTime = System.currentTimeMillis();
    }

    public long startTime;

    @Override
    public void onBackPressed() {
        destroyWebView();
        super.onBackPressed();
        // Example: opened at 10 000 ms and back pressed at 26 000 ms gives 16 000 > 15 000, so an
        // interstitial is loaded and, once the load completes, an app-open ad is shown; a press at
        // 20 000 ms shows no ad.
        if (System.currentTimeMillis() - startTime > 15000) {
            // 页面停留超过15秒后返回，显示插页广告
            InterstitialAdManager.getInstance().load(new AdCompletionListener() {
                @Override
                public void onComplete() {
                    AppOpenAdManager.getInstance().show(RouterSetupActivity.this);
                }
            });
        }
    }


    @Override
    public void afterInit() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the picked file, or null when the chooser was cancelled, to the page's upload field.
        if (requestCode == 1000 && filePathCallbacks != null) {
            Uri file = resultCode == RESULT_OK && data != null ? data.getData() : null;
            filePathCallbacks.onReceiveValue(file == null ? null : new Uri[] {file});
            filePathCallbacks = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending timeout would otherwise hold this screen and change its views after it closed.
        timeoutTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_router_notice) {
            // Opens the same help screen as the toolbar's help item.
            Navigator.openHelp(this);
        }
    }


    // ---------- Toolbar 菜单 ----------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_help_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_help) {
            Navigator.openHelp(this);
            return true;
        } else {
            return super.onMenuItemClick(item);
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.router_setting);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includeToolbar.toolbar;
    }

    public void destroyWebView() {
        binding.webView.destroy();
    }

    /**
     * Returns the DHCP gateway as dotted text when WifiUtil gives DHCP info, else the fixed
     * fallback address.
     */
    public final String getGatewayAddress() {
        DhcpInfo dhcpInfo = WifiUtil.getDhcpInfo(this);
        if (dhcpInfo != null) {
            return CommonUtil.intToIp(dhcpInfo.gateway);
        }
        return "192.168.1.1";
    }


    public final void configureWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // Wide viewport and overview mode fit router pages laid out for desktop to the screen
        // width; pinch zoom stays on while the on-screen zoom buttons are hidden.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new RouterWebViewClient());
        binding.webView.setWebChromeClient(new RouterWebChromeClient());
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        // setSavePassword is only called below JELLY_BEAN_MR2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            binding.webView.getSettings().setSavePassword(true);
        }
    }


    public final void startLoading() {
        // A second call while a load is running keeps the first timer, so the 20 s count is not
        // restarted.
        if (loading) {
            return;
        }
        loading = true;
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        // A cancelled Timer cannot be scheduled again, so any old task and timer are cancelled and
        // a fresh Timer is made for each load.
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        // 20秒内未加载完成则显示错误页
        timeoutTimer = new Timer();
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                showWebOrError(false);
            }
        };
        // If neither onPageFinished nor a main-frame error arrives within 20 000 ms, this task
        // runs on the Timer's own thread and shows the error view.
        timeoutTimer.schedule(timeoutTask, 20000);
    }

    public class RouterWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Shows the page; if a timeout or error already ended loading, this call does nothing
            // and the error view stays.
            showWebOrError(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtil.log("error url : " + view.getUrl());
            // Only a failure of the main page shows the error view; a failed image or script
            // inside a page that loaded does not.
            if (request.isForMainFrame()) {
                showWebOrError(false);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On M and later the request-based overload above handles errors, so this one only
            // acts on older releases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                showWebOrError(false);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, String host, String realm) {

            // Inflated before the isFinishing check, so the binding is built even when no dialog
            // is then shown.
            final DialogJsHttpAuthBinding dialogHttpAuthBinding = DataBindingUtil.inflate(LayoutInflater.from(RouterSetupActivity.this), R.layout.dialog_js_http_auth, null, false);

            dialogHttpAuthBinding.tvTip.setText(String.format(getString(R.string.http_auth_tip), currentUrl));
            dialogHttpAuthBinding.etPassword.requestFocus();

            if (isFinishing()) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(RouterSetupActivity.this);
            builder.setTitle(R.string.auth_title);
            builder.setView(dialogHttpAuthBinding.getRoot());
            builder.setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String name = dialogHttpAuthBinding.etUsername.getText().toString();
                    String password = dialogHttpAuthBinding.etPassword.getText().toString();
                    handler.proceed(name, password);
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            // Not cancelable, so the handler always gets proceed or cancel through a button and
            // the request does not hang.
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    public class RouterWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, final String url, String message, final JsResult result) {
            // Confirms every alert without showing it, and returning true stops the WebView from
            // showing its own dialog.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
            if (isFinishing()) {
                // Returning false when the screen is closing hands the confirm back to the
                // WebView's default handling.
                return false;
            }

            // Hides the loading view so the dialog is not shown over the spinner.
            showWebOrError(true);

            AlertDialog.Builder builder = new AlertDialog.Builder(RouterSetupActivity.this);
            builder.setTitle(R.string.confirm);
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            // The dialog cannot be dismissed without a button, so the result always gets confirm
            // or cancel.
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            final DialogJsPromptBinding dialogJsPromptBinding = DataBindingUtil.inflate(LayoutInflater.from(RouterSetupActivity.this), R.layout.dialog_js_prompt, null, false);
            // The page's default value is put in the field before the dialog is shown, so OK with
            // no edit returns it.
            dialogJsPromptBinding.etInput.setText(defaultValue);

            if (RouterSetupActivity.this.isFinishing()) {
                return false;
            }

            showWebOrError(true);

            AlertDialog.Builder builder = new AlertDialog.Builder(RouterSetupActivity.this);
            // The prompt's message is used as the dialog title; the entered text goes back through
            // confirm(value).
            builder.setTitle(message);
            builder.setView(dialogJsPromptBinding.getRoot());
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String value = dialogJsPromptBinding.etInput.getText().toString();
                    result.confirm(value);
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A page can only have one chooser open, so an older callback is answered with null
            // before this one is stored.
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
            }
            filePathCallbacks = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && !fileChooserParams.getAcceptTypes()[0].isEmpty()) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            // Request code 1000 is the one onActivityResult checks before passing the result to
            // filePathCallbacks.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), 1000);
            return true;
        }
    }

    /**
     * Synchronized because the timeout calls this from the Timer thread while page callbacks call
     * it from the WebView; the view changes themselves are posted through UiUtil.post.
     */
    public final synchronized void showWebOrError(boolean showWeb) {
        if (loading) {
            // Stops the timeout so it cannot later swap a shown page for the error view.
            if (timeoutTask != null) {
                timeoutTask.cancel();
            }
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }

            UiUtil.post(new Runnable() {
                @Override
                public void run() {
                    binding.loadingView.setVisibility(View.GONE);
                    if (showWeb) {
                        binding.webView.setVisibility(View.VISIBLE);
                        binding.errorView.setVisibility(View.GONE);
                        errorShown = false;
                    } else {
                        binding.errorView.setVisibility(View.VISIBLE);
                        binding.webView.setVisibility(View.GONE);
                        errorShown = true;
                    }
                }
            });
        }
        // Cleared on every call, so only the first outcome after startLoading changes the views.
        loading = false;
    }

}
