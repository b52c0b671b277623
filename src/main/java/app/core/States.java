package app.core;

public class States {
}
