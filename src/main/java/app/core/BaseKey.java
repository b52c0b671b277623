package app.core;

public class BaseKey {
}
