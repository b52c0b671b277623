package app.core;

public class ResultSet {
}
