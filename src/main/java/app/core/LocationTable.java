package app.core;

public class LocationTable {
}
