package app.core;

public class InstanceWrapper {
}
