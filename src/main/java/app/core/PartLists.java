package app.core;

public class PartLists {
}
