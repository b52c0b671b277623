package app.core;

public class TwoWayMaps {
}
