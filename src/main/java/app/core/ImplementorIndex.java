package app.core;

public class ImplementorIndex {
}
