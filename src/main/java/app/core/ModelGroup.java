package app.core;

public class ModelGroup {
}
