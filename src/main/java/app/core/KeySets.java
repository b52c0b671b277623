package app.core;

public class KeySets {
}
