package app.core;

public class ConfigReader {
}
