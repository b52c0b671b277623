package app.core;

public class ConfigWrapper {
}
