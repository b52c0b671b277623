package app.core;

public class ObjectSetBase {
}
