package app.core;

public class ConfigResult {
}
