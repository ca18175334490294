package com.galreria.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galreria.home.HomeApplication;
import com.galreria.home.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: HomeApplication boots, the launcher activity opens on the home tab and the screen is
 * printed. README's start command runs this class.
 */
public class AppStartTest extends AppTestCase {

    @Test
    public void launcherOpensHomeOnTheHomeTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HomeApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = launch(HomeActivity.class, launch);
        settle();
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        System.out.println("Launcher screen: " + texts);
        assertTrue(texts.toString(), texts.contains("首页"));
    }
}
