package app.core;

public class KeyframeSource {
}
