package com.galnelix.hisspark;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.home.ui.GuideActivity;
import com.galnelix.hisspark.home.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as a user sees it on first use: the splash's version check offers the update, "取消" moves on to
 * the guide, its last page's button opens the main screen. Also the README's start command: it prints each screen
 * reached and writes its screenshot under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void firstStartReachesTheMainScreen() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        show(splash, "1-splash");
        // The version check reply comes back on an io thread, so the test polls until a dialog
        // with this title appears.
        waitUntil("the update offer", () -> findText(latestDialogOrNull(), "版本更新") != null);
        System.out.println("showing: the update offer over SplashActivity -> " + screenshot(latestDialog(), "2-update-offer"));
        clickText(latestDialog(), "取消");
        // Lets the splash's delayed hop to the guide run.
        idleFor(3000);

        GuideActivity guide = follow(GuideActivity.class);
        show(guide, "3-guide");
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The start button is on the last page, so the pager jumps there first.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        guide.findViewById(R.id.start_btn).performClick();

        MainActivity main = follow(MainActivity.class);
        waitUntil("the tabs", () -> main.findViewById(android.R.id.tabhost) != null);
        show(main, "4-main");
        // The guide must open the main screen with extra "type" set to 6; -1 means the extra was
        // missing.
        assertEquals(6, main.getIntent().getIntExtra("type", -1));
    }

    private static android.view.View latestDialogOrNull() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null until a dialog has been shown, so the wait keeps polling instead of
        // failing.
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("showing: " + activity.getClass().getSimpleName() + " -> " + screenshot(activity, name));
    }
}
