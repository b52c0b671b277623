package app.core;

public class NameBuilders {
}
