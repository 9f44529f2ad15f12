package common;

/** Settings shared by the screens: the chosen category and channel, the installed version and the web app. */
public class Config {
    public static String categoryKey = "", playMode = "", channelUrl = "";
    public static Double latestVersion = 1.0;
    public static int latestVersionCode = 1;
    public static String scriptUrl = "https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
}
