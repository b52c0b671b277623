package app.core;

public class LeftOption {
}
