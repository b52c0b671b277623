package app.core;

public class Registry {
}
