/* Stand-in for the social SDK's native library: DiscordRpcClient's callbacks into native code.
 * Each one is handed on to the log (tag "DiscordSocialSdk") with the client's native context. */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "DiscordSocialSdk"), (*env)->NewStringUTF(env, line));
}

static void logEvent(JNIEnv *env, const char *event, jlong context, jstring text) {
    char line[1024];
    const char *chars = text == NULL ? NULL : (*env)->GetStringUTFChars(env, text, NULL);
    snprintf(line, sizeof line, "%s %lld%s%s", event, (long long) context, chars == NULL ? "" : " ", chars == NULL ? "" : chars);
    if (chars != NULL) (*env)->ReleaseStringUTFChars(env, text, chars);
    logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_caldavio_socialsdk_DiscordRpcClient_nativeFinalize(JNIEnv *env, jobject self, jlong context) {
    logEvent(env, "finalize", context, NULL);
}

JNIEXPORT void JNICALL Java_com_caldavio_socialsdk_DiscordRpcClient_nativeOnConnected(JNIEnv *env, jobject self, jlong context) {
    logEvent(env, "connected", context, NULL);
}

JNIEXPORT void JNICALL Java_com_caldavio_socialsdk_DiscordRpcClient_nativeOnFrame(JNIEnv *env, jobject self, jlong context, jstring frame) {
    logEvent(env, "frame", context, frame);
}

JNIEXPORT void JNICALL Java_com_caldavio_socialsdk_DiscordRpcClient_nativeOnClose(JNIEnv *env, jobject self, jlong context, jint code, jstring message) {
    char line[1024];
    const char *chars = (*env)->GetStringUTFChars(env, message, NULL);
    snprintf(line, sizeof line, "close %lld %d %s", (long long) context, (int) code, chars);
    (*env)->ReleaseStringUTFChars(env, message, chars);
    logLine(env, line);
}
