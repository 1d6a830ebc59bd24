/*
 * Reads values from the application's manifest meta-data by key. Each accessor goes through
 * readMetaData, which returns null when the package lookup fails. getString then throws on a null
 * value, getInt throws on null or non-Integer values, and getBoolean casts without converting.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class ManifestMetaData {
	
    private static Object readMetaData(Context context, String key) {
      Object value = null;
      
      try {
        PackageManager manager = context.getPackageManager();
        // GET_META_DATA is needed for metaData to be filled in.
        ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        value = info.metaData.get(key);
      } catch (PackageManager.NameNotFoundException e) {
        Log.e("ERROR", "ManifestData readKey error: " + e);
      }
      
      return value;
    }
    
    public static Object get(Context context, String key) {
    	return readMetaData(context, key);
    }
    
    public static String getString(Context context, String key) {
      return readMetaData(context, key).toString();
    }
    
    public static int getInt(Context context, String key) {
      return (Integer)readMetaData(context, key);
    }
    
    public static Boolean getBoolean(Context context, String key) {
      return (Boolean)readMetaData(context, key);
    }
    
}
