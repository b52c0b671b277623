package app.core;

public class LogTimer {
}
