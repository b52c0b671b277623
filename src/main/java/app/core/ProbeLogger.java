package app.core;

public class ProbeLogger {
}
