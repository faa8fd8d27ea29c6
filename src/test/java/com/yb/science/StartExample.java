/*
 * Walks the app's start the way a user meets it. It opens the manifest's launcher activity, waits
 * for the agreement popup and accepts it, then logs in on the login screen. The user is registered
 * through the service, and the test waits for the main screen to show that phone. Each screen
 * reached is rendered to a PNG by shot.
 */
package com.yb.science;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.yb.science.mvp.main.ui.activity.LoginActivity;
import com.yb.science.mvp.main.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as Android does it: MyApplication and the launcher activity from the manifest, against
 * the in-process stand-in. Writes a screenshot of each screen it reaches to target/screens/.
 * Run with: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends JobTest {

    @Test
    public void start() throws Exception {
        // The launcher activity is looked up through the package manager rather than named, so the
        // test follows whatever the manifest declares.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity welcome = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        // The popup is awaited rather than read right after launch, so a delayed show still
        // counts.
        await(() -> shadowOf(app()).getLatestPopupWindow() != null);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        shot(popup, "1-agreement");
        click(popup.findViewById(R.id.tv_go));
        LoginActivity login = next(LoginActivity.class);
        shot(login.getWindow().getDecorView(), "2-login");

        // Only registration goes through the service; the login itself goes through the screen.
        String phone = registerUser();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.tv_login);
        // Waiting for the login screen to finish ensures its start of MainActivity is recorded
        // before next consumes it.
        await(login::isFinishing);
        MainActivity main = next(MainActivity.class);
        await(() -> phone.equals(text(main, R.id.tv_phone)));
        shot(main.getWindow().getDecorView(), "3-main");
        welcome.finish();
    }

    private static void shot(View view, String name) throws Exception {
        // A view never laid out in a window, such as popup content, still has width 0. It is
        // measured at exactly 1080 px wide and at most 1920 px high and laid out at that size;
        // without this, createBitmap would throw on a zero size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // The path is relative to the working directory the tests run in.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot target/screens/" + name + ".png");
    }
}
