package com.example.tfpc.tfpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.tfpc.tfpc.Activity.LoginActivity;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh members-portal stand-in for each test, reached through the JVM's
 * https.proxyHost/proxyPort setting as a tunnel to its HTTPS server (the app's own URLs stay as they
 * are; with http.proxyHost/proxyPort too, no image fetch leaves this machine), and the helpers that
 * drive screens the way a person does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    protected static final String ADMIN = "ravi.shankar@example.com";
    protected static final String ADMIN_PASSWORD = "ravi1001";
    protected static final String MEMBER = "karthik.s@example.com";
    protected static final String MEMBER_PASSWORD = "karthik1003";

    protected PortalServer server;

    @Before
    public void startServer() throws Exception {
        server = PortalServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where Volley delivers, letting its clock move on, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Starts the manifest's launcher activity, as the host does. */
    protected static Activity launch() {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(name));
    }

    /** Builds and shows the activity that an intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one, checks its class and shows it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login and one-time code screens; returns the screen opened after it. */
    protected Activity login(Intent loginIntent, String email, String password) {
        LoginActivity login = start(loginIntent);
        type(login, R.id.loginUserNameEditText, email);
        type(login, R.id.loginPasswordEditText, password);
        click(login, R.id.loginButton);
        Activity otp = next(login, com.example.tfpc.tfpc.Activity.OTPActivity.class);
        type(otp, R.id.otpText, server.lastCode());
        click(otp, R.id.otpSubmitButton);
        waitFor(() -> new PrefManager(otp).isLogin() && shadowOf(otp).peekNextStartedActivity() != null);
        Intent opened = shadowOf(otp).getNextStartedActivity();
        return start(opened);
    }

    protected Activity login(String email, String password) {
        return login(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), email, password);
    }
}
