package app.core;

public class SerializedForm {
}
