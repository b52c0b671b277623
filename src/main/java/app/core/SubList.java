package app.core;

public class SubList {
}
