package app.core;

public class SettingsSource {
}
