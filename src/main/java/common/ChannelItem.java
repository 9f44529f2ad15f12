/*
 * Holds one channel's five text fields, fixed at construction, for the channel lists to show and
 * play.
 */
package common;

public class ChannelItem {
    public final String category, channelName, channelUrl, channelType, channelImage;

    public ChannelItem(String category, String channelName, String channelUrl, String channelType, String channelImage) {
        this.category = category;
        this.channelName = channelName;
        this.channelUrl = channelUrl;
        this.channelType = channelType;
        this.channelImage = channelImage;
    }
}
