package app.core;

public class ConfigReaderHolder {
}
