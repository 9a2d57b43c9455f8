/*
 * Lets managed code receive a wheel picker's item-selection callbacks. The static initializer
 * registers the single native method with the runtime under the managed implementor's type name.
 * The constructor ties each new instance to its managed counterpart. onItemSelected then passes
 * the picker, the selected data object and its position straight to that native method.
 */
package mono.com.aigestudio.wheelpicker;


public class WheelPicker_OnItemSelectedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The entry gives the native method name, its JNI signature (a picker, an Object and an
		// int, returning void), the managed handler getter and the invoker type that hosts it.
		__md_methods = 
			"n_onItemSelected:(Lcom/aigestudio/wheelpicker/WheelPicker;Ljava/lang/Object;I)V:GetOnItemSelected_Lcom_aigestudio_wheelpicker_WheelPicker_Ljava_lang_Object_IHandler:Com.Aigestudio.Wheelpicker.WheelPicker/IOnItemSelectedListenerInvoker, Naxam.WheelPicker\n" +
			"";
		mono.android.Runtime.register ("Com.Aigestudio.Wheelpicker.WheelPicker+IOnItemSelectedListenerImplementor, Naxam.WheelPicker", WheelPicker_OnItemSelectedListenerImplementor.class, __md_methods);
	}


	public WheelPicker_OnItemSelectedListenerImplementor ()
	{
		super ();
		if (getClass () == WheelPicker_OnItemSelectedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Aigestudio.Wheelpicker.WheelPicker+IOnItemSelectedListenerImplementor, Naxam.WheelPicker", "", this, new java.lang.Object[] {  });
	}


	public void onItemSelected (com.aigestudio.wheelpicker.WheelPicker picker, java.lang.Object data, int position)
	{
		n_onItemSelected (picker, data, position);
	}

	private native void n_onItemSelected (com.aigestudio.wheelpicker.WheelPicker picker, java.lang.Object data, int position);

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
