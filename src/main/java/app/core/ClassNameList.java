package app.core;

public class ClassNameList {
}
