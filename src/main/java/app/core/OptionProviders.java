package app.core;

public class OptionProviders {
}
