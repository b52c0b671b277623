package app.core;

public class FieldRef2 {
}
