package app.core;

public class BuildSession {
}
