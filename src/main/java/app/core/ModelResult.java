package app.core;

public class ModelResult {
}
