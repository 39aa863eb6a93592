/*
 * Preloads an interstitial ad without a listener, then shows it later and hands control back
 * through a one-method finish callback. loadSafely wraps loadAd, and a failed load only logs and
 * leaves no ad. show stores the listener and either presents the held ad, or calls onAdFinished at
 * once when nothing is loaded. Once presented, the ad calls onAdFinished on dismissal or show
 * failure, so the caller's next step runs in each case.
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

public class InterstitialAdLoader {

	public static InterstitialAdLoader instance;
	private OnAdFinishedListener listener;
	private InterstitialAd interstitialAd;
	public String adUnitId = "YOUR_AD_UNIT_ID_3";


	public static InterstitialAdLoader getInstance() {

		if(instance == null)
			instance = new InterstitialAdLoader();

		return instance;
	}

	public interface OnAdFinishedListener {
		public void onAdFinished();
	}

	public final void loadAd() {

		// Switches to the alternate ad unit on roughly half of the loads
		int i = (int)(Math.random()*10);
		// i runs from 0 to 9, and the five odd values switch the unit; for example, Math.random()
		// of 0.37 gives 3. Nothing sets the first unit back, so once switched, every later load
		// uses the alternate.
		if(i%2 == 1)
			adUnitId = "YOUR_AD_UNIT_ID_2";

		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(RouterApplication.getInstance(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

				InterstitialAdLoader.this.interstitialAd = interstitialAd;

				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						InterstitialAdLoader.this.interstitialAd = null;
						if(listener != null)
							listener.onAdFinished();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// A failed show ends the same way as a dismissal, so callers get the same
						// callback for both.
						InterstitialAdLoader.this.interstitialAd = null;
						if(listener != null)
							listener.onAdFinished();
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
			}
		});
	}

	public void loadSafely() {
		try {
			loadAd();
		}catch (Exception e) {
			interstitialAd = null;
			Log.e("ADError", Log.getStackTraceString(e));
		}
	}

	public void show(Activity activity, OnAdFinishedListener onAdFinishedListener) {
		this.listener = onAdFinishedListener;
		if(interstitialAd != null) {
			interstitialAd.show(activity);
		}
		else {
			if(onAdFinishedListener != null)
				onAdFinishedListener.onAdFinished();
		}
	}

	public boolean isLoaded() {
		if(interstitialAd != null)
			return true;
		return false;
	}

}
