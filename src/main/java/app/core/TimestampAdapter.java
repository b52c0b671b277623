/*
 * Date adapter that converts each date into a java.sql.Timestamp with the same millisecond time.
 */
package app.core;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapter extends DateAdapter {
   public TimestampAdapter(Class type) {
      super(type);
   }

   @Override
   public Date convert(Date date) {
      // A null date throws NullPointerException here.
      Timestamp timestamp = new Timestamp(date.getTime());
      return timestamp;
   }
}
