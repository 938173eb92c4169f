/*
 * Runs an authorization round trip through the TikTok Open SDK and keeps its outcome in one
 * pending-result slot. authorize() makes a PKCE code verifier and saves it in private shared
 * preferences, along with the redirect URI, state, spa value and redaction flag. It then starts
 * the SDK. When the redirect arrives, handleIntent() reads those values back, parses the SDK
 * response, clears the stored flow keys and stores a JSON result through send().
 * consumePendingResult() returns that result once. authorize() must run before handleIntent(),
 * because with no stored redirect URI the intent is ignored.
 */
package com.norrobex.oxide.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.tiktok.open.sdk.auth.AuthApi;
import com.tiktok.open.sdk.auth.AuthRequest;
import com.tiktok.open.sdk.auth.AuthResponse;
import com.tiktok.open.sdk.auth.utils.PKCEUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Bridges the TikTok Open SDK authorization flow into this app and keeps the result
 * until it is consumed.
 */
public final class TikTokAuthBridge {

	private static final String TAG = StringDecoder.decode(new byte[] {});
	private static final String PREFS = StringDecoder.decode(new byte[] {});
	private static final String KEY_VERIFIER = StringDecoder.decode(new byte[] {});
	private static final String KEY_REDIRECT = StringDecoder.decode(new byte[] {});
	private static final String KEY_STATE = StringDecoder.decode(new byte[] {});
	private static final String KEY_SPA = StringDecoder.decode(new byte[] {});
	private static final String KEY_REDACT = StringDecoder.decode(new byte[] {});
	private static final String REDIRECT_HOST = StringDecoder.decode(new byte[] {});
	private static final String REDIRECT_PATH = StringDecoder.decode(new byte[] {});
	public static final String EMPTY = "";
	private static final String MASK = StringDecoder.decode(new byte[] {});

	// Query/fragment parameters whose values are logged as they are; all others are replaced by MASK.
	private static final Set<String> SAFE_PARAMETERS = new HashSet<>(Arrays.asList(new String[] {}));

	private static final boolean AUTO_AUTH_DISABLED = true;

	/**
	 * Holds the latest JSON result, success or failure, until consumePendingResult() takes it. A
	 * later send() overwrites a result that has not been consumed.
	 */
	private static volatile String pendingResult;

	// Whether URIs are redacted before logging; set per authorize() and restored from prefs on redirect.
	private static volatile boolean redactSecrets = true;

	private TikTokAuthBridge() {}

	/** Clears the pending authorization and reports a failure; does nothing without redirect data. */
	private static void abandon(SharedPreferences prefs, String error, String detail, String uri) {
		// Callers here pass the intent's data string, which handleIntent has already checked is
		// non-null, so on those paths the clear and report always run.
		if (uri == null) {
			return;
		}
		// KEY_REDACT is left in place, so redirects handled later still log with the same
		// redaction setting.
		prefs.edit().remove(KEY_VERIFIER).remove(KEY_REDIRECT).remove(KEY_STATE).remove(KEY_SPA).apply();
		send(failure(
			error,
			detail + StringDecoder.decode(new byte[] {}) + redact(uri) + StringDecoder.decode(new byte[] {})
		));
	}

	public static void authorize(Activity activity, String clientKey, String scope, String redirectUri, String state, String spa, boolean redact) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
		// Sets the flag for this process right away. The same value is also saved below, so
		// handleIntent can restore it after the process has been recreated.
		redactSecrets = redact;
		Log.i(
			TAG,
			StringDecoder.decode(new byte[] {}) + clientKey
				+ StringDecoder.decode(new byte[] {}) + scope
				+ StringDecoder.decode(new byte[] {}) + redirectUri
				+ StringDecoder.decode(new byte[] {}) + spa
		);

		// The verifier is saved before the SDK is launched because the redirect comes back through
		// a separate intent. handleIntent returns the verifier in the result JSON next to the auth
		// code.
		String codeVerifier = PKCEUtils.INSTANCE.generateCodeVerifier();
		prefs(activity).edit()
			.putString(KEY_VERIFIER, codeVerifier)
			.putString(KEY_REDIRECT, redirectUri)
			.putString(KEY_STATE, state)
			.putString(KEY_SPA, spa)
			.putBoolean(KEY_REDACT, redact)
			.apply();

		AuthRequest request = new AuthRequest(clientKey, scope, redirectUri, codeVerifier, AUTO_AUTH_DISABLED, state, null);
		AuthApi api = new AuthApi(activity);
		// Try the TikTok app first, then fall back to a Chrome Custom Tab.
		if (api.authorize(request, AuthApi.AuthMethod.TikTokApp) || api.authorize(request, AuthApi.AuthMethod.ChromeTab)) {
			return;
		}

		// Reached only when both authorize calls return false. The stored preferences are not
		// cleared here, so a later redirect would still be matched against them.
		Log.e(TAG, StringDecoder.decode(new byte[] {}));
		send(failure(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {})
		));
	}

	/**
	 * Synchronized together with send(), so reading and clearing happen as one step. Each result
	 * is returned at most once, and null means nothing is pending.
	 */
	public static synchronized String consumePendingResult() {
		String result = pendingResult;
		pendingResult = null;
		return result;
	}

	/**
	 * Returns true only when the SDK produced a response and a result was sent. It returns false
	 * for a null intent, no stored redirect, no data, or an SDK parse that threw or returned null.
	 */
	public static boolean handleIntent(Activity activity, Intent intent) {
		if (intent == null) {
			return false;
		}

		SharedPreferences prefs = prefs(activity);
		String redirectUri = prefs.getString(KEY_REDIRECT, null);
		String data = intent.getDataString();
		// Restored before the log line below, so logging follows the choice made in authorize()
		// even after a restart. It defaults to true when nothing is stored.
		redactSecrets = prefs.getBoolean(KEY_REDACT, true);
		Log.i(
			TAG,
			StringDecoder.decode(new byte[] {}) + intent.getAction()
				+ StringDecoder.decode(new byte[] {}) + redact(data)
				+ StringDecoder.decode(new byte[] {}) + extraKeys(intent)
				+ StringDecoder.decode(new byte[] {}) + redirectUri
		);
		if (redirectUri == null) {
			return false;
		}
		if (data == null) {
			return false;
		}

		AuthResponse response;
		// Catching Throwable turns any SDK failure into a stored failure result instead of an
		// uncaught error while the intent is handled.
		try {
			response = new AuthApi(activity).getAuthResponseFromIntent(intent, redirectUri);
		} catch (Throwable t) {
			Log.e(TAG, StringDecoder.decode(new byte[] {}) + redirectUri + StringDecoder.decode(new byte[] {}) + t.getMessage());
			abandon(prefs, StringDecoder.decode(new byte[] {}), t.getMessage(), data);
			return false;
		}
		if (response == null) {
			Log.e(TAG, StringDecoder.decode(new byte[] {}) + redirectUri);
			abandon(
				prefs,
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}) + redirectUri,
				data
			);
			return false;
		}

		// These reads must come before the removal below. The defaults apply only when a key is
		// missing.
		String pkce = prefs.getString(KEY_VERIFIER, StringDecoder.decode(new byte[] {}));
		String appState = prefs.getString(KEY_STATE, StringDecoder.decode(new byte[] {}));
		String spa = prefs.getString(KEY_SPA, StringDecoder.decode(new byte[] {}));
		// Because KEY_REDIRECT is removed, a second delivery of the same redirect returns false at
		// the null check on the redirect URI.
		prefs.edit().remove(KEY_VERIFIER).remove(KEY_REDIRECT).remove(KEY_STATE).remove(KEY_SPA).apply();

		try {
			JSONObject result = new JSONObject();
			result.put(StringDecoder.decode(new byte[] {}), response.getAuthCode());
			result.put(StringDecoder.decode(new byte[] {}), pkce);
			result.put(StringDecoder.decode(new byte[] {}), redirectUri);
			result.put(StringDecoder.decode(new byte[] {}), response.getState());
			result.put(StringDecoder.decode(new byte[] {}), appState);
			result.put(StringDecoder.decode(new byte[] {}), spa);
			result.put(StringDecoder.decode(new byte[] {}), response.getGrantedPermissions());
			// A non-null auth error string wins. Otherwise errorCodeOf supplies the code; for
			// example, an SDK error code of -2 is stored as "-2".
			result.put(StringDecoder.decode(new byte[] {}), response.getAuthError() != null ? response.getAuthError() : errorCodeOf(response));
			result.put(StringDecoder.decode(new byte[] {}), description(response));
			send(result.toString());
		} catch (Exception e) {
			Log.e(TAG, StringDecoder.decode(new byte[] {}) + e.getMessage());
			send(failure(StringDecoder.decode(new byte[] {}), e.getMessage()));
		}
		// Returns true even when building the JSON failed, because the redirect was still consumed
		// and a failure result was stored.
		return true;
	}

	/** Keys of the intent's extras, for logging. */
	private static String extraKeys(Intent intent) {
		// Intents with no extras log a fixed placeholder instead of a key list.
		if (intent.getExtras() == null) {
			return StringDecoder.decode(new byte[] {});
		}
		return new ArrayList<>(intent.getExtras().keySet()).toString();
	}

	/** Builds a JSON failure result from an error and an optional detail message. */
	private static String failure(String error, String detail) {
		try {
			JSONObject result = new JSONObject();
			result.put(StringDecoder.decode(new byte[] {}), error);
			result.put(
				StringDecoder.decode(new byte[] {}),
				detail == null ? StringDecoder.decode(new byte[] {}) : detail
			);
			return result.toString();
		} catch (Exception e) {
			// Used only if JSONObject.put throws. The result is built by string concatenation
			// instead.
			return StringDecoder.decode(new byte[] {}) + error + StringDecoder.decode(new byte[] {});
		}
	}

	/** The SDK's error code when it is non-zero, otherwise a fixed fallback. */
	private static String errorCodeOf(AuthResponse response) {
		if (response.getErrorCode() != 0) {
			return String.valueOf(response.getErrorCode());
		}
		return StringDecoder.decode(new byte[] {});
	}

	/**
	 * Picks the auth error description first, then the SDK error message, then a fixed fallback.
	 */
	private static String description(AuthResponse response) {
		if (response.getAuthErrorDescription() != null) {
			return response.getAuthErrorDescription();
		}
		if (response.getErrorMsg() != null) {
			return response.getErrorMsg();
		}
		return StringDecoder.decode(new byte[] {});
	}

	/** Removes the query and fragment from a redirect intent's data when redaction is on. */
	public static void redactIntent(Intent intent) {
		if (intent == null || !redactSecrets) {
			return;
		}
		Uri data = intent.getData();
		// Only URIs that match the redirect and carry a query or fragment are rewritten. All other
		// intents keep their data unchanged.
		if (data == null || !isRedirect(data) || (data.getEncodedQuery() == null && data.getEncodedFragment() == null)) {
			return;
		}
		intent.setData(data.buildUpon().clearQuery().encodedFragment(null).build());
		Log.i(TAG, StringDecoder.decode(new byte[] {}));
	}

	/** Masks the values of all but the safe parameters in a URI's query or fragment. */
	private static String redact(String uri) {
		if (uri == null || !redactSecrets) {
			return uri;
		}
		int separatorIndex = -1;
		// Stops at whichever of '?' or '#' comes first. Everything after it, including a fragment
		// that follows a query, is treated as one parameter list.
		for (int i = 0; i < uri.length() && separatorIndex < 0; i++) {
			if (uri.charAt(i) == '?' || uri.charAt(i) == '#') {
				separatorIndex = i;
			}
		}
		if (separatorIndex < 0) {
			return uri;
		}

		StringBuilder out = new StringBuilder(uri.substring(0, separatorIndex + 1));
		// A limit of -1 keeps trailing empty pieces, so empty pairs survive and are rejoined with
		// '&'.
		String[] pairs = uri.substring(separatorIndex + 1).split(StringDecoder.decode(new byte[] {}), -1);
		for (int i = 0; i < pairs.length; i++) {
			if (i > 0) {
				out.append('&');
			}
			int equals = pairs[i].indexOf('=');
			// Pairs with no '=', an empty name or an empty value are copied unchanged, for example
			// "x", "=v" or "k=".
			if (equals <= 0 || equals == pairs[i].length() - 1) {
				out.append(pairs[i]);
				continue;
			}
			String name = pairs[i].substring(0, equals);
			out.append(name).append('=');
			// The name is lowercased with Locale.US before the lookup, so safe-set entries must be
			// lowercase to match. For example, "code=abc" becomes "code=" plus MASK unless "code"
			// is in the set.
			out.append(SAFE_PARAMETERS.contains(name.toLowerCase(Locale.US)) ? pairs[i].substring(equals + 1) : MASK);
		}
		return out.toString();
	}

	/** Whether the URI points at the redirect host and path. */
	private static boolean isRedirect(Uri data) {
		String path = data.getPath();
		// The host is compared ignoring case, and a null host gives false. The path is matched by
		// a case-sensitive prefix.
		return REDIRECT_HOST.equalsIgnoreCase(data.getHost())
			&& path != null && path.startsWith(REDIRECT_PATH);
	}

	private static SharedPreferences prefs(Context context) {
		// Uses the application context, so every activity reads and writes the same private
		// preferences file.
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized with consumePendingResult(), so a result cannot be lost between its read and
	 * its clear.
	 */
	private static synchronized void send(String result) {
		pendingResult = result;
	}

}
