/*
 * Stand-in for libRtsSDK, the native low-latency streaming library of the Aliyun player that
 * LiveRoomActivityForWeb loads with System.loadLibrary("RtsSDK") when it is built. No registry
 * serves it and the player stand-in plays no media, so it does nothing but let the library load.
 * The build compiles it with gcc into build/app/target/native/libRtsSDK.so (java.library.path of
 * the tests and the start).
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
