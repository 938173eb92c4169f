/*
 * Holds an asset's name, MIME type, label, priority and float data. The cache file, completion
 * action and listener can be set later.
 */
package unnamed;

import java.io.File;

public final class AssetEntry {
  public final String name;

  public File cacheFile;

  public final String mimeType;
  public final String label;
  public final int priority;
  public final float[] floatValues;

  public Runnable completionAction;

  public AdHandle listener;

  public AssetEntry(String webResName, String mimeType, String label, int priority, float[] data) {
    // getClass() works here as a null check and throws NullPointerException for a null name or
    // MIME type.
    webResName.getClass();
    mimeType.getClass();

    this.name = webResName;

    this.mimeType = mimeType;
    this.label = label;
    this.priority = priority;
    this.floatValues = data;
  }
}
