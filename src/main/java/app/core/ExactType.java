package app.core;

public class ExactType {
}
