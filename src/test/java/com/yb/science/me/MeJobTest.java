/*
 * Walks the Me tab and the screens it opens, as a user would. main() logs in a new user,
 * optionally binds devices, gives the account a known invitation code, launches MainActivity and
 * waits for the profile before switching tabs. The user field it sets is read by every test
 * afterwards, so main() must run first. open() clicks and returns the started activity, and
 * security() chains two opens. shown, row and read poll RecyclerView rows by adapter position and
 * check the adapter's data size, so a stale list isn't mistaken for a reloaded one. Results are
 * checked both in the UI and in the backend's user record.
 */
package com.yb.science.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yb.science.JobTest;
import com.yb.science.R;
import com.yb.science.app.utils.XUtil;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;
import com.yb.science.mvp.main.ui.activity.LoginActivity;
import com.yb.science.mvp.main.ui.activity.MainActivity;
import com.yb.science.mvp.main.ui.activity.RegisterActivity;
import com.yb.science.mvp.me.ui.activity.AboutActivity;
import com.yb.science.mvp.me.ui.activity.AccountSecurityActivity;
import com.yb.science.mvp.me.ui.activity.CancelAccountActivity;
import com.yb.science.mvp.me.ui.activity.ChangePhoneActivity;
import com.yb.science.mvp.me.ui.activity.MessageActivity;
import com.yb.science.mvp.me.ui.activity.QuestionActivity;
import com.yb.science.mvp.me.ui.activity.SettingActivity;
import com.yb.science.widget.OptingView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.Backend;

/** Jobs 16-23: the Me tab and the screens it opens, as a user goes through them. */
public class MeJobTest extends JobTest {
    /**
     * Set by main() and null until then; each test calls main() before reading it.
     */
    private LoginBean user;

    /** A new user on the main screen, its profile loaded on the Me tab. */
    private MainActivity main(String... devices) {
        user = loginNewUser();
        // Each bind is awaited with blockingFirst, so devices exist before the screen loads. A
        // bound device adds a warning, raising the message count from 2 to 3 in
        // messagesAndWarnings.
        for (String tag : devices) service().rqBindingDevice(user.getToken(), tag).blockingFirst();
        backend.user(user.getPhone()).invitationCode = "YB8866";
        MainActivity main = launch(MainActivity.class, null);
        // tv_phone showing the user's phone means the profile request has returned, so the tab is
        // switched only after that.
        await(() -> user.getPhone().equals(text(main, R.id.tv_phone)));
        click(main, R.id.tv_tab_me);
        return main;
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(type);
    }

    /** Settings, then "账号与安全". */
    private AccountSecurityActivity security(MainActivity main) {
        // On the settings screen, the row with id ov_about is the one that opens
        // AccountSecurityActivity.
        return open(open(main, R.id.ov_setting, SettingActivity.class), R.id.ov_about, AccountSecurityActivity.class);
    }

    /** Row i's view once the list holds n items and shows row i, else null. */
    private static View shown(Activity a, int list, int n, int i) {
        RecyclerView rv = a.findViewById(list);
        // This holder is null while row i isn't laid out. Combined with the size check, it rejects
        // a list that is mid-reload.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        // The adapter must be a BaseQuickAdapter, or this cast throws.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == n && h != null ? h.itemView : null;
    }

    private static View row(Activity a, int list, int n, int i) {
        // Looks the row up again after the wait, so callers always receive a non-null view.
        await(() -> shown(a, list, n, i) != null);
        return shown(a, list, n, i);
    }

    /** Whether the message list, reloaded with n items, shows row i as read. */
    private static boolean read(Activity a, int n, int i) {
        View row = shown(a, R.id.rl_message, n, i);
        // A row counts as read once its tv_read marker is GONE; a missing row, such as one
        // mid-reload, counts as unread.
        return row != null && row.findViewById(R.id.tv_read).getVisibility() == View.GONE;
    }

    private static void clickInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @Test
    public void profileWithUnreadDotAndInvitationCode() {
        MainActivity main = main();
        // The default name is 用户 plus the phone from index 7 on; for example, 13800001234 gives
        // 用户1234.
        assertEquals("用户" + user.getPhone().substring(7), text(main, R.id.tv_user_name));
        // A new user starts with two unread messages, and the red dot is shown.
        assertEquals("2", text(main, R.id.tv_message_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.v_red).getVisibility());
        assertEquals("我的邀请码：YB8866", text(main, R.id.tv_invitation_code));
        click(main, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YB8866", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        backend.user(user.getPhone()).nickName = "老王";
        ((SmartRefreshLayout) main.findViewById(R.id.srl)).autoRefresh();
        // A name changed on the backend appears only after the pull-to-refresh reload above.
        await(() -> "老王".equals(text(main, R.id.tv_user_name)));
    }

    @Test
    public void changeNicknameAndAvatar() throws Exception {
        MainActivity main = main();
        AccountSecurityActivity account = open(main, R.id.rl_account_info, AccountSecurityActivity.class);
        click(account, R.id.ov_change_name);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.tv_input_message)).setText("小明");
        // Toasts are cleared first, so the count below covers only this change.
        ShadowToast.reset();
        clickInDialog(R.id.tv_ui_confirm);
        awaitToast("修改成功");
        assertEquals(1, ShadowToast.shownToastCount()); // once for one change
        assertEquals("小明", backend.user(user.getPhone()).nickName);
        assertEquals("小明", ((OptingView) account.findViewById(R.id.ov_change_name)).getRightText());
        assertEquals("小明", text(main, R.id.tv_user_name));

        ShadowToast.reset();
        click(account, R.id.ov_change_head);
        clickInDialog(R.id.tv_select_pic);
        // The picker itself never runs. Its start intent is captured and answered with a result
        // from PictureSelector.putIntentResult that holds one 8x8 PNG written to a temp file.
        IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
        File png = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia(png.getPath(), 0, false, 0, 0, 1);
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        awaitToast("修改成功");
        assertEquals(1, ShadowToast.shownToastCount());
        // The upload leaves a portrait path under /upload/ on the backend.
        assertTrue(backend.user(user.getPhone()).portrait.startsWith("/upload/"));
    }

    @Test
    public void changePassword() {
        AccountSecurityActivity account = security(main());
        RegisterActivity register = open(account, R.id.ov_change_pwd, RegisterActivity.class);
        // In this mode, the et_phone field takes the new password, which the backend holds after
        // success.
        type(register, R.id.et_phone, "xyz789");
        click(register, R.id.tv_send);
        await(() -> !register.findViewById(R.id.tv_send).isEnabled());
        // A wrong code is refused, and the locally stored password stays XUtil.hashPwd of the old
        // password.
        type(register, R.id.et_pwd_code, "x");
        click(register, R.id.tv_register_sure);
        awaitToast("验证码错误");
        assertEquals(XUtil.hashPwd("abc123"), DataHelper.getStringSF(app(), "pwd"));
        type(register, R.id.et_pwd_code, backend.lastCode(user.getPhone()));
        click(register, R.id.tv_register_sure);
        await(register::isFinishing);
        // The screen has already closed, so the latest toast is read directly instead of awaited.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xyz789", backend.user(user.getPhone()).password);
    }

    @Test
    public void changePhoneAfterWrongPassword() {
        MainActivity main = main();
        ChangePhoneActivity change = open(security(main), R.id.ov_change_phone, ChangePhoneActivity.class);
        assertEquals(user.getPhone(), text(change, R.id.tv_phone));
        // A wrong password keeps the user on this screen with a toast; the right one opens the
        // form for the new phone.
        type(change, R.id.et_pwd, "wrong1");
        click(change, R.id.tv_next);
        awaitToast("密码有误");
        type(change, R.id.et_pwd, "abc123");
        RegisterActivity register = open(change, R.id.tv_next, RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send);
        await(() -> backend.lastCode(phone) != null);
        type(register, R.id.et_pwd_code, backend.lastCode(phone));
        click(register, R.id.tv_register_sure);
        // Confirming the new phone closes both screens. The main screen and the stored "phone"
        // preference both switch to it.
        await(() -> register.isFinishing() && change.isFinishing());
        assertNotNull(backend.user(phone));
        assertEquals(phone, text(main, R.id.tv_phone));
        assertEquals(phone, DataHelper.getStringSF(app(), "phone"));
    }

    @Test
    public void messagesAndWarnings() {
        // The device number is the clock masked to 48 bits and printed as 12 hex digits, for
        // example 1a2b3c4d5e6f. Its warning raises the count to 3.
        MainActivity main = main(String.format("%012x", System.nanoTime() & 0xffffffffffffL));
        assertEquals("3", text(main, R.id.tv_message_num));
        MessageActivity list = open(main, R.id.rl_message, MessageActivity.class);
        // The list opens on the warnings tab, which holds one item and shows the selection icon.
        View warning = row(list, R.id.rl_message, 1, 0);
        assertTrue(text(warning, R.id.tv_device_name).endsWith("产生告警"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_select).getVisibility());
        click(warning);
        AboutActivity detail = next(AboutActivity.class);
        await(() -> text(detail, R.id.tv_agreement).contains("水箱已满"));
        // Opening the warning marks it read in the list and lowers the main screen's count by one.
        await(() -> read(list, 1, 0) && "2".equals(text(main, R.id.tv_message_num)));

        // The second tab lists two messages. Row text is split on |, and its second part is the
        // title.
        click(list, R.id.iv_msg2);
        assertEquals("欢迎使用", text(row(list, R.id.rl_message, 2, 0), R.id.tv_device_name).split("\\|")[1]);
        assertEquals(View.GONE, list.findViewById(R.id.iv_select).getVisibility());
        click(row(list, R.id.rl_message, 2, 0));
        AboutActivity message = next(AboutActivity.class);
        await(() -> text(message, R.id.tv_agreement).contains("欢迎注册"));
        await(() -> read(list, 2, 0) && "1".equals(text(main, R.id.tv_message_num)));
        click(row(list, R.id.rl_message, 2, 1));
        next(AboutActivity.class);
        // With every message read, the red dot hides.
        await(() -> main.findViewById(R.id.v_red).getVisibility() == View.GONE);

        AccountSecurityActivity push = open(list, R.id.iv_msg_setting, AccountSecurityActivity.class);
        // The same button turns warning pushes off and then on again, and each state is written to
        // the backend and to preferences.
        click(push, R.id.iv_off_msg);
        await(() -> backend.user(user.getPhone()).warning == 0 && DataHelper.getIntergerSF(app(), "warning") == 0);
        click(push, R.id.iv_off_msg);
        await(() -> backend.user(user.getPhone()).warning == 1);
    }

    @Test
    public void deleteWarning() {
        // The device bound here brings the one warning that is deleted below.
        MessageActivity list = open(main(String.format("%012x", System.nanoTime() & 0xffffffffffffL)), R.id.rl_message, MessageActivity.class);
        row(list, R.id.rl_message, 1, 0);
        // The selection icon opens the same delete screen used for devices, this time listing
        // warnings.
        DeleteDeviceActivity delete = open(list, R.id.iv_select, DeleteDeviceActivity.class);
        click(row(delete, R.id.rlv_device, 1, 0));
        click(delete, R.id.rl_delete);
        awaitToast("删除成功");
        assertTrue(backend.user(user.getPhone()).warnings.isEmpty());
        // Waits until the data is empty and a view is laid out at position 0.
        row(list, R.id.rl_message, 0, 0);
    }

    @Test
    public void messagePagesAppendAndRefreshReplaces() {
        MainActivity main = main();
        // Twelve warnings: the first page shows 10, load-more appends up to 12, and refresh
        // replaces the list with page one's 10 again.
        for (int i = 0; i < 12; i++) {
            Backend.Msg w = new Backend.Msg();
            w.warningId = "w" + i;
            backend.user(user.getPhone()).warnings.add(w);
        }
        MessageActivity list = open(main, R.id.rl_message, MessageActivity.class);
        row(list, R.id.rl_message, 10, 0);
        SmartRefreshLayout srl = list.findViewById(R.id.srl_rlv);
        srl.autoLoadMore();
        row(list, R.id.rl_message, 12, 0);
        // Waits for load-more to end before refreshing, so the two loads don't overlap.
        await(() -> srl.getState() == RefreshState.None);
        srl.autoRefresh();
        row(list, R.id.rl_message, 10, 0);
    }

    @Test
    public void questions() {
        QuestionActivity questions = open(main(), R.id.ov_question, QuestionActivity.class);
        // Row 1 of the three questions opens its detail page.
        click(row(questions, R.id.rl_question, 3, 1));
        AboutActivity detail = next(AboutActivity.class);
        assertEquals("问题详情", text(detail, R.id.tv_toolbar_title));
        await(() -> text(detail, R.id.tv_agreement).contains("共享设备"));
    }

    @Test
    public void settingsLogOut() {
        MainActivity main = main();
        SettingActivity setting = open(main, R.id.ov_setting, SettingActivity.class);
        // The update row shows the version as its right-hand text.
        assertEquals("1.0", ((OptingView) setting.findViewById(R.id.ov_update)).getRightText());
        click(setting, R.id.ov_clean);
        awaitToast("缓存已清理");
        click(setting, R.id.tv_exit_login);
        // Confirming logout finishes both main and settings, opens login and removes the token.
        clickInDialog(R.id.tv_ui_confirm);
        next(LoginActivity.class);
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertNull(DataHelper.getStringSF(app(), "token"));
    }

    @Test
    public void cancelAccountThenLoginRefused() {
        // The cancel screen's button has the same id as the security row that opened it.
        CancelAccountActivity cancel = open(security(main()), R.id.tv_clear_account, CancelAccountActivity.class);
        click(cancel, R.id.tv_clear_account);
        awaitToast("注销成功");
        LoginActivity login = next(LoginActivity.class);
        // The account is gone from the backend, so the same login is refused with the usual
        // message.
        assertNull(backend.user(user.getPhone()));
        type(login, R.id.et_phone, user.getPhone());
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.tv_login);
        awaitToast("账号或密码错误");
    }

    @Test
    public void agreementPages() {
        MainActivity main = main();
        AboutActivity about = open(main, R.id.ov_about, AboutActivity.class);
        // Name and version are separated by a tab.
        assertEquals("智能设备\t1.0", text(about, R.id.tv_version));
        // The share image loads asynchronously, so its drawable is awaited.
        await(() -> ((ImageView) about.findViewById(R.id.iv_share)).getDrawable() != null);
        AboutActivity terms = open(about, R.id.tv_user_agreement, AboutActivity.class);
        assertEquals("用户协议", text(terms, R.id.tv_toolbar_title));
        await(() -> text(terms, R.id.tv_agreement).contains("欢迎使用本应用"));
        // The privacy page is reached through settings, not from the about screen.
        AboutActivity privacy = open(open(main, R.id.ov_setting, SettingActivity.class), R.id.ov_privacy_agreement, AboutActivity.class);
        await(() -> text(privacy, R.id.tv_agreement).contains("不会向第三方出售"));
    }
}
