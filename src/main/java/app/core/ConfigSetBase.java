package app.core;

public class ConfigSetBase {
}
