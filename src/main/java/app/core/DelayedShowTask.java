package app.core;

public class DelayedShowTask {
}
