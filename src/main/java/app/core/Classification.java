package app.core;

public class Classification {
}
