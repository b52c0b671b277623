package app.core;

import java.util.logging.Logger;

/**
 * Constant FLAG of zero; loading the class also fetches a logger named for it.
 */
public abstract class LogConstants {
   public static final int FLAG;

   static {
      FLAG = 0;
      Logger.getLogger(LogConstants.class.getName());
   }
}
