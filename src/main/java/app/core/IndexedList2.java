package app.core;

public class IndexedList2 {
}
