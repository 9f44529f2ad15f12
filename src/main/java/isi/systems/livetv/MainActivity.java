/*
 * Main screen of the app: it requests user consent through the User Messaging Platform, starts the
 * Mobile Ads SDK and a banner, and shows a progress dialog that a timeout task ends after 25
 * seconds. onCreate starts the consent update and stores its parameters in the consent object, and
 * the privacy menu item reads them back to run the same request again. fetchCategories queues the
 * category request, and checkVersion reads the first row of the version list to either show an
 * update dialog or open the player chosen by Config.playMode. Dialog state lives in fields such as
 * progressDialog, noNetworkShown and updateDialogShown, so onStart and onDestroy can dismiss
 * whatever is showing. onCreate calls showProgress before either of those can run, so
 * progressDialog is never null there.
 */
package isi.systems.livetv;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.f4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.ud;

import common.ActivityCallback;
import common.ChannelAdapter;
import common.ChannelItem;
import common.ChannelItemSecond;
import common.Config;
import common.ConsentFormCallback;
import common.DialogClickListener;
import common.InitListener;
import common.InterstitialCallback;
import common.ProgressTimeoutTask;

import f.n_2;
import f.v0_2;
import f.x0_2;

import j2.y_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import l0.g1_2;

import m4.o_2;

import t4.g2_2;
import t4.h2_2;
import t4.i2_2;
import t4.t2_2;

import v1.k_2;

import v4.i0_2;

import v5.c_2;
import v5.j_2;
import v5.m_2;
import v5.t0_2;
import v5.z_2;

import w4.a_2;

import x6.d_2;
import x6.e_2;

public class MainActivity extends n_2  {

    /**
     * Guards initAds so SDK setup and the banner load run at most once per activity instance;
     * getAndSet returns the old value, so only the first caller sees false.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Set by showNoNetworkDialog and cleared whenever onStart dismisses noNetworkDialog, so
     * dismiss is only called on a dialog that was actually shown.
     */
    public boolean noNetworkShown = false;
    public ListView categoryList;
    public RecyclerView rvCategory;
    public ListView versionList;
    public ListView originalChannelsList;
    public ListView channelList1;
    public ChannelAdapter channelsA;
    public ChannelAdapter channelsB;
    public ListView channelList2;
    public RecyclerView verticalList1;
    public RecyclerView verticalList2;
    public RecyclerView horizontalList1;
    public RecyclerView horizontalList2;
    public AlertDialog noNetworkDialog;
    public boolean versionChecked = false;
    public AlertDialog updateDialog;
    /**
     * Same pairing for updateDialog: set when checkVersion shows it, cleared when onStart
     * dismisses it while offline.
     */
    public boolean updateDialogShown = false;
    public a_2 interstitialAd;
    public ProgressDialog progressDialog;

    /**
     * showProgress posts the timeout on this handler and onDestroy removes it, so both must use
     * this one instance.
     */
    public final Handler timeoutHandler = new Handler();

    public final ProgressTimeoutTask progressTimeout;

    /**
     * Builds the single timeout task bound to this activity; showProgress removes and reposts this
     * same instance, which is what lets removeCallbacks find the pending run.
     */
    public MainActivity() {
        progressTimeout = new ProgressTimeoutTask(this, 0);
    }

    public AlertDialog permissionDialog;

    public t0_2 consentInformation;

    /**
     * Request code for the storage permission; onOptionsItemSelected passes it and
     * onRequestPermissionsResult compares against it.
     */
    public static final int storageRequestCode = 0;

    /**
     * Highlights the selected category: each attached child of rvCategory whose bt_cat text equals
     * Config.categoryKey turns white, and every other attached child gets the fixed dimmer color.
     * getChildCount counts only children currently laid out, so rows scrolled off screen are not
     * touched. Example: with categoryKey "Sports", a visible "Sports" label turns white and a
     * visible "News" label is dimmed.
     */
    public static void updateCategoryColors(MainActivity activity) {
        int itemCount = activity.rvCategory.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            TextView tv = activity.rvCategory.getChildAt(i).findViewById(R.id.bt_cat);
            String text = tv.getText().toString();
            int color = Config.categoryKey.equals(text)
                    ? Color.WHITE
                    : 0x90000000;
            tv.setTextColor(color);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // views use it.
        setTheme(R.style.Theme_LiveTv);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        boolean underAge = false;
        e_2 builder = new e_2();
        builder.a = underAge;
        // params is also stored in consentInformation.h below, where the privacy menu branch reads
        // it back to repeat this same request.
        final e_2 params = new e_2(builder);

        consentInformation = (t0_2) c_2.b(this).m.h();
        ActivityCallback listener = new ActivityCallback(this, 2);
        y_2 onFailure = new y_2(8);

        // request a consent information update
        synchronized (consentInformation.d) {
            // Written under the lock on consentInformation.d, the same lock the privacy branch
            // holds when it reads this flag, so that branch only repeats the request once this
            // point has run.
            consentInformation.f = true;
        }
        consentInformation.h = params;
        k_2 session = consentInformation.b;
        // The request runs on the session's executor, so its result arrives later through listener
        // or onFailure; the check just below sees the consent state as it stands now, before that
        // result.
        session.e.execute(new g1_2(session, this, params, listener, onFailure, 3, 0));

        // Ads start here only when consentInformation.a() already returns true; repeat calls to
        // initAds return at once.
        if (consentInformation.a()) {
            initAds();
        }

        // Creating the progress dialog here means progressDialog is non-null before onStart and
        // onDestroy call isShowing on it.
        showProgress();
        categoryList = findViewById(R.id.lv_category);
        versionList = findViewById(R.id.lv_version);
        originalChannelsList = findViewById(R.id.lv_canales_ori);
        channelList1 = findViewById(R.id.lv_canalese1_act);
        channelList2 = findViewById(R.id.lv_canalese2_act);
        rvCategory = findViewById(R.id.rv_category);
        // The category strip and the two rv_hce lists scroll horizontally and the two rv_ce lists
        // vertically; onStart checks horizontalList2 in landscape and verticalList2 in portrait.
        rvCategory.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        horizontalList1 = findViewById(R.id.rv_hce1);
        horizontalList2 = findViewById(R.id.rv_hce2);
        horizontalList1.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        horizontalList2.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        verticalList1 = findViewById(R.id.rv_ce1);
        verticalList2 = findViewById(R.id.rv_ce2);
        verticalList1.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        verticalList2.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        x0_2 actionBar = Objects.requireNonNull(n());
        // OR-ing DISPLAY_SHOW_HOME into the current option bits turns on the home area without
        // clearing the other display options; the launcher icon is set just below.
        actionBar.B.a(actionBar.B.b | ActionBar.DISPLAY_SHOW_HOME);
        f4_2 toolbar = n().B;
        toolbar.d = w7.q_2.q(toolbar.a.getContext(), R.mipmap.ic_launcher);
        toolbar.b();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem item = menu.findItem(R.id.privacy);
        // The privacy entry appears only when the consent status is REQUIRED, so in every other
        // state the menu offers no way into the consent form.
        item.setVisible(consentInformation.b() == d_2.REQUIRED);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Rating prompt; it cannot be dismissed by back or by touching outside, so the user must
        // pick one of the two buttons, each handled by a DialogClickListener kind.
        if (id == R.id.cali) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder
                    .setTitle(getString(R.string.tex14))
                    .setMessage(getString(R.string.tex15))
                    .setCancelable(false)
                    .setPositiveButton("Google Play", new DialogClickListener(this, 2))
                    .setNegativeButton(getString(R.string.tex13), new DialogClickListener(this, 3));
            builder.create();
            builder.setCancelable(false);
            builder.show();
            return true;
        }

        if (id == R.id.com) {
            // The request code must match the check in onRequestPermissionsResult.
            if (a0.e_2.a(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                a0.e_2.d(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
            } else {
                shareApp();
            }
            return true;
        }

        // Shows or refreshes the consent form. Each outcome posts an m_2 with its own code to cfm
        // on z_2.a: 0 when no consent info exists, 1 when ads may not yet be requested, 2 when
        // consent is not required, 3 when no form is held. Every path returns true.
        if (id == R.id.privacy) {
            ConsentFormCallback cfm = new ConsentFormCallback();
            c_2 inst = c_2.b(this);
            v5.n_2 mgr = (v5.n_2) inst.f.h();
            z_2.a();
            t0_2 info = (t0_2) c_2.b(this).m.h();
            if (info == null) {
                z_2.a.post(new m_2(cfm, 0));
            } else {
                // Ads count as allowed when info.c.c already holds a value or the status is
                // NOT_REQUIRED; for example, status REQUIRED with nothing held there gives false
                // and takes the branch below.
                boolean canRequestAds =
                        info.c.c.get() != null || info.b() == d_2.NOT_REQUIRED;

                if (!canRequestAds) {
                    z_2.a.post(new m_2(cfm, 1));
                    boolean updateCalled;
                    synchronized (info.d) {
                        updateCalled = info.f;
                    }
                    // The request is repeated only when onCreate's flag is set and info.e()
                    // returns false; otherwise the warning records both values and the method
                    // stops.
                    if (!updateCalled || info.e()) {
                        Log.w(
                                "UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled="
                                        + info.d()
                                        + ", retryRequestIsInProgress="
                                        + info.e());
                        return true;
                    }
                    // Repeats onCreate's consent update with the parameters saved in info.h, this
                    // time with listener objects bound to info instead of the activity callback.
                    info.c(true);
                    e_2 requestParams = info.h;

                    v0_2 listener =
                            new v0_2(20, info);
                    androidx.appcompat.widget.m_2 onFailure =
                            new androidx.appcompat.widget.m_2(info);
                    k_2 session = info.b;
                    session.e.execute(new g1_2(session, this, requestParams, listener, onFailure, 3, 0));
                    return true;
                }

                if (info.b() == d_2.NOT_REQUIRED) {
                    z_2.a.post(new m_2(cfm, 2));
                } else {
                    // With status REQUIRED and ads allowed, a form held by mgr.d is shown over
                    // this activity and the runnable is handed to mgr.b's executor; an empty slot
                    // falls through to code 3.
                    j_2 form = mgr.d.get();
                    if (form != null) {
                        form.a(this, cfm);
                        androidx.activity.i_2 runnable =
                                new androidx.activity.i_2(20, mgr);
                        mgr.b.execute(runnable);

                        return true;
                    }


                    z_2.a.post(new m_2(cfm, 3));
                }
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Rebuilds ChannelItem objects by asking channelList1's adapter for each row view with no
     * recycled view and reading five TextViews: category, name, URL, type and image. Every row is
     * inflated again, so the cost grows with the adapter count, and an empty adapter yields an
     * empty list. An adapter must already be set, since getAdapter is dereferenced without a
     * check.
     */
    public final ArrayList readChannelList1() {
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        int itemCount = channelList1.getAdapter().getCount();
        for (int i = 0; i < itemCount; i++) {
            View listViewItem = channelList1.getAdapter().getView(i, null, null);
            String category = ((TextView) listViewItem.findViewById(R.id.otvca_catego)).getText().toString();
            String channelName = ((TextView) listViewItem.findViewById(R.id.otvca_canal)).getText().toString();
            String channelUrl = ((TextView) listViewItem.findViewById(R.id.otvca_url)).getText().toString();
            String channelType = ((TextView) listViewItem.findViewById(R.id.otvca_tipo)).getText().toString();
            String channelImage = ((TextView) listViewItem.findViewById(R.id.otvca_image)).getText().toString();
            ChannelItem channelItem = new ChannelItem(category, channelName, channelUrl, channelType, channelImage);
            channelItems.add(channelItem);
        }
        return channelItems;
    }

    /**
     * Same procedure as readChannelList1 over channelList2, producing ChannelItemSecond objects
     * from the same five row fields.
     */
    public final ArrayList readChannelList2() {
        ArrayList<ChannelItemSecond> channelItems = new ArrayList<>();
        int itemCount = channelList2.getAdapter().getCount();
        for (int i = 0; i < itemCount; i++) {
            View listViewItem = channelList2.getAdapter().getView(i, null, null);
            String category = ((TextView) listViewItem.findViewById(R.id.otvca_catego)).getText().toString();
            String channelName = ((TextView) listViewItem.findViewById(R.id.otvca_canal)).getText().toString();
            String channelUrl = ((TextView) listViewItem.findViewById(R.id.otvca_url)).getText().toString();
            String channelType = ((TextView) listViewItem.findViewById(R.id.otvca_tipo)).getText().toString();
            String channelImage = ((TextView) listViewItem.findViewById(R.id.otvca_image)).getText().toString();
            ChannelItemSecond channelItem = new ChannelItemSecond(category, channelName, channelUrl, channelType, channelImage);
            channelItems.add(channelItem);
        }
        return channelItems;
    }


    /**
     * Config.playMode picks the screen: "Player" starts ReproducirTv, "Web" starts
     * ReproducirTvWeb, and any other value starts nothing.
     */
    public final void openPlayer() {
        if (Config.playMode.equals("Player")) {
            startActivity(new Intent(this, ReproducirTv.class));
        } else if (Config.playMode.equals("Web")) {
            Intent intent = new Intent(this, ReproducirTvWeb.class);
            startActivity(intent);
        }
    }

    /**
     * Each call makes a fresh dialog and replaces the field, so only the latest one can later be
     * dismissed through progressDialog; it is non-cancelable and uses the custom layout on a
     * transparent window background.
     */
    public final void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progres_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // reinicia el watchdog
        timeoutHandler.removeCallbacks(progressTimeout);
        // postDelayed takes milliseconds, so progressTimeout runs 25 seconds from now unless a
        // later call or onDestroy removes it first.
        timeoutHandler.postDelayed(progressTimeout, 25000);
    }

    /**
     * Shows the held interstitial if there is one; otherwise this call shows nothing and only
     * starts a load, handing the result to an InterstitialCallback bound to this activity.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.c(MainActivity.this);
        } else {
            Log.d("AdMob", "Anuncio intersticial aún no esta listo.");
            androidx.appcompat.widget.m_2 adRequest =
                    new androidx.appcompat.widget.m_2(16);
            InterstitialCallback callback = new InterstitialCallback(this, 0);
            String unitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            a_2.a(this, unitId, new m4.e_2(adRequest), callback);
        }
    }

    /**
     * Decodes the afiche drawable, saves it through MediaStore insertImage and attaches the
     * returned URI as EXTRA_STREAM, then adds the share text with the Play Store link and opens a
     * chooser. It is reached only once storage permission is granted.
     */
    public final void shareApp() {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.afiche);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/png");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), icon, "Title", null)));
        share.setType("text/plain");
        String shareBody = getString(R.string.tex12) + "\n";
        share.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=isi.systems.livetv");
        startActivity(Intent.createChooser(share, getString(R.string.tex11)));
    }

    /**
     * Retry dialog for offline starts; it cannot be canceled, so its retry button is the only way
     * out, and the stored dialog plus noNetworkShown let onStart dismiss it once the network
     * returns.
     */
    public final void showNoNetworkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder
                .setTitle(getString(R.string.ups))
                .setMessage(getString(R.string.net))
                .setPositiveButton(getString(R.string.retry), new DialogClickListener(this, 1));
        builder.create();
        builder.setCancelable(false);
        noNetworkDialog = builder.show();
        noNetworkShown = true;
    }

    /**
     * Builds a request for Config.scriptUrl with the query action=getItemsCATEGORY, gives it two
     * ActivityCallback instances of kinds 0 and 1, and adds it to the queue from w7.q_2.z(this).
     * The reply is handled asynchronously, so nothing is filled in when this method returns.
     */
    public final void fetchCategories() {
        ActivityCallback categoriesResponse = new ActivityCallback(this, 0);
        ActivityCallback categoriesError = new ActivityCallback(this, 1);
        i2.i_2 categoriesRequest = new i2.i_2(Config.scriptUrl + "?action=getItemsCATEGORY", categoriesResponse, categoriesError);
        categoriesRequest.F = new h2.e_2(3000, 0);
        w7.q_2.z(this).a(categoriesRequest);
    }

    public final void initAds() {
        if (initStarted.getAndSet(true)) return;

        InitListener listener = new InitListener();
        i2_2 manager = i2_2.c();
        // Inside manager.a's lock exactly one path runs: if manager.c is set the listener is only
        // added, if manager.d is set manager.b() is called, and otherwise manager.c is set, the
        // listener added, and this call takes on the setup below.
        boolean shouldInitialize = false;
        synchronized (manager.a) {
            if (manager.c) {
                manager.b.add(listener);
            } else if (manager.d) {
                manager.b();
            } else {
                manager.c = true;
                manager.b.add(listener);
                shouldInitialize = true;
            }
        }

        // Mobile Ads SDK initialization, only on the first call
        if (shouldInitialize) {
            synchronized (manager.e) {
                try {
                    manager.a(this);
                    manager.f.L1(new h2_2(manager));
                    manager.f.I0(new mk());
                    o_2 settings = manager.g;
                    // Request settings are sent only when either of the two values differs from
                    // -1; a RemoteException there is logged and setup continues.
                    if (settings.a != -1 || settings.b != -1) {
                        try {
                            manager.f.b2(new t2_2(manager.g));
                        } catch (RemoteException e) {
                            i0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the earlier calls is logged, and setup still goes on
                    // to the thread choice below.
                    i0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                ud.a(this);
                // Two flag pairs decide where setup finishes: as a g2_2 task on er.a or er.b, or
                // through manager.e on the calling thread, as the log lines state.
                if (((Boolean) te.a.k()).booleanValue() && ((Boolean) t4.q_2.d.c.a(ud.p9)).booleanValue()) {
                    i0_2.e("Initializing on bg thread");
                    er.a.execute(new g2_2(manager, this, 0));
                } else if (((Boolean) te.b.k()).booleanValue() && ((Boolean) t4.q_2.d.c.a(ud.p9)).booleanValue()) {
                    er.b.execute(new g2_2(manager, this, 1));
                } else {
                    i0_2.e("Initializing on calling thread");
                    manager.e(this);
                }
            }
        }

        // The banner is made visible and loaded on every call that passes the guard, whether or
        // not this call did the SDK setup.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.setVisibility(View.VISIBLE);
        androidx.appcompat.widget.m_2 adRequest = new androidx.appcompat.widget.m_2(16);
        mAdView.a(new m4.e_2(adRequest));
    }

    public final void checkVersion() {

        int itemCount = versionList.getCount();
        String name = "";
        String code = "";
        for (int i = 0; i < itemCount; i++) {
            View listViewItem = versionList.getAdapter().getView(i, null, null);
            TextView versionName = listViewItem.findViewById(R.id.otv_vname);
            TextView versionCode = listViewItem.findViewById(R.id.otv_vcode);
            // only the first row holds the published version
            if (i == 0) {
                name = versionName.getText().toString();
                code = versionCode.getText().toString();
            }
        }

        // Example: with Config.latestVersion 1.2 and latestVersionCode 5, a first row of "1.3" and
        // "5" shows the dialog because 1.2 < 1.3, while "1.2" and "5" opens the player. An empty
        // name or code skips the comparison and opens the player; a non-numeric value makes
        // parseDouble or parseInt throw NumberFormatException.
        if (!name.equals("") && !code.equals("")
                && (Config.latestVersion < Double.parseDouble(name) || Config.latestVersionCode < Integer.parseInt(code))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder
                    .setTitle(R.string.nueva)
                    .setMessage(getString(R.string.app_name) + " " + getString(R.string.reactu))
                    .setPositiveButton(R.string.act, new DialogClickListener(this, 4))
                    .setNegativeButton(R.string.lue, new DialogClickListener(this, 5));
            builder.create();
            builder.setCancelable(false);
            // Keeping the dialog and setting the flag lets onStart dismiss it when the device goes
            // offline.
            updateDialog = builder.show();
            updateDialogShown = true;
        } else {
            openPlayer();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // progressDialog is non-null here because onCreate calls showProgress; removing
        // progressTimeout stops it from running after the activity is gone.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        timeoutHandler.removeCallbacks(progressTimeout);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check;
        // denial or an empty result falls back to a text-only share with the same message and link
        // but no image, which needs no storage access.
        if (requestCode == storageRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareApp();
            } else {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.tex12) + "\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=isi.systems.livetv");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.tex11)));
            }

        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The orientation picks which list shows whether data has loaded: verticalList2 in
        // portrait, horizontalList2 otherwise, each checked together with the category strip.
        // Online with both filled, an interstitial is shown and nothing else runs. Online with
        // either empty, open dialogs close and a new progress dialog and category fetch start.
        // Offline, every open dialog closes and the retry dialog appears only when data is
        // missing.
        int orientation = getResources().getConfiguration().orientation;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Needs both isConnected and isAvailable; a null result, meaning no active network, counts
        // as offline.
        boolean conectado = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

        if (conectado) {

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                if (verticalList2.getChildCount() == 0 || rvCategory.getChildCount() == 0) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    if (noNetworkShown) {
                        noNetworkDialog.dismiss();
                        noNetworkShown = false;
                    }
                } else {
                    showInterstitial();
                    return;
                }
            } else {

                if (horizontalList2.getChildCount() == 0 || rvCategory.getChildCount() == 0) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    if (noNetworkShown) {
                        noNetworkDialog.dismiss();
                        noNetworkShown = false;
                    }
                } else {
                    showInterstitial();
                    return;
                }
            }
            // Reached only from the two empty-list branches, after the old progress dialog was
            // dismissed, so replacing the field leaves no older dialog still showing.
            showProgress();
            fetchCategories();
        } else {
            if (progressDialog.isShowing()) progressDialog.dismiss();
            if (noNetworkShown) {
                noNetworkDialog.dismiss();
                noNetworkShown = false;
            }
            // The update dialog is closed while offline, since its buttons lead elsewhere and
            // checkVersion can show it again later.
            if (updateDialogShown) {
                updateDialog.dismiss();
                updateDialogShown = false;
            }

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (verticalList2.getChildCount() == 0 || rvCategory.getChildCount() == 0) {
                    showNoNetworkDialog();
                }
            } else {
                if (horizontalList2.getChildCount() == 0 || rvCategory.getChildCount() == 0) {
                    showNoNetworkDialog();
                }
            }
        }
    }
}
