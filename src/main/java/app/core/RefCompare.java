package app.core;

public class RefCompare {
}
