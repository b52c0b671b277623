package app.core;

public class InsnLists {
}
