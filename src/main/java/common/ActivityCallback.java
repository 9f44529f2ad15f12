/*
 * Runs the main screen's load as a chain of requests. Categories fill categoryList and the button
 * bar, channels fill originalChannelsList and select the first category, and the version answer
 * fills versionList. Each success handler starts the next request with a new callback. A JSON
 * error takes the same path as a failed request.
 */
package common;

import android.widget.ArrayAdapter;
import android.widget.SimpleAdapter;

import i2.i_2;
import isi.systems.livetv.MainActivity;
import isi.systems.livetv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The main screen's answers: 0 categories, 3 channels, 4 version, 1 a failed request, 2 consent updated. */
public class ActivityCallback implements i_2.Listener, i_2.ErrorListener, l0.g1_2.OnConsentInfoUpdateSuccessListener {
    /**
     * Each array serves as the JSON keys copied into a row and as the SimpleAdapter from-keys, so
     * its order must match the view ids paired with it.
     */
    static final String[] CHANNEL_KEYS = {"catego", "canal", "url", "tipo", "image"}, VERSION_KEYS = {"vname", "vcode"};
    final MainActivity a;
    final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        a = activity;
        this.kind = kind;
    }

    public void onResponse(String response) {
        try {
            // An answer without an items array throws JSONException, which is handled below like a
            // failed request.
            JSONArray items = new JSONObject(response).getJSONArray("items");
            if (kind == 0) {
                List<String> names = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) names.add(items.getJSONObject(i).getString("catego"));
                a.categoryList.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, names));
                a.rvCategory.setAdapter(new CategoryAdapter(a, names));
                // Channels are asked for only after categories, because the kind 3 step selects
                // the first entry of categoryList.
                request("CHANNEL", 3);
            } else if (kind == 3) {
                a.originalChannelsList.setAdapter(channels(a, rows(items, CHANNEL_KEYS)));
                // With no categories nothing is selected, and the three channel lists keep
                // whatever adapters they had.
                if (a.categoryList.getCount() > 0) CategoryAdapter.select(a, (String) a.categoryList.getItemAtPosition(0));
                a.progressDialog.dismiss();
                request("VERSION", 4);
            } else {
                a.versionList.setAdapter(new SimpleAdapter(a, rows(items, VERSION_KEYS), R.layout.item_version, VERSION_KEYS,
                        new int[]{R.id.otv_vname, R.id.otv_vcode}));
            }
        } catch (JSONException e) {
            onErrorResponse(e);
        }
    }

    public void onErrorResponse(Exception error) {
        a.progressDialog.dismiss();
        a.showNoNetworkDialog();
    }

    public void onConsentInfoUpdateSuccess() {
        if (a.consentInformation.a()) a.initAds();
        a.invalidateOptionsMenu();
    }

    static SimpleAdapter channels(MainActivity a, List<Map<String, String>> rows) {
        return new SimpleAdapter(a, rows, R.layout.item_channel, CHANNEL_KEYS,
                new int[]{R.id.otvca_catego, R.id.otvca_canal, R.id.otvca_url, R.id.otvca_tipo, R.id.otvca_image});
    }

    /**
     * A key missing from an item becomes an empty string through optString, not an error. An empty
     * items array gives an empty list.
     */
    static List<Map<String, String>> rows(JSONArray items, String[] keys) throws JSONException {
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Map<String, String> row = new HashMap<>();
            for (String key : keys) row.put(key, item.optString(key));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Every step uses kind 1 for failures, so any failed request closes the progress dialog and
     * shows the no-network dialog.
     */
    void request(String sheet, int next) {
        w7.q_2.z(a).a(new i_2(Config.scriptUrl + "?action=getItems" + sheet, new ActivityCallback(a, next), new ActivityCallback(a, 1)));
    }
}
