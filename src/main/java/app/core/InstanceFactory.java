package app.core;

public class InstanceFactory {
}
