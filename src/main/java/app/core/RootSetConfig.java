package app.core;

public class RootSetConfig {
}
