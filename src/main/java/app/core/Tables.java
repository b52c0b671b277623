package app.core;

public class Tables {
}
