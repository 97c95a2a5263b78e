/*
 * Logs in through the real login screen against the stub server. A known account fills the stored
 * preferences, and bad input leaves them empty with the server's message shown as a toast. A
 * stored token skips the form unless the intent marks the login as invalid.
 */
package www.wanny.hifoyping.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.wanny.hifoyping.com.framework_ui.activity.HomeManagerActivity;
import www.wanny.hifoyping.com.framework_ui.activity.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void accountFromTheDataFileLogsInAndStoresTheUser() throws Exception {
        loginAs("lina", "123456");
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check instead of passing by default.
        assertFalse(prefs().getString("token", "").isEmpty());
        assertEquals("李娜", prefs().getString("name", ""));
        assertEquals("13812345602", prefs().getString("phone", ""));
        assertFalse(prefs().getBoolean("iscrab", true));
        assertTrue(prefs().getBoolean("yiping", false));
        assertTrue(prefs().getBoolean("yikan", false));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        assertEquals("用户名或密码错误", tryLogin("lina", "654321"));
        assertEquals("", prefs().getString("token", ""));
        assertEquals("", prefs().getString("name", ""));
    }

    @Test
    public void emptyAccountIsRefusedByTheServer() throws Exception {
        // An empty account is not stopped on the screen; the toast expected is the server's
        // wrong-password message.
        assertEquals("用户名或密码错误", tryLogin("", "123456"));
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void storedTokenOpensHomeUnlessTheIntentSaysTheLoginIsInvalid() throws Exception {
        prefs().saveString("token", "stored");
        Activity login = launch();
        assertEquals(HomeManagerActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The token saved above is still stored, yet with loginvalid set no screen is started.
        Activity form = open(LoginActivity.class, intentFor(LoginActivity.class).putExtra("loginvalid", true));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * Fills both fields, clicks login and returns the toast. It also asserts that nothing was
     * started, so it only suits logins that must fail.
     */
    private static String tryLogin(String account, String password) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.login_username)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.start_login).performClick();
        String toast = waitForToast();
        assertNull(shadowOf(login).getNextStartedActivity());
        return toast;
    }
}
