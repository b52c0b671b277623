package app.core;

public class Idx {
}
