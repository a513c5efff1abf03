/* Stand-in for the game's native library: callCplusMethod logs the value under the tag "cocos2dcpp". */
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
