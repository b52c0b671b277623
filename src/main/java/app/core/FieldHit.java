package app.core;

public class FieldHit {
}
