package app.core;

public class Reducers {
}
