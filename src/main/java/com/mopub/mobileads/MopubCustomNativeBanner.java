/*
 * Serves a MoPub native ad through a custom banner. loadBanner records the listener and context,
 * reads the ad unit id and picks the layout and sizes from the local extras. loadMoPubAd then
 * builds a MoPubNative with a static renderer bound to the layout's view ids and requests the
 * matching assets. onNativeLoad keeps the ad and subscribes to its click and impression events,
 * and createAdView inflates, sizes, renders and prepares the view that goes to onBannerLoaded.
 * onInvalidate removes that view and destroys both the ad and the request object.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.common.util.Views;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.noya.adlib.AdLibConfig;
import com.noya.base.MyApplication;
import com.noya.collage.R;

import java.util.EnumSet;
import java.util.Map;

import unnamed.DensityUtils;

public class MopubCustomNativeBanner extends CustomEventBanner implements MoPubNative.MoPubNativeNetworkListener, NativeAd.MoPubNativeEventListener {
	private Context context;
	private CustomEventBannerListener listener;
	private MoPubNative moPubNative;
	private NativeAd nativeAd;
	/**
	 * -1 or any value up to 0 means no explicit width; createAdView resizes only when this is
	 * positive.
	 */
	private int width = -1;
	private int height = -1;
	private int initialWidth = -1;
	private int layoutId;
	/**
	 * The inflated root; it goes to onBannerLoaded and is removed from its parent by onInvalidate.
	 */
	private View adView;
	private boolean cardLayout;

	@Override
	public void onClick(final View view) {
		if (this.listener != null) {
			this.listener.onBannerClicked();
		}
	}

	@Override
	public void onImpression(final View view) {
		if (this.listener != null) {
			this.listener.onBannerExpanded();
		}
	}

	@Override
	public void onNativeFail(final NativeErrorCode nativeErrorCode) {
		if (this.listener != null) {
			this.listener.onBannerFailed(MoPubErrorCode.UNSPECIFIED);
		}
	}

	@Override
	public void onNativeLoad(final NativeAd nativeAd) {
		// Subscribing before rendering lets clicks and impressions on the rendered view reach
		// onClick and onImpression.
		nativeAd.setMoPubNativeEventListener(this);
		this.nativeAd = nativeAd;
		final View adView = this.createAdView();
		if (this.listener != null) {
			if (adView != null) {
				this.listener.onBannerLoaded(this.adView);
			}
			else {
				this.listener.onBannerFailed(MoPubErrorCode.UNSPECIFIED);
			}
		}
	}

	@Override
	protected void loadBanner(final Context context, final CustomEventBannerListener listener, final Map<String, Object> localExtras, final Map<String, String> serverExtras) {
		AdLibConfig.getInstance().updateServerExtras(serverExtras);
		this.listener = listener;
		this.context = context;
		String adUnitId = null;
		if (serverExtras != null) {
			adUnitId = serverExtras.get("adUnitID");
		}
		if (!TextUtils.isEmpty(adUnitId)) {
			// Runs after this.context is assigned, because the dp conversions use it.
			this.applyServerParams(localExtras);
			try {
				this.loadMoPubAd(context, adUnitId);
			}
			catch (Throwable t) {
				t.printStackTrace();
				// Any throwable from building or requesting the ad is reported as no fill.
				this.listener.onBannerFailed(MoPubErrorCode.NETWORK_NO_FILL);
			}
		}
		else {
			// A missing, null or empty ad unit id ends the load here.
			this.listener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
		}
	}

	private void loadMoPubAd(final Context context, final String adUnitId) {
		this.moPubNative = new MoPubNative(context, adUnitId, this);
		EnumSet<RequestParameters.NativeAdAsset> desiredAssets;
		ViewBinder viewBinder;
		// The card layout also requests and binds the main image.
		if (this.cardLayout) {
			// In both modes the binder maps the same title, text, button, icon and privacy-icon
			// ids, so any custom layout must use them.
			desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE, RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.ICON_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
			viewBinder = new ViewBinder.Builder(this.layoutId).titleId(R.id.admob_native_title).textId(R.id.admob_native_desc).mainImageId(R.id.admob_native_cover).callToActionId(R.id.admob_native_btn).iconImageId(R.id.admob_native_icon).privacyInformationIconImageId(R.id.admob_native_mopub_privacy_icon).build();
		}
		else {
			desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE, RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.ICON_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
			viewBinder = new ViewBinder.Builder(this.layoutId).titleId(R.id.admob_native_title).textId(R.id.admob_native_desc).callToActionId(R.id.admob_native_btn).iconImageId(R.id.admob_native_icon).privacyInformationIconImageId(R.id.admob_native_mopub_privacy_icon).build();
		}
		// The renderer is registered before makeRequest, so the returned ad can be rendered into
		// layoutId's views.
		this.moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));
		this.moPubNative.makeRequest(new RequestParameters.Builder().desiredAssets(desiredAssets).build());
	}

	@Override
	protected void onInvalidate() {
		Views.removeFromParent(this.adView);
		if (this.nativeAd != null) {
			this.nativeAd.destroy();
		}
		if (this.moPubNative != null) {
			this.moPubNative.destroy();
		}
	}

	private void applyServerParams(final Map<String, Object> map) {
		// Card mode needs the value to equal Boolean.TRUE; a null map or any other value selects
		// the banner layout.
		this.cardLayout = (map != null && Boolean.TRUE.equals(map.get("yFG5kSMs")));
		if (this.cardLayout) {
			this.layoutId = R.layout.ad_native_card;
			// Same example as the banner: at density 3 on a 1080 px screen this gives 984.
			this.width = MyApplication.getScreenWidth() - (DensityUtils.dpToPx(this.context, 16.0f) << 1);
			this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		else {
			this.layoutId = R.layout.ad_native_banner;
			this.width = -1;
			// Banner height is a fixed 50 dp, for example 150 px if dpToPx multiplies by a density
			// of 3.
			this.height = DensityUtils.dpToPx(this.context, 50.0f);
		}
		// Explicit extras override the defaults chosen above.
		if (map != null) {
			if (map.containsKey("OqbRrrGz")) {
				// Each override value must be a non-null Integer or Boolean of the cast type, or
				// the cast throws outside loadBanner's try.
				this.width = (int)map.get("OqbRrrGz");
			}
			if (map.containsKey("j9HD4uxh")) {
				this.height = (int)map.get("j9HD4uxh");
			}
			if (map.containsKey("1vWiUdub")) {
				this.layoutId = (int)map.get("1vWiUdub");
			}
			if (map.containsKey("peO1MtE7")) {
				// This can change card mode without changing the layoutId or sizes picked above.
				this.cardLayout = (boolean)map.get("peO1MtE7");
			}
		}
	}

	private View createAdView() {
		View inflate = null;
		try {
			// Inflating with no parent ignores the root's layout_ attributes, so the width is
			// applied below through setMinimumWidth rather than through the root's layout params.
			inflate = LayoutInflater.from(this.context).inflate(this.layoutId, null, false);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			if (inflate != null) {
				this.adView = inflate;
				// The banner default of -1 skips this block and leaves the sizes from the layout.
				if (this.width > 0) {
					if (this.cardLayout) {
						final View coverView = inflate.findViewById(R.id.admob_native_cover);
						if (coverView != null) {
							// In card mode the cover image is also stretched to the full computed
							// width, e.g. 984 px.
							coverView.getLayoutParams().width = this.width;
						}
					}
					this.adView.setMinimumWidth(this.width);
				}
				// renderAdView fills the bound views first, and prepare then attaches click and
				// impression tracking to the same root.
				this.nativeAd.renderAdView(this.adView);
				this.nativeAd.prepare(inflate);
				return this.adView;
			}
		}
		catch (Exception ex2) {
			ex2.printStackTrace();
		}
		// Null when inflation failed or rendering threw; onNativeLoad then reports a failure.
		return null;
	}
}
