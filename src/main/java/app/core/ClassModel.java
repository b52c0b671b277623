package app.core;

public class ClassModel {
}
