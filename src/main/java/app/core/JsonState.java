package app.core;

public class JsonState {
}
