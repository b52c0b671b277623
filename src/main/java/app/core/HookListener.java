package app.core;

public interface HookListener {
}
