package app.core;

public class ConfigValueTypeAdapter {
}
