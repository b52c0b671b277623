package app.core;

import java.io.PrintStream;

public class ByteVector {
   // Storage mode: 0 wraps a PrintStream, 2 holds bytes, any other value holds chars.
   public final int kind;
   public Object data;
   public int length;

   public ByteVector(int kind, ConstructorMarker marker) {
      super();
      this.kind = kind;
      switch(kind) {
      case 2:
         this.data = new byte[64];
         break;
      default:
         this.data = null;
         this.length = 0;
         this.data = new char[50];
      }
   }

   public ByteVector(int capacity) {
      super();
      this.kind = 2;
      this.data = new byte[capacity];
   }

   public ByteVector(PrintStream stream) {
      super();
      this.kind = 0;
      this.length = -1;
      this.data = stream;
   }

   public ByteVector(byte[] data) {
      super();
      this.kind = 2;
      this.data = data;
      this.length = data.length;
   }

   public void appendChar(char value) {
      if (this.length >= ((char[])this.data).length) {
         int capacity;
         for(capacity = ((char[])this.data).length; this.length >= capacity; capacity *= 2) {
         }

         char[] grown = new char[capacity];

         for(int i = 0; i < this.length; ++i) {
            grown[i] = ((char[])this.data)[i];
         }

         this.data = grown;
      }

      ((char[])this.data)[this.length] = value;
      ++this.length;
   }

   public void appendString(String value) {
      int i = 0;

      for(int count = value.length(); i < count; ++i) {
         this.appendChar(value.charAt(i));
      }

   }

   public ByteVector putByte(int value) {
      if (this.length + 1 > ((byte[])this.data).length) {
         this.enlarge(1);
      }

      ((byte[])this.data)[this.length++] = (byte)value;
      return this;
   }

   public ByteVector putShort(int value) {
      int position = this.length;
      if (position + 2 > ((byte[])this.data).length) {
         this.enlarge(2);
      }

      ((byte[])this.data)[position++] = (byte)(value >>> 8);
      ((byte[])this.data)[position++] = (byte)value;
      this.length = position;
      return this;
   }

   public ByteVector put11(int first, int second) {
      int position = this.length;
      if (position + 2 > ((byte[])this.data).length) {
         this.enlarge(2);
      }

      ((byte[])this.data)[position++] = (byte)first;
      ((byte[])this.data)[position++] = (byte)second;
      this.length = position;
      return this;
   }

   public ByteVector put12(int first, int second) {
      int position = this.length;
      if (position + 3 > ((byte[])this.data).length) {
         this.enlarge(3);
      }

      ((byte[])this.data)[position++] = (byte)first;
      ((byte[])this.data)[position++] = (byte)(second >>> 8);
      ((byte[])this.data)[position++] = (byte)second;
      this.length = position;
      return this;
   }

   public ByteVector putInt(int value) {
      int position = this.length;
      if (position + 4 > ((byte[])this.data).length) {
         this.enlarge(4);
      }

      ((byte[])this.data)[position++] = (byte)(value >>> 24);
      ((byte[])this.data)[position++] = (byte)(value >>> 16);
      ((byte[])this.data)[position++] = (byte)(value >>> 8);
      ((byte[])this.data)[position++] = (byte)value;
      this.length = position;
      return this;
   }

   public ByteVector putByteArray(byte[] source, int offset, int count) {
      if (this.length + count > ((byte[])this.data).length) {
         this.enlarge(count);
      }

      if (source != null) {
         System.arraycopy(source, offset, this.data, this.length, count);
      }

      this.length += count;
      return this;
   }

   // Writes value from offset on in modified UTF-8 and, when there is room before it, patches the two-byte length prefix.
   public ByteVector putUtf8(String value, int offset, int maxByteLength) {
      int charLength = value.length();
      int byteLength = offset;

      for(int i = offset; i < charLength; ++i) {
         char ch = value.charAt(i);
         if ('\u0001' <= ch && ch <= 127) {
            ++byteLength;
         } else if (ch <= 2047) {
            byteLength += 2;
         } else {
            byteLength += 3;
         }
      }

      if (byteLength > maxByteLength) {
         throw new IllegalArgumentException("UTF8 string too large");
      } else {
         int start = this.length;
         int lengthPosition = start - offset - 2;
         if (lengthPosition >= 0) {
            ((byte[])this.data)[lengthPosition] = (byte)(byteLength >>> 8);
            ((byte[])this.data)[lengthPosition + 1] = (byte)byteLength;
         }

         if (start + byteLength - offset > ((byte[])this.data).length) {
            this.enlarge(byteLength - offset);
         }

         int position = this.length;

         for(int i = offset; i < charLength; ++i) {
            char ch = value.charAt(i);
            byte[] bytes = (byte[])this.data;
            if ('\u0001' <= ch && ch <= 127) {
               bytes[position++] = (byte)ch;
            } else if (ch <= 2047) {
               bytes[position++] = (byte)(ch >> 6 & 31 | 192);
               bytes[position++] = (byte)(ch & 63 | 128);
            } else {
               bytes[position++] = (byte)(ch >> 12 & 15 | 224);
               bytes[position++] = (byte)(ch >> 6 & 63 | 128);
               bytes[position++] = (byte)(ch & 63 | 128);
            }
         }

         this.length = position;
         return this;
      }
   }

   public ByteVector put112(int first, int second, int third) {
      int position = this.length;
      if (position + 4 > ((byte[])this.data).length) {
         this.enlarge(4);
      }

      ((byte[])this.data)[position++] = (byte)first;
      ((byte[])this.data)[position++] = (byte)second;
      ((byte[])this.data)[position++] = (byte)(third >>> 8);
      ((byte[])this.data)[position++] = (byte)third;
      this.length = position;
      return this;
   }

   public ByteVector put122(int first, int second, int third) {
      int position = this.length;
      if (position + 5 > ((byte[])this.data).length) {
         this.enlarge(5);
      }

      ((byte[])this.data)[position++] = (byte)first;
      ((byte[])this.data)[position++] = (byte)(second >>> 8);
      ((byte[])this.data)[position++] = (byte)second;
      ((byte[])this.data)[position++] = (byte)(third >>> 8);
      ((byte[])this.data)[position++] = (byte)third;
      this.length = position;
      return this;
   }

   public void enlarge(int size) {
      byte[] current = (byte[])this.data;
      int currentCapacity = ((byte[])this.data).length;
      int used = this.length;
      int capacity = currentCapacity * 2;
      int required = size + used;
      if (capacity <= required) {
         capacity = required;
      }

      byte[] grown = new byte[capacity];
      System.arraycopy(current, 0, grown, 0, used);
      this.data = grown;
   }

   public void setLength(int newLength) {
      if (newLength < this.length) {
         this.length = newLength;
      } else {
         while(newLength > this.length) {
            this.appendChar('\u0000');
         }
      }

   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 1:
         return new String((char[])this.data, 0, this.length);
      default:
         return super.toString();
      }
   }
}
