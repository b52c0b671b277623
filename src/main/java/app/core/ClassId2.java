package app.core;

public class ClassId2 {
}
