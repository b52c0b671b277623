package app.core;

public class MapVersion {
}
