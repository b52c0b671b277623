package app.core;

public class MissingToastMessage {
}
