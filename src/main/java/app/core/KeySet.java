package app.core;

public class KeySet {
}
