package app.core;

public class SecondaryCache {
}
