package app.core;

public class Subset {
}
