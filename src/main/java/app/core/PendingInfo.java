package app.core;

public class PendingInfo {
}
