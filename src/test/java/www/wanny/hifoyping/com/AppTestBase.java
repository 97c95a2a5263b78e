package www.wanny.hifoyping.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import stubserver.StubServer;
import www.wanny.hifoyping.com.framework_basicutils.PreferenceUtil;
import www.wanny.hifoyping.com.framework_ui.activity.YiPingHomeActivity;

/**
 * Each test gets its own stand-in server on 127.0.0.1, loaded from the data file, and the app
 * pointed at it.
 */
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("server.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife takes the next tap only once the main looper has run after the last one.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaHooks.reset();
        server.stop();
    }

    /** With the network gone a pull on the page fails, and its spinner stops. */
    protected void failedPullStops(Fragment page) {
        server.stop();
        ShadowToast.reset();
        SwipeRefreshLayout pull = page.getView().findViewById(R.id.ordinal_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
        assertTrue(pull.isRefreshing());
        waitUntil("the failed pull", () -> !pull.isRefreshing());
    }

    /** Taps the view, then lets the main looper run, as ButterKnife's click debouncing needs. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static PreferenceUtil prefs() {
        return PreferenceUtil.getInstance(app());
    }

    /** Runs the main looper until the condition holds; answers arrive from the io threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, after waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil("a new screen", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static Intent intentFor(Class<? extends Activity> screen) {
        return new Intent(app(), screen);
    }

    protected static String waitForToast() {
        waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Launches the app as Android does: the manifest's LAUNCHER activity. */
    @SuppressWarnings("unchecked")
    protected static Activity launch() throws ClassNotFoundException {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Logs in through the login screen, as a user does, and checks it opens the 易评 home. */
    protected static void loginAs(String account, String password) throws ClassNotFoundException {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.login_username)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.start_login).performClick();
        assertEquals(YiPingHomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
