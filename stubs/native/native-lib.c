/*
 * Stand-in for the app's native library, whose source can't be had here.
 * Values come from Java system properties read through JNI:
 *   browser.versionCode  -> getCurrentVersionCode() (0 when unset or not a number)
 *   browser.searchUrl    -> getSearchableURL()      ("" when unset)
 *   browser.searchQuery  -> getSearchableQuery()    ("" when unset)
 */
#include <jni.h>
#include <errno.h>
#include <limits.h>
#include <stdlib.h>

/* Returns System.getProperty(name) as a local ref, or NULL when unset or on error. */
static jstring get_property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = get == NULL ? NULL : (*env)->NewStringUTF(env, name);
    jstring value = NULL;
    if (key != NULL) {
        value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
        (*env)->DeleteLocalRef(env, key);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        value = NULL;
    }
    (*env)->DeleteLocalRef(env, system);
    return value;
}

static jstring string_property(JNIEnv *env, const char *name) {
    jstring value = get_property(env, name);
    return value != NULL ? value : (*env)->NewStringUTF(env, "");
}

JNIEXPORT jint JNICALL
Java_com_cynezo_browser_native_1_NativeFunc_getCurrentVersionCode(JNIEnv *env, jobject thiz) {
    (void) thiz;
    jstring value = get_property(env, "browser.versionCode");
    if (value == NULL) {
        return 0;
    }
    jint result = 0;
    const char *text = (*env)->GetStringUTFChars(env, value, NULL);
    if (text != NULL) {
        char *end = NULL;
        errno = 0;
        long parsed = strtol(text, &end, 10);
        while (end != NULL && (*end == ' ' || *end == '\t' || *end == '\n' || *end == '\r')) {
            end++;
        }
        if (errno == 0 && end != text && end != NULL && *end == '\0'
            && parsed >= INT_MIN && parsed <= INT_MAX) {
            result = (jint) parsed;
        }
        (*env)->ReleaseStringUTFChars(env, value, text);
    }
    (*env)->DeleteLocalRef(env, value);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_cynezo_browser_native_1_NativeFunc_getSearchableQuery(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return string_property(env, "browser.searchQuery");
}

JNIEXPORT jstring JNICALL
Java_com_cynezo_browser_native_1_NativeFunc_getSearchableURL(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return string_property(env, "browser.searchUrl");
}
