/*
 * Glide transformation that draws the source bitmap into a pooled ARGB_8888 bitmap of the same
 * size and blurs that copy through ParcelWriter.blur. If that call throws RSRuntimeException, it
 * blurs the copy in software instead, with a two-pass stack blur of radius 4 over the RGB
 * channels. Every instance is equal to every other, the hash is constant and the disk-cache key is
 * a fixed string, so cached results are shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;

import java.lang.reflect.Array;
import java.security.MessageDigest;

public final class BlurTransformation implements Transformation {
   @Override
   public final Resource transform(Context context, Resource resource, int width, int height) {
      if(!Dimensions.validate(width, height)) {
         throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height
               + " less than or equal to zero and not Target.SIZE_ORIGINAL");
      }
      BitmapPool bitmapPool = Glide.get(context).bitmapPool;
      Bitmap bitmap = (Bitmap)resource.get();
      if(width == -2147483648) {
         bitmap.getWidth();
      }

      if(height == -2147483648) {
         bitmap.getHeight();
      }

      context = context.getApplicationContext();
      // The output size always comes from the source bitmap, whatever width and height were
      // requested.
      Bitmap bitmap1 = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      bitmap1.setDensity(bitmap.getDensity());
      Canvas canvas = new Canvas(bitmap1);
      canvas.scale(1.0F, 1.0F);
      Paint paint = new Paint();
      paint.setFlags(2);
      // The source is drawn at the origin into the copy, so both blur paths change only the copy
      // and never the bitmap behind the incoming resource.
      canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);

      try {
         ParcelWriter.blur(context, bitmap1);
      } catch (RSRuntimeException e) {
         // RenderScript is unavailable: fall back to a software stack blur with radius 4
         int w = bitmap1.getWidth();
         int h = bitmap1.getHeight();
         int wh = w * h;
         int[] pix = new int[wh];
         // ARGB_8888 lets each pixel be read as one int of the form 0xAARRGGBB.
         bitmap1.getPixels(pix, 0, w, 0, 0, w, h);
         int wm = w - 1;
         int hm = h - 1;
         int[] r = new int[wh];
         int[] g = new int[wh];
         int[] b = new int[wh];
         // vmin caches clamped lookahead indices. It is sized to the longer side because the
         // horizontal pass and then the vertical pass reuse it.
         int[] vmin = new int[Math.max(w, h)];
         // Kernel weights 1,2,3,4,5,4,3,2,1 sum to 25, so dv divides a weighted sum by 25. The
         // largest sum is 255 * 25 = 6375, which is below 6400.
         int[] dv = new int[6400];

         for(int i = 0; i < 6400; i++) {
            dv[i] = i / 25;
         }

         int[] stackDims = new int[2];
         stackDims[1] = 3;
         stackDims[0] = 9;
         // Nine window slots (2 * 4 + 1), each holding the three channels of one pixel.
         int[][] stack = (int[][])Array.newInstance(Integer.TYPE, stackDims);
         int yi = 0;
         int yw = 0;

         // horizontal pass
         for(int y = 0; y < h; y++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;

            // Fills the window centred on x = 0. Indices below 0 clamp to pixel 0, so the left
            // edge repeats the first pixel. Pixels at or left of centre go to the out sums and
            // pixels right of it go to the in sums.
            for(int i = -4; i <= 4; i++) {
               int pixel = pix[Math.min(wm, Math.max(i, 0)) + yi];
               int[] sir = stack[i + 4];
               sir[0] = (pixel & 0xff0000) >> 16;
               sir[1] = (pixel & 0xff00) >> 8;
               sir[2] = pixel & 0xff;
               int weight = 5 - Math.abs(i);
               rsum += sir[0] * weight;
               gsum += sir[1] * weight;
               bsum += sir[2] * weight;
               if(i > 0) {
                  rInSum += sir[0];
                  gInSum += sir[1];
                  bInSum += sir[2];
               } else {
                  rOutSum += sir[0];
                  gOutSum += sir[1];
                  bOutSum += sir[2];
               }
            }

            // The stack pointer starts at the centre slot.
            int stackPointer = 4;

            for(int x = 0; x < w; x++) {
               // The sum for the current centre pixel, divided by 25, becomes its average for this
               // row.
               r[yi] = dv[rsum];
               g[yi] = dv[gsum];
               b[yi] = dv[bsum];
               rsum -= rOutSum;
               gsum -= gOutSum;
               bsum -= bOutSum;
               // Slot (stackPointer + 5) % 9 holds the leftmost pixel of the window. It is dropped
               // from the out sums and refilled with the pixel entering on the right.
               int[] sir = stack[(stackPointer + 5) % 9];
               rOutSum -= sir[0];
               gOutSum -= sir[1];
               bOutSum -= sir[2];
               if(y == 0) {
                  // Lookahead indices depend only on x, so they are computed on the first row and
                  // reused for every later row.
                  vmin[x] = Math.min(x + 5, wm);
               }

               int pixel = pix[yw + vmin[x]];
               sir[0] = (pixel & 0xff0000) >> 16;
               sir[1] = (pixel & 0xff00) >> 8;
               sir[2] = pixel & 0xff;
               rInSum += sir[0];
               gInSum += sir[1];
               bInSum += sir[2];
               rsum += rInSum;
               gsum += gInSum;
               bsum += bInSum;
               // After the pointer advances, the new centre pixel moves from the in sums to the
               // out sums, which keeps both sums in step for the next x.
               stackPointer = (stackPointer + 1) % 9;
               sir = stack[stackPointer];
               rOutSum += sir[0];
               gOutSum += sir[1];
               bOutSum += sir[2];
               rInSum -= sir[0];
               gInSum -= sir[1];
               bInSum -= sir[2];
               yi++;
            }

            yw += w;
         }

         // vertical pass
         for(int x = 0; x < w; x++) {
            // yp starts four rows above row 0, and Math.max clamps those rows to row 0.
            int yp = -4 * w;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;

            for(int i = -4; i <= 4; i++) {
               int src = Math.max(0, yp) + x;
               int[] sir = stack[i + 4];
               sir[0] = r[src];
               sir[1] = g[src];
               sir[2] = b[src];
               int weight = 5 - Math.abs(i);
               rsum += r[src] * weight;
               gsum += g[src] * weight;
               bsum += b[src] * weight;
               if(i > 0) {
                  rInSum += sir[0];
                  gInSum += sir[1];
                  bInSum += sir[2];
               } else {
                  rOutSum += sir[0];
                  gOutSum += sir[1];
                  bOutSum += sir[2];
               }

               // Stops advancing at the last row. For h = 3 the rows sampled are
               // 0,0,0,0,0,1,2,2,2, so short images repeat their edge rows.
               if(i < hm) {
                  yp += w;
               }
            }

            int stackPointer = 4;
            int pos = x;

            for(int y = 0; y < h; y++) {
               // The original alpha byte is kept, and only the RGB bytes are replaced with the
               // averaged channels.
               pix[pos] = pix[pos] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
               rsum -= rOutSum;
               gsum -= gOutSum;
               bsum -= bOutSum;
               int[] sir = stack[(stackPointer + 5) % 9];
               rOutSum -= sir[0];
               gOutSum -= sir[1];
               bOutSum -= sir[2];
               if(x == 0) {
                  // Stores the row offset (y + 5, clamped to the last row) times w, computed on
                  // the first column and reused by the others.
                  vmin[y] = Math.min(y + 5, hm) * w;
               }

               int src = vmin[y] + x;
               sir[0] = r[src];
               sir[1] = g[src];
               sir[2] = b[src];
               rInSum += sir[0];
               gInSum += sir[1];
               bInSum += sir[2];
               rsum += rInSum;
               gsum += gInSum;
               bsum += bInSum;
               stackPointer = (stackPointer + 1) % 9;
               sir = stack[stackPointer];
               rOutSum += sir[0];
               gOutSum += sir[1];
               bOutSum += sir[2];
               rInSum -= sir[0];
               gInSum -= sir[1];
               bInSum -= sir[2];
               pos += w;
            }
         }

         // Writes the blurred pixels back into the pooled bitmap.
         bitmap1.setPixels(pix, 0, w, 0, 0, w, h);
      }

      // The original resource is returned when the pooled bitmap equals the source; otherwise the
      // pooled bitmap is wrapped in a new resource tied to the pool.
      return bitmap.equals(bitmap1)?resource:BitmapResources.obtain(bitmapPool, bitmap1);
   }

   @Override
   public final boolean equals(Object o) {
      // The blur settings are fixed, so any two instances give the same output and compare equal.
      return o instanceof BlurTransformation;
   }

   @Override
   public final int hashCode() {
      return 737517620;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlurTransformation(radius=4, sampling=1)");
      return builder.toString();
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // The cache key is a constant, so any change to the blur output needs a new key string, or
      // stale cached images will be reused.
      byte[] bytes = "jp.wasabeef.glide.transformations.BlurTransformation.141".getBytes(Keys.CHARSET);
      digest.update(bytes);
   }
}
