package app.core;

public class DialogHost {
}
