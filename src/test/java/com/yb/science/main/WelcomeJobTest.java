/*
 * Tests the welcome screen's timing and routing. On first install it shows the privacy agreement
 * popup, and accepting goes to login and records first_install as 1. Later launches wait three
 * seconds, then open login or main depending on is_login. Leaving during the wait starts nothing.
 * The main looper clock is moved by hand around the three-second mark to pin the delay down.
 */
package com.yb.science.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.jess.arms.utils.DataHelper;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.mvp.main.ui.activity.LoginActivity;
import com.yb.science.mvp.main.ui.activity.MainActivity;
import com.yb.science.mvp.main.ui.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WelcomeJobTest extends JobTest {

    private WelcomeActivity launchWelcome() {
        return launch(WelcomeActivity.class, new Intent(app(), WelcomeActivity.class));
    }

    @Test
    public void firstLaunchShowsAgreementAndAcceptOpensLogin() {
        WelcomeActivity welcome = launchWelcome();
        // The popup appears asynchronously, so it is awaited before being read.
        await(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals(true, text(content, R.id.tv_content).contains("隐私政策"));
        // Accepting closes the welcome screen at once and stores first_install, so later launches
        // skip the popup.
        click(content.findViewById(R.id.tv_go));
        assertTrue(welcome.isFinishing());
        next(LoginActivity.class);
        assertEquals(1, DataHelper.getIntergerSF(app(), "first_install"));
    }

    @Test
    public void laterLaunchGoesToLoginOrMainAfterThreeSeconds() {
        DataHelper.setIntergerSF(app(), "first_install", 1);
        WelcomeActivity welcome = launchWelcome();
        // 2900 ms and then 200 ms bracket the delay: nothing starts before 3 s, and login has
        // started by 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        next(LoginActivity.class);
        assertEquals(true, welcome.isFinishing());

        // With is_login set to 1, the same wait leads to MainActivity instead; 3100 ms covers the
        // whole delay in one step.
        DataHelper.setIntergerSF(app(), "is_login", 1);
        launchWelcome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheWaitOpensNothing() {
        DataHelper.setIntergerSF(app(), "first_install", 1);
        // Built through the controller so the test can pause, stop and destroy the screen itself.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(app(), WelcomeActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        welcome.get().onBackPressed();
        welcome.pause().stop().destroy();
        // 1000 + 2500 ms goes past the 3 s mark, so an empty result shows the pending start was
        // dropped when the screen closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
