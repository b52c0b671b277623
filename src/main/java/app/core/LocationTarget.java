package app.core;

public class LocationTarget {
}
