package app.core;

public class KeySetFilter {
}
