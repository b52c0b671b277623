package app.core;

public class SetFactory {
}
