/*
 * Robolectric tests that the launch intent opens UnityPlayerActivity, which starts unfinished,
 * titled and fullscreen, and that the resource IDs of three generated R classes resolve back to
 * matching entry names.
 */
package com.syretec.match3puzzle0101;

import static org.junit.Assert.*;

import android.app.Application;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsThePlayerActivityFullScreen() {
        var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
        var activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("match3puzzle0101", activity.getTitle());
        // A nonzero AND means FLAG_FULLSCREEN is among the window flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void everyIdOfTheThreeRClassesResolvesToItsResource() throws Exception {
        for (var r : new Class<?>[] {R.class, com.unity3d.ads.R.class, com.zenbevio.purchasing.R.class}) {
            for (var type : r.getClasses()) {
                for (var field : type.getFields()) {
                    // Dotted entry names become underscored R field names, so the dots are swapped
                    // before comparing; an entry "A.B" matches field A_B.
                    assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
                }
            }
        }
        int[] translucent = {android.R.attr.windowIsTranslucent};
        // Index 0 is windowIsTranslucent; if the style doesn't set it, the default false fails the
        // assertion.
        assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, translucent).getBoolean(0, false));
    }
}
