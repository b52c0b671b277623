package app.core;

public class BootstrapHandle {
}
