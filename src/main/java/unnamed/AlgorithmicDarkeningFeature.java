/*
 * Decides whether algorithmic darkening can be used by a WebView. The base feature check must pass
 * first. On API 29 and above that is enough. On older releases the current WebView package's
 * version name must yield a major version of at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends BaseFeature {
   public final Pattern versionPattern = Pattern.compile("");

   public AlgorithmicDarkeningFeature() {
      super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
   }

   @Override
   public final boolean isSdkSupported() {
      // Framework support starts at API 33, which is separate from the WebView-package thresholds
      // that isSupported applies.
      return Build.VERSION.SDK_INT >= 33;
   }

   @Override
   public final boolean isSupported() {
      boolean supported = super.isSupported();
      if (!supported) {
         return false;
      } else {
         int sdkVersion = Build.VERSION.SDK_INT;
         if (sdkVersion >= 29) {
            supported = true;
         } else {
            int flag = WebViewHelper.FLAG;
            // Below API 29 the WebView package version must be at least 105
            versionCheck: {
               PackageInfo webViewPackage;
               // API 26 and above exposes the package directly; older releases go through
               // WebViewHelper, and any reflection failure leaves the package null.
               if (sdkVersion >= 26) {
                  webViewPackage = WebView.getCurrentWebViewPackage();
               } else {
                  webViewPackage = null;

                  try {
                     webViewPackage = WebViewHelper.getWebViewPackage();
                  } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                     // no package info available
                  }
               }

               if (webViewPackage != null) {
                  Matcher matcher = this.versionPattern.matcher(webViewPackage.versionName);
                  if (matcher.find()) {
                     // The first pattern match within versionName is parsed as the major version;
                     // for example, 104 fails the check and 105 passes.
                     int majorVersion = Integer.parseInt(webViewPackage.versionName.substring(matcher.start(), matcher.end()));
                     if (majorVersion >= 105) {
                        break versionCheck;
                     }
                  }
               }

               // Reached when no package, no match or a low version was found; breaking out
               // earlier skips this and keeps the true from the base check.
               supported = false;
            }
         }

         return supported;
      }
   }
}
