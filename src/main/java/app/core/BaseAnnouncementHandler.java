package app.core;

public class BaseAnnouncementHandler {
}
