/*
 * Starts a plain Application under Robolectric instead of the app's own class and reads app_name.
 * This checks that the app's resources and generated R class are present in the test build.
 */
package com.welsavex.pixmoji;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void appResourcesAreLinked() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Pixmoji Widgets", app.getString(R.string.app_name));
    }
}
