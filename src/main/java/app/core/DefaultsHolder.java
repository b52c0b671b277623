package app.core;

public class DefaultsHolder {
}
