package app.core;

public class ActionScheduler {
}
