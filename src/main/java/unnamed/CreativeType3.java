/*
 * Four creative categories, each carrying the string key returned by getKey; for example
 * BrokenCreative yields broken_creative.
 */
package unnamed;

public enum CreativeType3 implements KeyedValue {
   ValidCreative("valid_creative"),
   BrokenCreative("broken_creative"),
   AnyCreative("any_creative"),
   Never("never");

   public final String key;

   private CreativeType3(String key) {
      this.key = key;
   }

   @Override
   public final String getKey() {
      return this.key;
   }
}
