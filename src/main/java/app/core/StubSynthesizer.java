package app.core;

public class StubSynthesizer {
}
