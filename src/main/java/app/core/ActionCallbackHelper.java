package app.core;

public class ActionCallbackHelper {
}
