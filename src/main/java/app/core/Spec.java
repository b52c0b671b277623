package app.core;

public class Spec {
}
