package app.core;

public class Branch {
}
