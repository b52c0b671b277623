package app.core;

public class ConfigEntry {
}
