/*
 * Drives the app once and prints what it shows instead of asserting anything. The server runs
 * inside try/finally, so it is stopped even when launching or logging in throws. show runs pending
 * main-thread work and then hands the window's root view to print, which walks the tree depth
 * first. When a login is made, the main looper is pumped until another screen starts or ten
 * seconds pass. The new screen is then built from the started intent and printed the same way.
 */
package www.wanny.hifoyping.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Starts the stand-in server and the app's launcher screen, prints what the screen shows, and,
 * given -Daccount= and -Dpassword=, logs in and prints the screen that opens (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports the port actually used.
        StubServer server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        // Set before the screen is launched, so the address is already in place at startup.
        System.setProperty("server.url", server.baseUrl());
        try {
            Activity screen = AppTestBase.launch();
            show(screen);
            String account = System.getProperty("account");
            if (account != null) {
                ((EditText) screen.findViewById(R.id.login_username)).setText(account);
                ((EditText) screen.findViewById(R.id.login_password)).setText(System.getProperty("password", ""));
                System.out.println("-- 登录 as " + account);
                screen.findViewById(R.id.start_login).performClick();
                Intent next = null;
                // Polls for at most 10000 ms. Each pass runs queued main-looper work, sleeps 10 ms
                // so replies on other threads can arrive, then checks for a started activity.
                long end = System.currentTimeMillis() + 10000;
                while (next == null && System.currentTimeMillis() < end) {
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                    next = shadowOf(screen).getNextStartedActivity();
                }
                String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
                if (next == null) {
                    System.out.println("-- stays on the login screen" + (toast == null ? "" : ", toast: " + toast));
                } else {
                    @SuppressWarnings("unchecked")
                    Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                    show(Robolectric.buildActivity(cls, next).setup().get());
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity screen) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint. An empty field hinted "Account" prints "(Account)", or
            // "[(Account)]" for an EditText, and a view with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println("  " + (view instanceof EditText ? "[" + shown + "]" : shown));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
