package app.core;

public class KeyBuilders {
}
