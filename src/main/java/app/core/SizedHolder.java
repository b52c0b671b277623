/*
 * Length element carrying a payload, whose reported length is always 4.
 */
package app.core;

public final class SizedHolder extends LengthElement {
   public HolderPayload payload;

   @Override
   public int getLength() {
      return 4;
   }
}
