package app.core;

public class SetCreator {
}
