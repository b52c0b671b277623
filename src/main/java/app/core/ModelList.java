package app.core;

public class ModelList {
}
