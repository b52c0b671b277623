package app.core;

public class ConfigHasher {
}
