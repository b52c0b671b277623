package app.core;

public class ModelImpl {
}
