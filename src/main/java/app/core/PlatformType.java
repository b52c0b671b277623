package app.core;

public class PlatformType {
}
