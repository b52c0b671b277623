package app.core;

public class PlatformVersion {

    public static class Sv2 {
    }
}
