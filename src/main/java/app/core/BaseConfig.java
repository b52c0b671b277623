package app.core;

public class BaseConfig {
}
