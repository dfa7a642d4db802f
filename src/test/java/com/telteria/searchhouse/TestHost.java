package com.telteria.searchhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.utils.ButtonUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import housesvc.HouseService;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the jobs' tests share: the house-service stand-in (started once per sandbox, the app
 * pointed at it before anything reads URLRoot), waiting for the app's background calls, signing
 * in through LoginActivity, and reading a screen's texts.
 */
public final class TestHost {

    public static final String PASSWORD = "123456";
    private static HouseService service;

    /**
     * The served AMap and version-checker classes call their makers' hosts; every address but
     * this machine's goes to a closed loopback port, so they fail at once and nothing leaves.
     */
    private static final ProxySelector LOOPBACK_ONLY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    public static synchronized HouseService service() {
        // ButterKnife drops clicks until a post re-enables them; a test that ended right after a
        // click leaves that post unrun, so each test starts with clicks enabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Likewise the app's own double-click guard: a new test is a new start of the app.
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        // The app's calls run on io threads and answer on the main looper; run them in the order
        // the app makes them, so a later answer never lands before an earlier one.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        if (service == null) {
            ProxySelector.setDefault(LOOPBACK_ONLY);
            service = HouseService.start(0);
            HttpServiceClientJava.URLRoot = service.url();
        }
        return service;
    }

    /** Runs the main looper until done holds (the app's calls go through io threads). */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Starts a screen with the Intent its caller builds. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        service();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The next screen that from started, launched as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        final Activity a = from;
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens a screen and closes it before its first request's answer lands; what the answer then throws. */
    public static List<Throwable> closedBeforeItsAnswer(Class<? extends Activity> screen, Intent intent) throws Exception {
        service();
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            Robolectric.buildActivity(screen, intent).create().destroy();
            await(() -> true);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        return thrown;
    }

    /** Signs in through LoginActivity, as a user types it; returns the main hub it opens. */
    public static MainActivity signIn(String phone) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_yes)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        return next(login, MainActivity.class);
    }

    /** The visible texts under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String texts(Activity activity) {
        assertNotNull(activity);
        return texts(activity.getWindow().getDecorView());
    }
}
