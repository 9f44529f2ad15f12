/*
 * Shared Robolectric base for the tests and Launch. It runs one loopback HTTP server over
 * stubs/server/sheets, started on first use and kept for all tests. Helpers set connectivity,
 * start MainActivity and pump the main looper. fresh runs before each test and resets what statics
 * carry over: the server URL, latestVersionCode and the one fields of v5.c_2 and t4.i2_2.
 */
package isi.systems.livetv;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the tests and the start share: the Apps Script stand-in on loopback, the network, the main screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screen {
    static com.sun.net.httpserver.HttpServer server;
    ActivityController<MainActivity> controller;

    @Before
    public void fresh() throws Exception {
        // Port 0 lets the system choose a free port.
        if (server == null) server = appsscript.AppsScript.start(0, Path.of("stubs/server/sheets"));
        common.Config.scriptUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/exec";
        common.Config.latestVersionCode = 1;
        v5.c_2.one = null;
        t4.i2_2.one = null;
    }

    static void online(boolean connected) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    MainActivity start() {
        return (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    MainActivity open() throws InterruptedException {
        online(true);
        MainActivity a = start();
        // The screen counts as ready once the version list, the chain's last step, is filled and
        // consentInformation.b() is no longer null.
        until(() -> a.versionList.getCount() > 0 && a.consentInformation.b() != null);
        return a;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about 5 seconds, without failing; the caller's
        // asserts then catch a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
