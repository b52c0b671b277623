package app.core;

public class HostGetter {
}
