package app.core;

public class AdSdkLogger {
}
