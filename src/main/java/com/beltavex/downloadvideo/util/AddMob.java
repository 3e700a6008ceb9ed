/*
 * Creates an interstitial ad from the interstitial_ad_unit_id resource, requests it and shows it
 * as soon as it finishes loading. The ad lives in one static field shared by both methods, and
 * each loadData replaces it.
 */
package com.beltavex.downloadvideo.util;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.beltavex.downloadvideo.R;

public class AddMob {

    public static InterstitialAd mInterstitialAd;

    public static void loadData(Context context) {
        mInterstitialAd=new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                showInterstitial();

            }

        });
    }

    public static void showInterstitial() {
        // Needs a prior loadData, or the field is null. An ad that has not loaded yet is skipped,
        // not queued.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
