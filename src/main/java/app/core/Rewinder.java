package app.core;

public class Rewinder {
}
