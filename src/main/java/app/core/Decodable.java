package app.core;

public class Decodable {
}
