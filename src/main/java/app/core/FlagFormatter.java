package app.core;

public class FlagFormatter {
}
