package app.core;

public class ConstructorModel {
}
