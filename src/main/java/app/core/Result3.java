package app.core;

public class Result3 {
}
