package app.core;

public class CallbackGroup {
}
