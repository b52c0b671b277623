package app.core;

public class IndexMap {
}
