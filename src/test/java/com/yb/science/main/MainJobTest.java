/*
 * Checks MainActivity's shell. Its three-page ViewPager follows the tab buttons. A token the
 * server refuses clears the stored session and opens login. The toolbar back button closes a
 * screen.
 */
package com.yb.science.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.mvp.main.ui.activity.LoginActivity;
import com.yb.science.mvp.main.ui.activity.MainActivity;
import com.yb.science.mvp.main.ui.activity.RegisterActivity;

import org.junit.Test;

public class MainJobTest extends JobTest {

    @Test
    public void tabsSwitchBetweenHomeGroupAndMe() {
        loginNewUser();
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class));
        ViewPager pager = main.findViewById(R.id.vp_main);
        // Pages are indexed home 0, group 1 and me 2; each tab click selects its page and marks
        // its own tab as selected.
        assertEquals(3, pager.getAdapter().getCount());
        click(main, R.id.tv_tab_group);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_group).isSelected());
        click(main, R.id.tv_tab_me);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_me).isSelected());
    }

    @Test
    public void refusedTokenClearsTheLoginAndOpensLogin() {
        // A token the backend doesn't know, stored as if logged in. After the refused request the
        // token is removed and is_login becomes -1.
        DataHelper.setStringSF(app(), "token", "expired");
        DataHelper.setIntergerSF(app(), "is_login", 1);
        launch(MainActivity.class, new Intent(app(), MainActivity.class));
        await(() -> DataHelper.getStringSF(app(), "token") == null);
        next(LoginActivity.class);
        assertEquals(-1, DataHelper.getIntergerSF(app(), "is_login"));
    }

    @Test
    public void toolbarBackClosesTheScreen() {
        RegisterActivity reset = launch(RegisterActivity.class, new Intent(app(), RegisterActivity.class).putExtra("type", "忘记密码"));
        click(reset, R.id.toolbar_back);
        // This is checked right after the click with no wait, so the screen must finish within the
        // click handler.
        assertTrue(reset.isFinishing());
    }
}
