/* Stand-in for the native library "stub" that StubApplication loads: it holds nothing. */
#include <jni.h>
