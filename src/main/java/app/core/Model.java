package app.core;

public class Model {
}
