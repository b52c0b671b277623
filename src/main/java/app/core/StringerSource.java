package app.core;

public class StringerSource {
}
