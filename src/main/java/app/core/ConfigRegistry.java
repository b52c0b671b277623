package app.core;

public class ConfigRegistry {
}
