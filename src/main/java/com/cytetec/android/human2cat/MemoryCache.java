/*
 * Maps ids to bitmaps through soft references, so the garbage collector may drop a bitmap, and get
 * then returns null just as for an absent id.
 */
package com.cytetec.android.human2cat;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class MemoryCache {
	private HashMap cache = new HashMap();

	public Bitmap get(String id) {

		if (!cache.containsKey(id))
			return null;

		SoftReference ref = (SoftReference) cache.get(id);

		return (Bitmap) ref.get();
	}

	public void put(String id, Bitmap bitmap) {
		cache.put(id, new SoftReference(bitmap));
	}

	public void clear() {
		cache.clear();
	}
}
