package app.core;

public class OptionDefaults {
}
