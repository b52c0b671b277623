package app.core;

public class LocalIncrement {
}
