package app.core;

public class FlagConfig {
}
