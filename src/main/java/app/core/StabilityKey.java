package app.core;

public class StabilityKey {
}
