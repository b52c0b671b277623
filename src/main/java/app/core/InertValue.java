package app.core;

public class InertValue {
}
