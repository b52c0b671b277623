package app.core;

public class OptionBase {
}
