package app.core;

public class IntList {
}
