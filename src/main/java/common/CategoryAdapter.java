/*
 * Shows one button per category name and filters the loaded channels to the chosen category, on a
 * tap or on a call from the channel answer. select reads back every row of originalChannelsList,
 * so the channel answer must have filled it first. It then refills both channel ListViews and
 * builds the two RecyclerView adapters after them.
 */
package common;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import isi.systems.livetv.MainActivity;
import isi.systems.livetv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The category bar: one button a category; a tap selects it. */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final MainActivity a;
    final List<String> names;

    public CategoryAdapter(MainActivity activity, List<String> names) {
        a = activity;
        this.names = names;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(a).inflate(R.layout.item_category, parent, false)) {};
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Button button = holder.itemView.findViewById(R.id.bt_cat);
        button.setText(names.get(position));
        // position is captured at bind time, so the click selects the name shown on this button.
        button.setOnClickListener(v -> select(a, names.get(position)));
    }

    public int getItemCount() {
        return names.size();
    }

    @SuppressWarnings("unchecked")
    public static void select(MainActivity a, String category) {
        Config.categoryKey = category;
        MainActivity.updateCategoryColors(a);
        List<Map<String, String>> chosen = new ArrayList<>(), all = new ArrayList<>();
        ListAdapter original = a.originalChannelsList.getAdapter();
        for (int i = 0; i < original.getCount(); i++) {
            Map<String, String> row = (Map<String, String>) original.getItem(i);
            all.add(row);
            // Matching is exact and case-sensitive on the catego value, while the all list keeps
            // every row whatever its category.
            if (category.equals(row.get("catego"))) chosen.add(row);
        }
        a.channelList1.setAdapter(ActivityCallback.channels(a, chosen));
        a.channelList2.setAdapter(ActivityCallback.channels(a, all));
        a.channelsA = new ChannelAdapter(a, a.readChannelList1());
        a.channelsB = new ChannelAdapter(a, a.readChannelList2());
        // Only the pair of lists for the current orientation gets the new adapters; the other pair
        // keeps what it had.
        boolean portrait = a.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        (portrait ? a.verticalList1 : a.horizontalList1).setAdapter(a.channelsA);
        (portrait ? a.verticalList2 : a.horizontalList2).setAdapter(a.channelsB);
    }
}
