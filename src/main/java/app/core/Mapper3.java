package app.core;

public class Mapper3 {
}
