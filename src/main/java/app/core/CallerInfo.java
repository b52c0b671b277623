package app.core;

public class CallerInfo {
}
