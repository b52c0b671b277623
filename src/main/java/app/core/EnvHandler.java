package app.core;

public class EnvHandler {
}
