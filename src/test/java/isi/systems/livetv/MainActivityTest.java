/*
 * Drives MainActivity end to end against the local HTTP server. The tests cover the guide load,
 * category and channel taps, the no-network and timeout paths, the update and rating dialogs,
 * sharing with and without the storage permission, the privacy form, and ads. Helpers read list
 * rows and category colors, click dialog buttons and then idle the main looper, and fetch the next
 * started intent. Screen.fresh runs before each test and resets the shared static state.
 */
package isi.systems.livetv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;
import com.google.android.gms.ads.AdView;
import common.Config;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Semaphore;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Each job of the app through MainActivity, against the Apps Script stand-in. */
public class MainActivityTest extends Screen {
    static final String STORE = "https://play.google.com/store/apps/details?id=isi.systems.livetv";

    /**
     * Reads the channel name in the given row of a channel list.
     */
    static TextView text(android.view.ViewGroup list, int row) {
        return (TextView) list.getChildAt(row).findViewById(R.id.otvca_canal);
    }

    /**
     * Category buttons are read as TextViews, since Button extends TextView, and their text color
     * marks the selected one.
     */
    static int color(MainActivity a, int row) {
        return ((TextView) a.rvCategory.getChildAt(row)).getCurrentTextColor();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs what the click posted, such as a started activity or a dismissal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(MainActivity a) {
        // Each call removes the next queued intent, so repeated clicks need repeated calls.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void onlineLoadsTheGuide() throws Exception {
        MainActivity a = open();
        assertFalse(a.progressDialog.isShowing());
        assertEquals("Deportes", ((TextView) a.rvCategory.getChildAt(1)).getText());
        // White on the first button and a translucent dark on the second show that the first
        // category is selected after load.
        assertEquals(0xFFFFFFFF, color(a, 0));
        assertEquals(0x90000000, color(a, 1));
        assertEquals("Diario en Vivo", text(a.verticalList1, 1).getText());
        // verticalList2 holds every channel, four in this data, while verticalList1 holds only the
        // selected category's.
        assertEquals(4, a.verticalList2.getChildCount());
        assertEquals(1, a.versionList.getCount());
    }

    @Test
    public void tappingACategoryMovesTheHighlightAndRefillsListOne() throws Exception {
        MainActivity a = open();
        a.rvCategory.getChildAt(1).performClick();
        assertEquals(0x90000000, color(a, 0));
        assertEquals(0xFFFFFFFF, color(a, 1));
        // After Deportes is selected, list one starts with that category's first channel.
        assertEquals("Gol TV", text(a.verticalList1, 0).getText());
    }

    @Test
    public void offlineShowsTheNoNetworkDialogWhoseRetryLoads() throws Exception {
        // Starting offline leaves noNetworkDialog set, and the network comes back before Retry is
        // pressed.
        online(false);
        MainActivity a = start();
        online(true);
        press(a.noNetworkDialog, AlertDialog.BUTTON_POSITIVE);
        // Waits for the version list, which is filled by the last step of the load chain.
        until(() -> a.versionList.getCount() > 0);
        assertEquals(2, a.rvCategory.getChildCount());
    }

    @Test
    public void aServerAnswering404ShowsTheNoNetworkDialog() throws Exception {
        // The server is rooted at an empty temporary folder, so it has no sheets to serve.
        Config.scriptUrl = "http://127.0.0.1:" + appsscript.AppsScript.start(0, Files.createTempDirectory("none")).getAddress().getPort();
        online(true);
        MainActivity a = start();
        until(() -> a.noNetworkShown);
        assertTrue(a.noNetworkDialog.isShowing());
        assertFalse(a.progressDialog.isShowing());
        // After destroy, the timeout callback must no longer be queued on timeoutHandler.
        assertFalse(controller.destroy().get().timeoutHandler.hasCallbacks(a.progressTimeout));
    }

    @Test
    public void aLoadThatNeverAnswersEndsAfterTwentyFiveSeconds() throws Exception {
        // With backlog 1 and no accept, the connection opens but nothing ever answers.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Config.scriptUrl = "http://127.0.0.1:" + silent.getLocalPort();
            online(true);
            MainActivity a = start();
            // Moves the looper clock 25 seconds ahead without real waiting, so every delayed
            // main-thread task due by then runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
            assertFalse(a.progressDialog.isShowing());
            AlertDialog dialog = a.noNetworkDialog;
            assertTrue(dialog.isShowing());
            until(() -> a.noNetworkDialog != dialog); // the request's own 3 s timeout lands before the next test
        }
    }

    @Test
    public void tappingAChannelPlaysItInItsPlayer() throws Exception {
        MainActivity a = open();
        // Row 0 of list one opens the video player and row 1 the web player.
        a.verticalList1.getChildAt(0).performClick();
        ReproducirTv tv = Robolectric.buildActivity(ReproducirTv.class, started(a)).setup().get();
        // The player is built from the started intent and reads the Config.channelUrl set by the
        // tap.
        assertEquals("https://tv.example/noticias24.m3u8", shadowOf((VideoView) shadowOf(tv).getContentView()).getVideoURIString());
        a.verticalList1.getChildAt(1).performClick();
        ReproducirTvWeb web = Robolectric.buildActivity(ReproducirTvWeb.class, started(a)).setup().get();
        assertEquals("https://tv.example/diario", shadowOf((WebView) shadowOf(web).getContentView()).getLastLoadedUrl());
    }

    @Test
    public void aNewerVersionAsksToUpdateOrLater() throws Exception {
        // With latestVersionCode at 0 the tap brings up updateDialog; Screen.fresh puts the value
        // back to 1.
        Config.latestVersionCode = 0;
        MainActivity a = open();
        a.verticalList2.getChildAt(2).performClick();
        press(a.updateDialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE, started(a).getDataString());
        a.verticalList2.getChildAt(2).performClick();
        // Choosing later still plays the channel, here in the video player for row 2.
        press(a.updateDialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(ReproducirTv.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreOrCloses() throws Exception {
        MainActivity a = open();
        // R.id.cali opens the rating dialog. Positive opens the store page and negative only
        // closes the dialog.
        shadowOf(a).clickMenuItem(R.id.cali);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Califícanos", shadowOf(dialog).getTitle());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE, started(a).getDataString());
        shadowOf(a).clickMenuItem(R.id.cali);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    static Object sharedImage(MainActivity a) {
        // Unwraps the share intent from EXTRA_INTENT and checks that its text is tex12 followed by
        // the store link. It returns the attached stream, which is null when no image went along.
        Intent share = started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getString(R.string.tex12) + "\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    static void mediaStore(MainActivity a) {
        // Gives the content resolver an output stream for the first media URI, so saving the
        // poster has somewhere to write.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), new ByteArrayOutputStream());
    }

    @Test
    public void shareWithThePermissionSendsTextAndPoster() throws Exception {
        MainActivity a = open();
        // With the permission already granted, the share attaches the poster without asking.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mediaStore(a);
        shadowOf(a).clickMenuItem(R.id.com);
        assertNotNull(sharedImage(a));
    }

    @Test
    public void shareAsksForThePermissionAndSendsTextOnlyWhenDenied() throws Exception {
        MainActivity a = open();
        shadowOf(a).clickMenuItem(R.id.com);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // A denial (-1, PERMISSION_DENIED) shares text only. A grant (0), made after the media
        // stream is registered, shares with the image.
        a.onRequestPermissionsResult(0, asked, new int[]{-1});
        assertNull(sharedImage(a));
        mediaStore(a);
        a.onRequestPermissionsResult(0, asked, new int[]{0});
        assertNotNull(sharedImage(a));
    }

    static boolean privacyShown(MainActivity a) {
        // Builds a new menu through onCreateOptionsMenu on each call, so the result follows the
        // current consent state.
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.privacy).isVisible();
    }

    @Test
    public void privacyShowsTheFormOnceConsentIsRequired() throws Exception {
        MainActivity a = open();
        assertTrue(privacyShown(a));
        shadowOf(a).clickMenuItem(R.id.privacy);
        // The positive button closes the form, which logs Formulario cerrado with no error.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Formulario cerrado", ShadowLog.getLogsForTag("UserMessagingPlatform").get(0).msg);
    }

    @Test
    public void privacyTappedBeforeTheConsentUpdateRetriesItOnce() throws Exception {
        // Gets info through v5.c_2.b(null).m.h() and parks a task on info.b.e that holds until the
        // gate opens, so the consent update stays pending.
        v5.t0_2 info = (v5.t0_2) v5.c_2.b(null).m.h();
        Semaphore gate = new Semaphore(0);
        info.b.e.execute(gate::acquireUninterruptibly);
        online(false);
        MainActivity a = start();
        // While the update is pending, the privacy item is hidden.
        assertFalse(privacyShown(a));
        shadowOf(a).clickMenuItem(R.id.privacy);
        assertTrue(info.e());
        // A second tap while the retry is still marked on info is refused with a log line.
        shadowOf(a).clickMenuItem(R.id.privacy);
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").stream().anyMatch(l -> l.msg.startsWith("Retry request is not")));
        gate.release();
        // Releasing the gate lets the update finish and the item appear.
        until(() -> privacyShown(a));
        assertTrue(privacyShown(a));
    }

    @Test
    public void consentSetsUpAdsOnceAndLoadsTheBanner() throws Exception {
        MainActivity a = open();
        AdView banner = a.findViewById(R.id.adView);
        // Consent leads to initAds, which shows the banner and logs one initialization.
        assertTrue(banner.isShown());
        assertEquals("Mobile Ads listo: true", ShadowLog.getLogsForTag("AdMob").get(0).msg);
        // A second initAds must neither reload the banner nor log again.
        a.initAds();
        assertEquals(1, banner.loads);
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void comingBackLoadsThenShowsAnInterstitial() throws Exception {
        MainActivity a = open();
        // The first return loads an interstitial and the second shows it once.
        controller.stop().start();
        until(() -> a.interstitialAd != null);
        controller.stop().start();
        assertEquals(1, a.interstitialAd.shows);
    }
}
