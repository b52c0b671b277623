package app.core;

public class Wrapper2 {
}
