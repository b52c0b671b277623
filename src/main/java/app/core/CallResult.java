package app.core;

public class CallResult {
}
