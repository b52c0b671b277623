package app.core;

public class PendingItemVisits {
}
