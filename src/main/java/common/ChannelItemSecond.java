/*
 * Adds nothing to ChannelItem but a separate type with the same five fields.
 */
package common;

public class ChannelItemSecond extends ChannelItem {
    public ChannelItemSecond(String category, String channelName, String channelUrl, String channelType, String channelImage) {
        super(category, channelName, channelUrl, channelType, channelImage);
    }
}
