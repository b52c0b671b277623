package app.core;

public class BootstrapInvocation {
}
