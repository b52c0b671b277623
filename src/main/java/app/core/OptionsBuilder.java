package app.core;

public class OptionsBuilder {
}
