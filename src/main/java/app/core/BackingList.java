package app.core;

public class BackingList {
}
