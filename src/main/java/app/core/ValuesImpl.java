package app.core;

public class ValuesImpl {
}
