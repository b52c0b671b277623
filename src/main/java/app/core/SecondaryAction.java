package app.core;

public class SecondaryAction {
}
