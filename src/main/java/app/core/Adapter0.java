package app.core;

public class Adapter0 {
}
