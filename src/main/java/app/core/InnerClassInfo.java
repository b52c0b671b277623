package app.core;

public class InnerClassInfo {
}
