package app.core;

public class TimeKey {
}
