/*
 * Lists channels by name. A tap stores the channel's URL and type in Config and then calls the
 * activity's checkVersion.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import isi.systems.livetv.MainActivity;
import isi.systems.livetv.R;

import java.util.List;

/** A channel list; a tap chooses the channel and checks the version before playing it. */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final MainActivity a;
    /**
     * Takes ChannelItem or any subclass, so ChannelItemSecond lists fit as well.
     */
    final List<? extends ChannelItem> channels;

    public ChannelAdapter(MainActivity activity, List<? extends ChannelItem> channels) {
        a = activity;
        this.channels = channels;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(a).inflate(R.layout.item_channel, parent, false)) {};
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelItem channel = channels.get(position);
        ((TextView) holder.itemView.findViewById(R.id.otvca_canal)).setText(channel.channelName);
        holder.itemView.setOnClickListener(v -> {
            // Set before checkVersion, because the players read Config.channelUrl when they are
            // created.
            Config.channelUrl = channel.channelUrl;
            Config.playMode = channel.channelType;
            a.checkVersion();
        });
    }

    public int getItemCount() {
        return channels.size();
    }
}
