package app.core;

/** The code units an instruction is read from (the dex code-unit reader). */
public class RawSource implements Writer2 {
}
