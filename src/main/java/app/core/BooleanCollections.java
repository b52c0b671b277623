package app.core;

public class BooleanCollections {
}
