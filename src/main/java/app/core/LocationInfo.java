package app.core;

public class LocationInfo {
}
