package app.core;

public class IfType {
}
