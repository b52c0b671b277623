package app.core;

public class BasicInfo {
}
