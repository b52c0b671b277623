package app.core;

public class DesugaringCollection {
}
