package app.core;

public class ChildBinding {
}
