package app.core;

public class SharedStateHolder {
}
