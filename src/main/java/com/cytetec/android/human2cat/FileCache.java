package com.cytetec.android.human2cat;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Uses a "LazyList" folder on external storage when that is mounted, and otherwise the app's
 * private cache directory.
 */
public class FileCache {
    
    private File cacheDir;
    
    public FileCache(Context context){
        //Find the dir to save cached images
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            cacheDir=new File(android.os.Environment.getExternalStorageDirectory(),"LazyList");
        else
            cacheDir=context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }
    
    public File getFile(String url){
        //I identify images by hashcode. Not a perfect solution, good for the demo.
        String filename=String.valueOf(url.hashCode());
        return new File(cacheDir, filename);
    }
    
    public void clear(){
        File[] files=cacheDir.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // deleted.
        if(files==null)
            return;
        for(File f:files)
            f.delete();
    }

}
