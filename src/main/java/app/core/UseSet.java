package app.core;

public class UseSet {
}
