package app.core;

public class Ref {
}
