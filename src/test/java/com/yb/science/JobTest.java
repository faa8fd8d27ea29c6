/*
 * Gives every job test a shared harness. Each test class starts a Backend once, and tests create
 * and log in fresh users through the app's own Retrofit service. Screens are opened through
 * Robolectric controllers, and network replies are awaited by stepping the main looper in small
 * slices of real time. Every activity opened with launch or next is recorded in launched. The
 * @After hook tears those down in reverse order and clears the static click guard, so tests in one
 * class don't leak screens or swallowed clicks into each other. Phone numbers come from one static
 * counter shared by all tests in the JVM.
 */
package com.yb.science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.yb.science.app.service.BaseService;
import com.yb.science.app.utils.XUtil;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.RegisterJsonBean;
import com.yb.science.widget.OnMultiClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/**
 * Base of the job tests: the in-process stand-in backend, a logged-in user, and waiting for I/O by
 * idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static Backend backend;
    /**
     * Seeded from the clock so numbers differ between runs; each newPhone call bumps it, so no two
     * users in one run get the same phone.
     */
    private static int phoneCounter = (int) (System.nanoTime() % 1000000);

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String newPhone() {
        // Yields "139" plus the counter padded to eight digits: a counter at 4711 gives
        // 13900004712 after the increment. The seed stays under 1,000,000, far below the
        // eight-digit limit.
        return String.format("139%08d", ++phoneCounter);
    }

    /**
     * Runs the main looper, its clock going along with real time, until the condition holds, for at
     * most 15 s.
     */
    protected static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because replies come from real
        // threads.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so one that already holds costs only the
        // final idle.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Advancing the looper clock by 20 ms lets delayed posts come due, and the real 20 ms
            // sleep gives background I/O time to deliver. Both are needed: a reply that posts back
            // to the main thread runs only when the looper is idled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the step that satisfied the condition posted, so the caller
        // sees the screen after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void awaitToast(String text) {
        // Compares with the latest toast only, so a matching toast that was followed by another
        // one won't count.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static BaseService service() {
        // Goes through the app's own repository manager, so requests use the base URL and client
        // the app component configures.
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(BaseService.class);
    }

    /**
     * Registers a new user, password "abc123", through the app's own service; returns the phone.
     */
    protected static String registerUser() {
        String phone = newPhone();
        // blockingFirst holds the test thread until the reply arrives, so the code exists before
        // lastCode reads it. Swapping these steps would register without a code.
        service().requestCode(phone, "4").blockingFirst();
        RegisterJsonBean bean = new RegisterJsonBean();
        bean.setPhone(phone);
        bean.setPassword("abc123");
        bean.setSecurityCode(backend.lastCode(phone));
        service().rqRegister(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean))).blockingFirst();
        return phone;
    }

    /**
     * Registers a user and stores its login as LoginPresenter does.
     */
    protected static LoginBean loginNewUser() {
        // Logs in with the password just registered; token, user id and phone all come from the
        // login reply.
        LoginBean login = service().rqLogin(registerUser(), "abc123", "").blockingFirst().getData();
        DataHelper.setStringSF(app(), "token", login.getToken());
        DataHelper.setStringSF(app(), "user_id", login.getUserId());
        DataHelper.setIntergerSF(app(), "is_login", 1);
        DataHelper.setStringSF(app(), "phone", login.getPhone());
        // The stored value is XUtil.hashPwd of the password the login reply returns, not of the
        // typed "abc123".
        DataHelper.setStringSF(app(), "pwd", XUtil.hashPwd(login.getPassword()));
        return login;
    }

    /**
     * Every controller opened by launch or next, in opening order, for closeActivities to tear
     * down. Controllers built directly with Robolectric.buildActivity are not in it.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, post-create, resume and becoming
        // visible, so the returned screen takes clicks at once.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /**
     * Ends the screens a test opened, last first, as Android does, so none stays subscribed to
     * events in the next test. OnMultiClickListener keeps its last accepted click time in a static
     * field, which would swallow a click made in the next test less than 500 ms later.
     */
    @After
    public void closeActivities() throws Exception {
        for (int i = launched.size() - 1; i >= 0; i--) {
            launched.get(i).pause().stop().destroy();
        }
        launched.clear();
        // The field is static, so null stands for the instance. If it is renamed, getDeclaredField
        // throws and every test fails in teardown.
        Field lastClick = OnMultiClickListener.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    /**
     * Launches the activity that the app started last, which must be of the given type.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity consumes the intent, so calling next twice for one start fails
        // with "no activity started".
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The started intent itself is passed on, so the new screen sees the extras the app put in
        // it.
        return launch(type, intent);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly instead of typing keys; input filters on the view still apply to it.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        // Idling after the click runs what the click posted to the main thread, but not network
        // replies; those need await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }
}
