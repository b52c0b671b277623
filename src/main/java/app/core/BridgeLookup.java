package app.core;

public class BridgeLookup {
}
