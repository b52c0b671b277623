package app.core;

public class PassSource {
}
