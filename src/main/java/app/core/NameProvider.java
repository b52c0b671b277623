package app.core;

public class NameProvider {
}
