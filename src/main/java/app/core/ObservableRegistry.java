package app.core;

public class ObservableRegistry {
}
