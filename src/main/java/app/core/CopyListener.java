package app.core;

public class CopyListener {
}
