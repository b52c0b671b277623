package app.core;

public class MapFieldStore {
}
