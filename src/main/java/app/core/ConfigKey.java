package app.core;

public enum ConfigKey {
    KEY_O,
    KEY_P
}
