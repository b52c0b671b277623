package app.core;

public class FieldWrite {
}
