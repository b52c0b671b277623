package app.core;

public class LatticeType {
}
