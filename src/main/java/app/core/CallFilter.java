package app.core;

public class CallFilter {
}
