package app.core;

public class KindMapping {
}
