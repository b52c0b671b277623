package app.core;

public class Selection {
}
