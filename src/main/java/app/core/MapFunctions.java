package app.core;

public class MapFunctions {
}
