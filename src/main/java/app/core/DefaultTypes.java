package app.core;

public class DefaultTypes {
}
