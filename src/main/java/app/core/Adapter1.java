package app.core;

public class Adapter1 {
}
