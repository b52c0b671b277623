package app.core;

public class AppVersion {
}
