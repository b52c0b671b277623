package app.core;

public class FlagSource {
}
