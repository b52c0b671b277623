package app.core;

public class Index {
}
