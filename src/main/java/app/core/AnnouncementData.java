package app.core;

/** The texts fetched for the app: the announcement config and the upgrade config, both JSON. */
public class AnnouncementData {
    /**
     * Held as the fetched text; nothing here parses or checks it.
     */
    public String announcementInfo;
    public String upgradeInfo;
}
