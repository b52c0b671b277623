package app.core;

public class DataBuilder {
}
