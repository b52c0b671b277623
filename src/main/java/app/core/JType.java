package app.core;

public class JType {
}
