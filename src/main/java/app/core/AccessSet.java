package app.core;

public class AccessSet {
}
