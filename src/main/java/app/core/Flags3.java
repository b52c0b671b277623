/*
 * Wraps a packed int and reads bits 16–23 as red; 0x00AB1234 gives 0xAB.
 */
package app.core;

public class Flags3 {
  public final int value;

  public Flags3(int value) {
    this.value = value;
  }

  public int getRed() {
    return (value & 0x00FF0000) >> 16;
  }

}
