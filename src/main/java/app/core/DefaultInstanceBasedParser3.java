package app.core;

public class DefaultInstanceBasedParser3 {
}
