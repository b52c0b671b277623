package app.core;

public class MapKeyAction {
}
