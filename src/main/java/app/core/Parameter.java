package app.core;

public class Parameter {
}
