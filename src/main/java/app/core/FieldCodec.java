package app.core;

public class FieldCodec {
}
