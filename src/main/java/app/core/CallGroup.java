package app.core;

public class CallGroup {
}
