package app.core;

public class NewValue {
}
