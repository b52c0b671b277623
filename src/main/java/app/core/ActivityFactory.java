package app.core;

public class ActivityFactory {
}
