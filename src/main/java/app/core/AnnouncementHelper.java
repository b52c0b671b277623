package app.core;

public class AnnouncementHelper {
}
