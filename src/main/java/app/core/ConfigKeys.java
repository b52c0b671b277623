package app.core;

public class ConfigKeys {
}
