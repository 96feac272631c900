/*
 * Robolectric test of c.a, which is called with a context and a package name. It installs fake
 * packages into Robolectric's shadow package manager with chosen ApplicationInfo flags. It then
 * expects true only for the package flagged stopped, and false both for a package with no flags
 * and for a name that was never installed.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CTest {

    /**
     * The flags sit on ApplicationInfo, so that object is built along with the PackageInfo under
     * the same package name before installing.
     */
    private static void install(Application app, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void installedPackageIsStoppedOnlyWithFlagStopped() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.stopped", ApplicationInfo.FLAG_STOPPED);
        // Flags of 0 set no bits at all, so this package differs from the first only in the
        // stopped flag.
        install(app, "com.example.running", 0);
        assertTrue(c.a(app, "com.example.stopped"));
        assertFalse(c.a(app, "com.example.running"));
    }

    @Test
    public void unknownPackageIsNotStopped() {
        assertFalse(c.a(RuntimeEnvironment.getApplication(), "com.example.missing"));
    }
}
