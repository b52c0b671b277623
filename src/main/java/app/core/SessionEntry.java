package app.core;

public class SessionEntry {
}
