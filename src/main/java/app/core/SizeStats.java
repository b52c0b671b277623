package app.core;

public class SizeStats {
}
