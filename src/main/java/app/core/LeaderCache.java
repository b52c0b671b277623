package app.core;

public class LeaderCache {
}
