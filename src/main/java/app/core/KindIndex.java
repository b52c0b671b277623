package app.core;

public class KindIndex {
}
