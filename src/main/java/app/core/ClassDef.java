package app.core;

public class ClassDef {
}
