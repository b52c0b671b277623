package app.core;

public class Target {
}
