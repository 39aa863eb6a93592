/*
 * Loads and shows an interstitial ad, with separate callbacks for the two phases. load wraps
 * loadAd. Its AdCompletionListener is called only when the SDK reports a load failure: not on
 * success, and not when loadAd throws. show stores an OnAdDismissedListener and presents the held
 * ad, whose dismissal or show failure calls onAdDismissed; with no ad, it calls onAdDismissed
 * right away. isLoaded is true from a successful load until the shown ad closes or fails to show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import app.core.util.AdCompletionListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fendarel.admin.RouterApplication;

public class InterstitialAdManager {

	public static InterstitialAdManager instance;
	private OnAdDismissedListener listener;
	private InterstitialAd interstitialAd;
	public String adUnitId = "YOUR_AD_UNIT_ID_1";


	public static InterstitialAdManager getInstance() {

		if(instance == null)
			instance = new InterstitialAdManager();

		return instance;
	}

	public interface OnAdDismissedListener {
		public void onAdDismissed();
	}

	public void show(Activity activity, OnAdDismissedListener onAdDismissedListener) {
		this.listener = onAdDismissedListener;
		if(interstitialAd != null) {
			interstitialAd.show(activity);
		}
		else {
			// Without an ad the caller still gets its dismissal callback, so flow that waits on it
			// continues.
			if(onAdDismissedListener != null)
				onAdDismissedListener.onAdDismissed();
		}
	}

	public void load(AdCompletionListener adCompletionListener) {

		try {
			loadAd(adCompletionListener);
		}catch (Exception e) {
			interstitialAd = null;
			Log.e("ADError", Log.getStackTraceString(e));
		}

	}

	public boolean isLoaded() {
		if(interstitialAd != null)
			return true;
		return false;
	}

	public final void loadAd(AdCompletionListener adCompletionListener) {

		// Switches to the alternate ad unit on roughly half of the loads
		int i = (int)(Math.random()*10);
		// i runs from 0 to 9, and odd values select the alternate unit; the field keeps it for
		// every later load.
		if(i%2 == 1)
			adUnitId = "YOUR_AD_UNIT_ID_2";

		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(RouterApplication.getInstance(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

				InterstitialAdManager.this.interstitialAd = interstitialAd;

				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						InterstitialAdManager.this.interstitialAd = null;
						if(listener != null)
							listener.onAdDismissed();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						InterstitialAdManager.this.interstitialAd = null;
						if(listener != null)
							listener.onAdDismissed();
					}

					@Override
					public void onAdShowedFullScreenContent() {

					}
				});
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.e("ADError", loadAdError.getMessage());
				interstitialAd = null;
				// The only call to the completion listener; a successful load leaves it uncalled.
				if(adCompletionListener != null)
					adCompletionListener.onComplete();
			}
		});
	}

}
