package app.core;

public class SettingsConsumer {
}
