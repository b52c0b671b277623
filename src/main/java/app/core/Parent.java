package app.core;

public class Parent {
}
