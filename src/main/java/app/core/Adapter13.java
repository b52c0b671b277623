package app.core;

public class Adapter13 {
}
