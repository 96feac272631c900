/*
 * Robolectric tests of MopubCustomNativeBanner, and home of the Host listener that both banner
 * tests share. Host loads a banner with the given local extras and a server extras map that holds
 * only adUnitID. It keeps the view it is handed and logs each callback as a string, in call order.
 * The tests check that a served ad is reported as shown and then loaded with its three texts, and
 * that a click on the view itself is reported. They also check that onInvalidate detaches the
 * view, the card width on a 360 dp xxhdpi screen, and the two failure codes.
 */
package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mopub.nativeads.MoPubNative;
import com.noya.collage.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MopubCustomNativeBannerTest {

    /** Plays the MoPub host: loads the banner and records what it reports. */
    static class Host implements CustomEventBanner.CustomEventBannerListener {
        /**
         * Each callback appends one entry, so tests compare whole lists to check both the order
         * and that nothing else was reported.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Null until onBannerLoaded runs, so text throws if called before a successful load.
         */
        View view;

        Host load(CustomEventBanner banner, Map<String, Object> localExtras, String adUnitId) {
            // Only adUnitID goes into the server extras, so each test varies the unit id and
            // nothing else.
            banner.loadBanner(RuntimeEnvironment.getApplication(), this, localExtras,
                    Collections.singletonMap("adUnitID", adUnitId));
            return this;
        }

        public void onBannerLoaded(View view) { this.view = view; events.add("loaded"); }
        public void onBannerFailed(MoPubErrorCode code) { events.add("failed " + code); }
        public void onBannerClicked() { events.add("clicked"); }
        /**
         * The expanded callback is logged as shown, which the tests expect before loaded.
         */
        public void onBannerExpanded() { events.add("shown"); }

        String text(int id) {
            return ((TextView) view.findViewById(id)).getText().toString();
        }
    }

    @Test
    public void bannerShowsTheServedAdReportsClicksAndDetaches() {
        MoPubNative.serveNextAd("Title", "Text", "Install");
        MopubCustomNativeBanner banner = new MopubCustomNativeBanner();
        Host host = new Host().load(banner, null, "unit");
        assertEquals(Arrays.asList("shown", "loaded"), host.events);
        assertEquals("Title", host.text(R.id.admob_native_title));
        assertEquals("Text", host.text(R.id.admob_native_desc));
        assertEquals("Install", host.text(R.id.admob_native_btn));

        // Unlike the Facebook banner test, the click here is on the whole view, not on the button.
        host.view.performClick();
        assertEquals("clicked", host.events.get(2));
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(host.view);
        banner.onInvalidate();
        assertNull(host.view.getParent());
    }

    @Test
    @Config(qualifiers = "w360dp-xxhdpi")
    public void cardIsScreenWidthLess16dpEachSide() {
        MoPubNative.serveNextAd("Title", "Text", "Install");
        Host host = new Host().load(new MopubCustomNativeBanner(),
                Collections.singletonMap("yFG5kSMs", true), "unit");
        assertEquals("Install", host.text(R.id.admob_native_btn));
        // The view's minimum width and the cover's width must both be 984 px: 1080 px across at
        // density 3, less 48 px (16 dp) on each side.
        assertEquals(1080 - 96, host.view.getMinimumWidth());
        assertEquals(1080 - 96, host.view.findViewById(R.id.admob_native_cover).getLayoutParams().width);
    }

    @Test
    public void emptyAdUnitFailsBeforeAnyRequestAndNoAdFails() {
        // An empty ad unit id must fail with a configuration error alone. A real id with no ad
        // served must fail with UNSPECIFIED.
        assertEquals(Arrays.asList("failed ADAPTER_CONFIGURATION_ERROR"),
                new Host().load(new MopubCustomNativeBanner(), null, "").events);
        assertEquals(Arrays.asList("failed UNSPECIFIED"),
                new Host().load(new MopubCustomNativeBanner(), null, "unit").events);
    }
}
