package app.core;

public class ListInitializer {
}
