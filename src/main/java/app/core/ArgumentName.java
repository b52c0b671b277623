package app.core;

public class ArgumentName {
}
