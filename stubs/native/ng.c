/* Stand-in for the native library "ng": NGApplication's two lifecycle steps, doing nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_ng_application_NGApplication_NG_1attachBaseContext(JNIEnv *env, jobject self, jobject context) {
}

JNIEXPORT void JNICALL Java_com_ng_application_NGApplication_NG_1onCreate(JNIEnv *env, jobject self) {
}
