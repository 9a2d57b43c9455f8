/*
 * Relays the three wheel-change callbacks of a wheel picker to managed code. The static
 * initializer registers all three native methods in one table. The constructor activates the
 * managed peer only when this exact class is constructed. Each public callback passes its single
 * int straight to its matching native method, so scroll-state, offset and selection events all
 * reach managed code unchanged.
 */
package mono.com.aigestudio.wheelpicker;


public class WheelPicker_OnWheelChangeListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated line registers one native method, pairing the (I)V signature
		// with its own handler getter. The lines follow the same order as the public callbacks
		// below.
		__md_methods = 
			"n_onWheelScrollStateChanged:(I)V:GetOnWheelScrollStateChanged_IHandler:Com.Aigestudio.Wheelpicker.WheelPicker/IOnWheelChangeListenerInvoker, Naxam.WheelPicker\n" +
			"n_onWheelScrolled:(I)V:GetOnWheelScrolled_IHandler:Com.Aigestudio.Wheelpicker.WheelPicker/IOnWheelChangeListenerInvoker, Naxam.WheelPicker\n" +
			"n_onWheelSelected:(I)V:GetOnWheelSelected_IHandler:Com.Aigestudio.Wheelpicker.WheelPicker/IOnWheelChangeListenerInvoker, Naxam.WheelPicker\n" +
			"";
		mono.android.Runtime.register ("Com.Aigestudio.Wheelpicker.WheelPicker+IOnWheelChangeListenerImplementor, Naxam.WheelPicker", WheelPicker_OnWheelChangeListenerImplementor.class, __md_methods);
	}


	public WheelPicker_OnWheelChangeListenerImplementor ()
	{
		super ();
		if (getClass () == WheelPicker_OnWheelChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Aigestudio.Wheelpicker.WheelPicker+IOnWheelChangeListenerImplementor, Naxam.WheelPicker", "", this, new java.lang.Object[] {  });
	}


	public void onWheelScrollStateChanged (int state)
	{
		n_onWheelScrollStateChanged (state);
	}

	private native void n_onWheelScrollStateChanged (int state);


	public void onWheelScrolled (int offset)
	{
		n_onWheelScrolled (offset);
	}

	private native void n_onWheelScrolled (int offset);


	public void onWheelSelected (int position)
	{
		n_onWheelSelected (position);
	}

	private native void n_onWheelSelected (int position);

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
