package app.core;

public class EmptyMaps {
}
