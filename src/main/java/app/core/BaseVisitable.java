package app.core;

public class BaseVisitable {
}
