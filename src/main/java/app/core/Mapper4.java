package app.core;

public class Mapper4 {
}
