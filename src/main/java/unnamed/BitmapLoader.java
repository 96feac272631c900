/*
 * Gives one shared loader that decodes bitmaps through the context MyApplication keeps, so it
 * works only after the application is created. Three loaders pick the source: the resources of an
 * installed package by id, the app's assets by name, or a file path. Each loader turns a failure
 * to open the source into null. scaleBitmap and createBitmap make new bitmaps, and getDensity
 * reports the display density for callers that size stickers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.noya.base.MyApplication;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes sticker bitmaps from resources, assets and files of the running app.
 */
public class BitmapLoader {
   private static BitmapLoader instance = new BitmapLoader();

   private BitmapLoader() {
   }

   public static BitmapLoader getInstance() {
      if(instance == null) {
         instance = new BitmapLoader();
      }

      return instance;
   }

   private Context getContext() {
      return MyApplication.getInstance();
   }

   // Each loader decodes the whole image; size is left to the caller, which scales the result to
   // it. Returns null when the package or the resource cannot be read
   public Bitmap loadResource(String packageName, int id, float size) {
      try {
         // The package name may be another installed app, whose resources are read through the
         // package manager. BitmapFactory itself answers null when the data cannot be decoded.
         return BitmapFactory.decodeResource(this.getContext().getPackageManager().getResourcesForApplication(packageName), id);
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }
   }

   // Returns null when the asset cannot be opened or decoded
   public Bitmap loadAsset(String name, float size) {
      try {
         return this.decode(this.getContext().getAssets().open(name));
      } catch (IOException e) {
         return null;
      }
   }

   // Returns null when the file is missing or cannot be decoded
   public Bitmap loadFile(String path, float size) {
      try {
         return this.decode(new FileInputStream(path));
      } catch (IOException e) {
         return null;
      }
   }

   private Bitmap decode(InputStream input) throws IOException {
      // decodeStream gives null rather than an exception for data it cannot read, so a readable
      // but undecodable source also ends as null.
      Bitmap bitmap = BitmapFactory.decodeStream(input);
      // The stream is closed here after decoding, so both the asset and the file loaders release
      // what they opened.
      input.close();
      return bitmap;
   }

   public Bitmap scaleBitmap(Bitmap bitmap, float ratio) {
      // Scales both sides by ratio and rounds each one, so a 100 by 50 bitmap at 1.5 becomes 150
      // by 75. The true flag turns on filtering for a smoother result.
      return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
   }

   public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   public float getDensity() {
      // This is the display's density scale, for example 3.0 on an xxhdpi screen, which is the
      // same factor DensityUtils multiplies by.
      return this.getContext().getResources().getDisplayMetrics().density;
   }
}
