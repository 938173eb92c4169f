/*
 * Fetches a profile over HTTP. fetchProfile appends the path segments v2 and profile to the base
 * URI, builds a bearer Authorization header from the credentials' token, and sends the request
 * through a ProfileClient with an empty map and PROFILE_TYPE. The static block creates ten KeyType
 * instances in all, of which four are kept in fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class ProfileFetcher {
   
   public static final KeyType PROFILE_TYPE = new KeyType(13);
   public static final KeyType ACCOUNT_TYPE = new KeyType(5);
   public static final KeyType OTHER_TYPE;
   public static final KeyType SESSION_TYPE;

   static {
      // The instances built with 4, 6, 8, 12, 7 and 11 are not stored. Any effect they have comes
      // only from the KeyType constructor.
      new KeyType(4);
      new KeyType(6);
      new KeyType(8);
      OTHER_TYPE = new KeyType(9);
      SESSION_TYPE = new KeyType(10);
      new KeyType(12);
      new KeyType(7);
      new KeyType(11);
   }
   
   public final ProfileClient client;
   public final Uri baseUri;
    
   public ProfileFetcher(Context context, Uri baseUri) 
         throws PackageManager.NameNotFoundException {
      this.client = new ProfileClient(context);
      this.baseUri = baseUri;
   }
   
   /**
    * Returns a one-entry map. For a token abc, the entry is Authorization mapped to "Bearer abc".
    * A null token gives "Bearer null", and null credentials throw NullPointerException.
    */
   public static LinkedHashMap authHeaders(Credentials credentials) {
      return StringDecoder.linkedMapOf(
              "Authorization", "Bearer " + credentials.token
      );
   }
   
   public final ProfileResponse fetchProfile(Credentials credentials) {
      // The segments are appended in order, first v2 and then profile.
      Uri uri = StringDecoder.appendPath(
              baseUri, new String[] { "v2", "profile" }
      );
      return client.request(
              uri, 
              authHeaders(credentials),
              Collections.emptyMap(),
              PROFILE_TYPE
      );
   }
}
