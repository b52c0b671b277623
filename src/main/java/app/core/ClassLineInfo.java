package app.core;

public class ClassLineInfo extends LineInfo {
}
