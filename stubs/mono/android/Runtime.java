// Stand-in for the Java side of the Xamarin.Android runtime (mono.android.Runtime): binds the
// native methods of a wrapper through JNI (runtime.c) and hands each call to the managed side.
package mono.android;

public class Runtime
{
	/**
	 * The managed app, which is not part of this project: it receives the activations and the
	 * calls, and whoever hosts the wrappers plugs it in.
	 */
	public interface Managed
	{
		void activate (java.lang.String type, java.lang.String[] parameterTypes, java.lang.Object instance, java.lang.Object[] args);

		void call (java.lang.String type, java.lang.String handler, java.lang.Object instance, java.lang.Object[] args);
	}

	/**
	 * Null until a host sets it; the real runtime hands calls to Mono, not to a Java field.
	 */
	public static Managed managed;

	// The managed type and handler of each bound native method, by class and method name.
	private static final java.util.Map<java.lang.String, java.lang.String[]> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	static {
		System.loadLibrary ("monoruntime");
	}

	/**
	 * Binds the native method of each line of the method list ("name:JNI signature:handler", an
	 * invoker type after a fourth ':' on interface methods) to the managed type.
	 */
	public static void register (java.lang.String managedType, java.lang.Class<?> type, java.lang.String methods)
	{
		for (java.lang.String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			java.lang.String[] fields = line.split (":", 4);
			handlers.put (type.getName () + "." + fields [0], new java.lang.String[] { managedType, fields [2] });
			bind (type, fields [0], fields [1]);
		}
	}

	private static native void bind (java.lang.Class<?> type, java.lang.String name, java.lang.String signature);

	/**
	 * Called by the trampolines of runtime.c: the frame below is the bound native method, which
	 * names the managed type and handler that the call goes to.
	 */
	static void dispatch (java.lang.Object instance, java.lang.Object[] args)
	{
		java.lang.StackWalker.StackFrame frame = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE).walk (s -> s.skip (1).findFirst ()).get ();
		java.lang.String[] target = handlers.get (frame.getDeclaringClass ().getName () + "." + frame.getMethodName ());
		managed.call (target [0], target [1], instance, args);
	}
}
