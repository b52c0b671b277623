package app.core;

public class DelayedAnnouncementTask {
}
