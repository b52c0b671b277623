package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ShortBuffer;

import org.junit.Test;

/** Dex code units, as the Dalvik bytecode formats define them. */
public class DexInstructionUnitsTest {

    @Test
    public void wideConstantAndGotoWriteTheirFormats() {
        // const-wide/high16 vAA, #+BBBB000000000000 (format 21h): AA|op(0x19), then BBBB.
        ConstWideHigh16 wide = new ConstWideHigh16(3, 0x4000);
        ShortBuffer units = ShortBuffer.allocate(2);
        wide.emitBytes(null, null, null, null, null, units);
        // AA = 3 goes in the high byte and opcode 0x19 in the low byte: 0x0319.
        assertArrayEquals(new short[] {0x0319, 0x4000}, units.array());
        // highBits puts BBBB in the top 16 bits: 0x4000000000000000 is the double 2.0.
        assertEquals(2.0, Double.longBitsToDouble(wide.highBits()), 0);
        // 0xFFF0 must not be sign-extended: it fills only the top 16 bits.
        assertEquals(0xFFF0000000000000L, new ConstWideHigh16(0, 0xFFF0).highBits());

        // goto/16 +AAAA (format 20t): 00|op(0x29), then the signed offset.
        units = ShortBuffer.allocate(2);
        new Goto16Insn(-4).write(null, null, null, null, null, units);
        // An offset of -4 is 0xFFFC as a 16-bit two's complement unit.
        assertArrayEquals(new short[] {0x0029, (short) 0xFFFC}, units.array());
    }
}
