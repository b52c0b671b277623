package app.core;

public class KeyedCallback {
}
