package app.core;

public class RepeatedField {
}
