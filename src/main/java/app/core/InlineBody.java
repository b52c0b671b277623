package app.core;

public class InlineBody {
}
