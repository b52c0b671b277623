package app.core;

public class EnvProvider {
}
