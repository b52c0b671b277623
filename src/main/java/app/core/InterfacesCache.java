package app.core;

public class InterfacesCache {
}
