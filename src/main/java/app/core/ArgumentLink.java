package app.core;

public class ArgumentLink {
}
