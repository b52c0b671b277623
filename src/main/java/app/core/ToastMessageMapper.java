package app.core;

public class ToastMessageMapper {
}
