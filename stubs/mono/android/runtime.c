/* Stand-in for the native part of the Xamarin.Android runtime: binds a wrapper's native method to
 * the trampoline of its argument shape, which boxes the ints and calls Runtime.dispatch. */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer;
static jmethodID dispatch, valueOf;

static jobject box (JNIEnv *env, jint value)
{
	return (*env)->CallStaticObjectMethod (env, integer, valueOf, value);
}

/* Hands the instance and its first n arguments to Runtime.dispatch. */
static void call (JNIEnv *env, jobject self, int n, jobject a, jobject b, jobject c)
{
	jobject values[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, n, object, NULL);
	for (int k = 0; k < n; k++)
		(*env)->SetObjectArrayElement (env, args, k, values[k]);
	(*env)->CallStaticVoidMethod (env, runtime, dispatch, self, args);
}

/* One trampoline a shape: O an object or array, I an int. */
static void oo (JNIEnv *env, jobject self, jobject a, jobject b) { call (env, self, 2, a, b, NULL); }
static void ooi (JNIEnv *env, jobject self, jobject a, jobject b, jint c) { call (env, self, 3, a, b, box (env, c)); }
static void oii (JNIEnv *env, jobject self, jobject a, jint b, jint c) { call (env, self, 3, a, box (env, b), box (env, c)); }
static void oi (JNIEnv *env, jobject self, jobject a, jint b) { call (env, self, 2, a, box (env, b), NULL); }
static void oio (JNIEnv *env, jobject self, jobject a, jint b, jobject c) { call (env, self, 3, a, box (env, b), c); }
static void io (JNIEnv *env, jobject self, jint a, jobject b) { call (env, self, 2, box (env, a), b, NULL); }
static void i (JNIEnv *env, jobject self, jint a) { call (env, self, 1, box (env, a), NULL, NULL); }

static const struct { const char *shape; void *fn; } trampolines[] = {
	{ "OO)V", oo }, { "OOI)V", ooi }, { "OII)V", oii }, { "OI)V", oi }, { "OIO)V", oio }, { "IO)V", io }, { "I)V", i },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	/* The shape of the signature: O for an object or array, I for an int, then ")V". */
	char shape[16] = "";
	size_t len = 0;
	for (const char *p = s + 1; *p && len < sizeof shape - 1; p++) {
		shape[len++] = *p == 'L' || *p == '[' ? 'O' : *p;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
	}
	void *fn = NULL;
	for (size_t k = 0; k < sizeof trampolines / sizeof trampolines[0]; k++)
		if (!strcmp (shape, trampolines[k].shape))
			fn = trampolines[k].fn;
	if (fn) {
		JNINativeMethod method = { (char *) n, (char *) s, fn };
		(*env)->RegisterNatives (env, type, &method, 1);
	} else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsatisfiedLinkError"), s);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
