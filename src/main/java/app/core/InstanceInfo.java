package app.core;

public class InstanceInfo {
}
