package app.core;

public class HeartbeatScheduler {
}
