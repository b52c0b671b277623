package app.core;

public class ShowOrder {
}
