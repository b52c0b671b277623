package app.core;

public class AnnouncementData {
}
