package app.core;

public class JsonText {
}
