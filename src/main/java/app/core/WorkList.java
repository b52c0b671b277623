package app.core;

public class WorkList {
}
