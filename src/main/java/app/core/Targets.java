package app.core;

public class Targets {
}
