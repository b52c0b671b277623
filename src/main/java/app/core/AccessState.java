package app.core;

public class AccessState {
}
