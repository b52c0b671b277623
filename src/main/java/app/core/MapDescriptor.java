package app.core;

public class MapDescriptor {
}
