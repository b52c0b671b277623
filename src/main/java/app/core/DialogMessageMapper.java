package app.core;

public class DialogMessageMapper {
}
