/*
 * Robolectric tests of FacebookNativeBanner, driven through the Host from
 * MopubCustomNativeBannerTest, which records listener calls as strings. NativeAd.serveNextAd is
 * called with the title, text and button label that each test then expects in the banner. The
 * tests check the order of reported events, the texts in the view, a reported click, that
 * onInvalidate takes the view out of its parent, the media width on a 360 dp xxhdpi screen, and
 * the two failure codes.
 */
package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.noya.collage.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FacebookNativeBannerTest {

    @Test
    public void bannerShowsTheServedAdReportsClicksAndDetaches() {
        NativeAd.serveNextAd("Title", "Text", "Install");
        FacebookNativeBanner banner = new FacebookNativeBanner();
        MopubCustomNativeBannerTest.Host host = new MopubCustomNativeBannerTest.Host().load(banner, null, "unit");
        // The shown event is expected before loaded, and nothing else is expected at this point.
        assertEquals(Arrays.asList("shown", "loaded"), host.events);
        assertEquals("Title", host.text(R.id.admob_native_title));
        assertEquals("Text", host.text(R.id.admob_native_desc));
        assertEquals("Install", host.text(R.id.admob_native_btn));

        // The click goes to the button. The third recorded event must be clicked, after shown and
        // loaded.
        host.view.findViewById(R.id.admob_native_btn).performClick();
        assertEquals("clicked", host.events.get(2));
        // Gives the view a parent, so the next assertion shows that onInvalidate removed it.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(host.view);
        banner.onInvalidate();
        assertNull(host.view.getParent());
    }

    @Test
    @Config(qualifiers = "w360dp-xxhdpi")
    public void cardMediaIsScreenWidthLess16dpEachSide() {
        NativeAd.serveNextAd("Title", "Text", "Install");
        MopubCustomNativeBannerTest.Host host = new MopubCustomNativeBannerTest.Host().load(
                new FacebookNativeBanner(), Collections.singletonMap("yFG5kSMs", true), "unit");
        assertEquals("Install", host.text(R.id.admob_native_btn));
        // 360 dp at density 3 is 1080 px. 16 dp on each side is 48 px, so the expected width is
        // 1080 - 96 = 984.
        assertEquals(1080 - 96, host.view.findViewById(R.id.native_ad_media).getLayoutParams().width);
    }

    @Test
    public void emptyAdUnitFailsBeforeAnyRequestAndNoAdFails() {
        // An empty ad unit id must give only a configuration error. A real id with no ad served
        // must give only UNSPECIFIED.
        assertEquals(Arrays.asList("failed ADAPTER_CONFIGURATION_ERROR"),
                new MopubCustomNativeBannerTest.Host().load(new FacebookNativeBanner(), null, "").events);
        assertEquals(Arrays.asList("failed UNSPECIFIED"),
                new MopubCustomNativeBannerTest.Host().load(new FacebookNativeBanner(), null, "unit").events);
    }
}
