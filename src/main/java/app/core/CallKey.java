package app.core;

public class CallKey {
}
