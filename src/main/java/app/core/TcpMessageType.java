/*
 * Enum of two message types, each carrying an int code that getType returns.
 */
package app.core;

import java.util.Arrays;

public enum TcpMessageType {
   TCP_MESSAGE_TYPE_DEFAULT(0),
   TCP_MESSAGE_TYPE_VERIFY(1);

   private final int type;

   public static TcpMessageType getType(int value) {
      // Returns the first constant a ValueFilter built with value accepts, or
      // TCP_MESSAGE_TYPE_DEFAULT when none does.
      return (TcpMessageType)Arrays.stream(values()).filter(new ValueFilter(value, 1)).findFirst().orElse(TCP_MESSAGE_TYPE_DEFAULT);
   }

   public int getType() {
      return this.type;
   }

   private TcpMessageType(int type) {
      this.type = type;
   }
}
