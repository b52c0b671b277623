/*
 * A position with a direction vector, which the constructor normalises and later calls build up by
 * adding unit vectors without renormalising.
 */
package app.core;

public class DirectedPoint {
   public float x;
   public float y;
   public float dirX = 0.0F;
   public float dirY = 0.0F;
   public boolean reversed = false;

   public DirectedPoint(ShapeOutline owner, float x, float y, float dx, float dy) {
      this.x = x;
      this.y = y;
      // A zero-length input leaves the direction at (0, 0).
      double len = Math.sqrt(dy * dy + dx * dx);
      if (len != 0.0) {
         this.dirX = (float)(dx / len);
         this.dirY = (float)(dy / len);
      }
   }

   public void advance(float end, float t) {
      float dx = end - this.x;
      float dy = t - this.y;
      // The step toward (end, t) is made unit length; for direction (1, 0) and a target straight
      // above, the sum becomes (1, 1).
      double len = Math.sqrt(dx * dx + dy * dy);
      if (len != 0.0) {
         dx = (float)(dx / len);
         dy = (float)(dy / len);
      }

      float xx = this.dirX;
      float yy = this.dirY;
      // Opposite directions would cancel out, so the new direction is turned by a right angle instead.
      if (dx == -xx && dy == -yy) {
         this.reversed = true;
         this.dirX = -dy;
         this.dirY = dx;
      } else {
         this.dirX = xx + dx;
         this.dirY = yy + dy;
      }
   }

   @Override
   public String toString() {
      return "(" + this.x + "," + this.y + " " + this.dirX + "," + this.dirY + ")";
   }

   public void combine(DirectedPoint that) {
      float xx = that.dirX;
      float thisDirX = this.dirX;
      // Follows the rule of advance with the other point's direction: an exactly opposite vector
      // is replaced by that direction turned a right angle, (-dirY, dirX), and reversed is set.
      if (xx == -thisDirX) {
         xx = that.dirY;
         float thisDirY = this.dirY;
         if (xx == -thisDirY) {
            this.reversed = true;
            this.dirX = -xx;
            this.dirY = that.dirX;
            return;
         }
      }

      this.dirX = thisDirX + that.dirX;
      this.dirY += that.dirY;
   }
}
