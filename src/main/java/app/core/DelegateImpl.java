package app.core;

public class DelegateImpl extends EnvironmentDelegate {
}
