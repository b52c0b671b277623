package app.core;

public class StaticCall {
}
