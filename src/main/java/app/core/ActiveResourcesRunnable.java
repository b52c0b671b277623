package app.core;

public class ActiveResourcesRunnable {
}
