package app.core;

public class ConfigSet {
}
