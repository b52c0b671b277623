package app.core;

public class BaseList {
}
