package app.core;

public class MapFunction {
}
