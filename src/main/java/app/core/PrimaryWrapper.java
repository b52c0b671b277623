package app.core;

public class PrimaryWrapper {
}
