package app.core;

public class IntBackingList {
}
