/*
 * Checks under Robolectric that MainActivity reaches the resumed state with the app theme, and
 * that the package's launch intent targets it under the label mdulomobi.
 */
package br.com.selvodex.mdulomobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityUnderAppTheme() {
        // setup() drives create, start and resume, so the activity should be resumed by the next
        // assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isResumed());
        assertEquals(R.style.AppTheme, activity.getThemeResId());

        PackageManager packageManager = activity.getPackageManager();
        // Looked up from the manifest; if no launcher entry exists, the next line fails with a
        // NullPointerException.
        Intent launch = packageManager.getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ResolveInfo launcher = packageManager.resolveActivity(launch, 0);
        assertEquals("mdulomobi", launcher.loadLabel(packageManager).toString());
    }
}
