package app.core;

public class ConfigValue {
}
