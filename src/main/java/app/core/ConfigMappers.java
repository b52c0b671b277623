package app.core;

public class ConfigMappers {
}
