package app.core;

public class HookCallback {
}
