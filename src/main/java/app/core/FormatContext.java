package app.core;

public class FormatContext {
}
