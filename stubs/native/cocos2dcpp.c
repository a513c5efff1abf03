/*
 * Stand-in for the game's native library libcocos2dcpp.so (C++ game and cocos2d-x engine).
 * callCplusMethod hands the value it is told on to android.util.Log, tag "cocos2dcpp".
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_com_melririx_game_yongchuangemodaoRLW_callCplusMethod(JNIEnv *env, jclass cls, jint value)
{
    char text[32];
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");

    snprintf(text, sizeof text, "%d", (int) value);
    (*env)->CallStaticIntMethod(env, log, info,
            (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}
