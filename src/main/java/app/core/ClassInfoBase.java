package app.core;

public class ClassInfoBase {
}
