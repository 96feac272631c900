/*
 * Serves an Audience Network native ad through a MoPub custom banner. loadBanner stores the
 * listener and context, reads the ad unit id from the server extras, picks a layout and media
 * width from the local extras, and then starts a NativeAd load with this object as its listener.
 * When the ad loads, createAdView inflates the chosen layout into a NativeAdLayout and binds the
 * ad to it, and that container goes to onBannerLoaded. Errors, clicks and impressions go to the
 * same listener, and onInvalidate detaches the container and destroys the ad.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.mopub.common.util.Views;
import com.mopub.nativeads.FacebookNative;
import com.noya.adlib.AdLibConfig;
import com.noya.base.MyApplication;
import com.noya.collage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DensityUtils;

public class FacebookNativeBanner extends CustomEventBanner implements NativeAdListener {
	/**
	 * Static, so all instances share it, and getAndSet makes the check and the set one atomic
	 * step.
	 */
	private static AtomicBoolean sInitialized = new AtomicBoolean(false);
	private Context context;
	private CustomEventBannerListener listener;
	private NativeAd nativeAd;
	private int layoutId;
	/**
	 * Holds the NativeAdLayout wrapper; it is what the listener receives and what onInvalidate
	 * removes from its parent.
	 */
	private View adContainer;
	/**
	 * -1 means no explicit width; createAdView resizes the media view only when this is positive
	 * and card mode is on.
	 */
	private int mediaWidth = -1;
	private boolean cardLayout;

	public void onAdClicked(final Ad ad) {
		if (this.listener != null) {
			this.listener.onBannerClicked();
		}
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		// Callbacks for any ad other than the one most recently requested are ignored.
		if (this.nativeAd == ad) {
			final View adView = this.createAdView();
			if (this.listener != null) {
				if (adView != null) {
					this.listener.onBannerLoaded(this.adContainer);
				}
				else {
					// createAdView returns null when inflation or binding throws.
					this.listener.onBannerFailed(MoPubErrorCode.UNSPECIFIED);
				}
			}
		}
	}

	@Override
	public void onError(final Ad ad, final AdError error) {
		if (this.listener != null) {
			this.listener.onBannerFailed(MoPubErrorCode.UNSPECIFIED);
		}
	}

	@Override
	public void onLoggingImpression(final Ad ad) {
		if (this.listener != null) {
			// The impression is passed on as a banner expansion.
			this.listener.onBannerExpanded();
		}
	}

	@Override
	public void onMediaDownloaded(final Ad ad) {
	}

	@Override
	protected void loadBanner(final Context context, final CustomEventBannerListener listener, final Map<String, Object> localExtras, final Map<String, String> serverExtras) {
		// The Audience Network SDK is initialized only once per process.
		if (!FacebookNativeBanner.sInitialized.getAndSet(true)) {
			AudienceNetworkAds.initialize(context.getApplicationContext());
		}
		// The server extras are passed on before the ad unit id is checked, so this also happens
		// on a failed configuration.
		AdLibConfig.getInstance().updateServerExtras(serverExtras);
		this.listener = listener;
		this.context = context;
		String adUnitId = null;
		if (serverExtras != null) {
			adUnitId = serverExtras.get("adUnitID");
		}
		if (!TextUtils.isEmpty(adUnitId)) {
			// Runs after this.context is assigned, because applyServerParams converts dp to pixels
			// with it.
			this.applyServerParams(localExtras);
			try {
				this.loadFacebookAd(context, adUnitId);
			}
			catch (Throwable t) {
				t.printStackTrace();
				// Any throwable from building or loading the ad is reported as no fill.
				this.listener.onBannerFailed(MoPubErrorCode.NETWORK_NO_FILL);
			}
		}
		else {
			// A missing, null or empty ad unit id ends the load here.
			this.listener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
		}
	}

	private void loadFacebookAd(final Context context, final String adUnitId) {
		(this.nativeAd = new NativeAd(context, adUnitId)).setAdListener(this);
		this.nativeAd.loadAd();
	}

	@Override
	protected void onInvalidate() {
		Views.removeFromParent(this.adContainer);
		if (this.nativeAd != null) {
			// nativeAd stays null if no load was started, so the null check guards destroy.
			this.nativeAd.destroy();
		}
	}

	private void applyServerParams(final Map<String, Object> map) {
		// Card mode needs the value to equal Boolean.TRUE; a null map, a missing key or any other
		// value selects the banner layout.
		this.cardLayout = (map != null && Boolean.TRUE.equals(map.get("yFG5kSMs")));
		if (this.cardLayout) {
			this.layoutId = R.layout.ad_native_card_fan;
			// If dpToPx(16) returns 48 at density 3, the shift doubles it to 96, so a 1080 px
			// screen gives 984.
			this.mediaWidth = MyApplication.getScreenWidth() - (DensityUtils.dpToPx(this.context, 16.0f) << 1);
		}
		else {
			this.layoutId = R.layout.ad_native_banner_fan;
			this.mediaWidth = -1;
		}
		// Explicit extras override the defaults chosen above.
		if (map != null) {
			if (map.containsKey("OqbRrrGz")) {
				// The value must be a non-null Integer, or the cast throws; this call runs outside
				// the try in loadBanner.
				this.mediaWidth = (int)map.get("OqbRrrGz");
			}
			if (map.containsKey("1vWiUdub")) {
				this.layoutId = (int)map.get("1vWiUdub");
			}
			if (map.containsKey("peO1MtE7")) {
				// This can change card mode without changing the layoutId or mediaWidth picked
				// above.
				this.cardLayout = (boolean)map.get("peO1MtE7");
			}
		}
	}

	private View createAdView() {
		// Clears any earlier view registration of this ad before it is bound to new views.
		this.nativeAd.unregisterView();
		final NativeAdLayout adContainer = new NativeAdLayout(this.context);
		try {
			// With attachToRoot set to true, inflate returns adContainer itself, so the lookups
			// below and bindViews search the whole container.
			final View inflate = LayoutInflater.from(this.context).inflate(this.layoutId, adContainer, true);
			if (inflate != null) {
				this.adContainer = adContainer;
				if (this.cardLayout && this.mediaWidth > 0) {
					final View mediaView = inflate.findViewById(R.id.native_ad_media);
					if (mediaView != null) {
						mediaView.getLayoutParams().width = this.mediaWidth;
					}
				}
				bindViews(adContainer, this.nativeAd, inflate, this.cardLayout);
				return this.adContainer;
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached only when inflation or binding throws; onAdLoaded then reports a failure.
		return null;
	}

	/**
	 * Writes the advertiser name, body text and call to action into whichever of those TextViews
	 * exist. It registers the root for interaction, with up to 10 child views collected by
	 * FacebookNative.assembleChildViewsWithLimit. It then places a new AdOptionsView in
	 * ad_choices_container.
	 */
	private static void bindViews(final NativeAdLayout nativeAdLayout, final NativeAd ad, final View view, final boolean cardLayout) {
		final TextView titleView = (TextView)view.findViewById(R.id.admob_native_title);
		final TextView descriptionView = (TextView)view.findViewById(R.id.admob_native_desc);
		final TextView callToActionView = (TextView)view.findViewById(R.id.admob_native_btn);
		final AdIconView adIconView = (AdIconView)view.findViewById(R.id.native_ad_icon);
		final MediaView mediaView = (MediaView)view.findViewById(R.id.native_ad_media);
		if (titleView != null) {
			titleView.setText(ad.getAdvertiserName());
		}
		if (descriptionView != null) {
			descriptionView.setText(ad.getAdBodyText());
		}
		if (callToActionView != null) {
			callToActionView.setText(ad.getAdCallToAction());
		}
		final List<View> list = new ArrayList<View>();
		FacebookNative.assembleChildViewsWithLimit(view, list, 10);
		// Register the ad with the media view when present, otherwise with the icon.
		if (mediaView != null) {
			ad.registerViewForInteraction(view, mediaView, list);
		}
		else {
			ad.registerViewForInteraction(view, adIconView, list);
		}
		final FrameLayout adChoicesContainer = (FrameLayout)view.findViewById(R.id.ad_choices_container);
		final AdOptionsView adChoicesView = new AdOptionsView(view.getContext(), ad, nativeAdLayout);
		// Clearing first leaves exactly one AdOptionsView. The layout must contain this container,
		// because it is used without a null check.
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adChoicesView);
	}
}
