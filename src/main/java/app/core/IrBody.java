package app.core;

public class IrBody {
}
