package app.core;

public class KeyRegistry {
}
