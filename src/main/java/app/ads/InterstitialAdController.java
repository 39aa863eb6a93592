/*
 * Loads one interstitial ad through the Google Mobile Ads SDK and reports each stage to an
 * AdEventListener. A caller passes the listener to load, which stores it and then calls loadAd. On
 * success the ad is kept and given a full-screen callback that drops it when it is dismissed or
 * fails to show. show acts only while an ad is held, and isLoaded reports the same condition.
 * Every callback reads the listener field when it fires, so a later load changes who hears about
 * an earlier request.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fendarel.admin.RouterApplication;

public class InterstitialAdController {
	/**
	 * Made on the first getInstance call and reused after that.
	 */
	public static InterstitialAdController instance;
	private AdEventListener listener;
	private InterstitialAd interstitialAd;


	public String adUnitId = "YOUR_AD_UNIT_ID_4";

	public static InterstitialAdController getInstance() {
		if(instance == null)
			instance = new InterstitialAdController();
		return instance;
	}

	public final void loadAd() {

		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(RouterApplication.getInstance(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

				// Keeping the ad makes isLoaded true and gives show something to present.
				InterstitialAdController.this.interstitialAd = interstitialAd;

				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Dropping the ad after it closes means a closed ad is not shown again;
						// the next show needs a new load.
						InterstitialAdController.this.interstitialAd = null;
						if(listener != null)
							listener.onAdClosed();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						InterstitialAdController.this.interstitialAd = null;
						if(listener != null)
							listener.onAdShowFailed();
					}

					@Override
					public void onAdShowedFullScreenContent() {

					}
				});

				// onAdLoaded fires here; the on-screen callback above is empty.
				if(listener != null)
					listener.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.e("ADError", loadAdError.getMessage());
				interstitialAd = null;
				if(listener != null)
					listener.onAdLoadFailed();
			}
		});
	}

	public void show(Activity activity) {
		// With no ad held the call does nothing, and no listener method runs.
		if(interstitialAd != null) {
			interstitialAd.show(activity);
		}
	}

	public boolean isLoaded() {
		if(interstitialAd != null)
			return true;
		return false;
	}

	public void load(AdEventListener listener) {
		// Stored before loadAd so the load callbacks can reach it when they fire.
		this.listener = listener;
		try {
			loadAd();
		}catch (Exception e) {
			interstitialAd = null;
			listener.onAdLoadFailed();
			Log.e("ADError", Log.getStackTraceString(e));
		}
	}


	/**
	 * Per cycle, loading ends in onAdLoaded or onAdLoadFailed, and showing ends in onAdClosed or
	 * onAdShowFailed.
	 */
	public interface AdEventListener {
		void onAdClosed();
		void onAdLoaded();
		void onAdLoadFailed();
		void onAdShowFailed();
	}

}
