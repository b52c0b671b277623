package app.core;

public class KeySetView {
}
