package app.core;

public class ConfigParser {
}
