package app.core;

public class MultiCategory {
}
