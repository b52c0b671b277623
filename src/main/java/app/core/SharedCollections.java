package app.core;

public class SharedCollections {
}
