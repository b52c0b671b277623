package app.core;

public class BaseSet {
}
