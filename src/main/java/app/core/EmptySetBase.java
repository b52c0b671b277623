package app.core;

public class EmptySetBase {
}
