/*
 * Acts as a thread uncaught-exception handler whose handling happens on the managed side: the
 * static block registers the one native method with the Mono runtime, the constructor activates
 * the managed peer, and uncaughtException forwards the thread and throwable to that native method
 * unchanged.
 */
package md5a417ddc63470b4a2e4d4a3d1a6bc47d4;


public class CrashHandler
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		java.lang.Thread.UncaughtExceptionHandler
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_uncaughtException:(Ljava/lang/Thread;Ljava/lang/Throwable;)V:GetUncaughtException_Ljava_lang_Thread_Ljava_lang_Throwable_Handler:Java.Lang.Thread/IUncaughtExceptionHandlerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("icm.com.tw.Util.CrashHandler, MonoAndroid_KaiFa", CrashHandler.class, __md_methods);
	}


	public CrashHandler ()
	{
		super ();
		// The exact-class check means a subclass instance skips this activation and is left to its
		// own constructor.
		if (getClass () == CrashHandler.class)
			mono.android.TypeManager.Activate ("icm.com.tw.Util.CrashHandler, MonoAndroid_KaiFa", "", this, new java.lang.Object[] {  });
	}


	public void uncaughtException (java.lang.Thread thread, java.lang.Throwable throwable)
	{
		n_uncaughtException (thread, throwable);
	}

	private native void n_uncaughtException (java.lang.Thread thread, java.lang.Throwable throwable);

	/**
	 * Created on the first monodroidAddReference call. It keeps the added objects reachable until
	 * monodroidClearReferences empties it.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
