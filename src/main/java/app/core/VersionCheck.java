package app.core;

public class VersionCheck {
}
