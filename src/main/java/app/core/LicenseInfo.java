package app.core;

public class LicenseInfo {
}
