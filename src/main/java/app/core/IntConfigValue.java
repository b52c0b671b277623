package app.core;

public class IntConfigValue {
}
