/*
 * Forwards date-picker selection events to managed code. The static initializer registers the one
 * native method with the runtime, and the constructor activates the managed implementor only when
 * the exact class is constructed. onDateSelected hands the picker and the chosen Date to that
 * native method without checking either for null.
 */
package mono.com.aigestudio.wheelpicker.widgets;


public class WheelDatePicker_OnDateSelectedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.aigestudio.wheelpicker.widgets.WheelDatePicker.OnDateSelectedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDateSelected:(Lcom/aigestudio/wheelpicker/widgets/WheelDatePicker;Ljava/util/Date;)V:GetOnDateSelected_Lcom_aigestudio_wheelpicker_widgets_WheelDatePicker_Ljava_util_Date_Handler:Com.Aigestudio.Wheelpicker.Widgets.WheelDatePicker/IOnDateSelectedListenerInvoker, Naxam.WheelPicker\n" +
			"";
		mono.android.Runtime.register ("Com.Aigestudio.Wheelpicker.Widgets.WheelDatePicker+IOnDateSelectedListenerImplementor, Naxam.WheelPicker", WheelDatePicker_OnDateSelectedListenerImplementor.class, __md_methods);
	}


	public WheelDatePicker_OnDateSelectedListenerImplementor ()
	{
		super ();
		if (getClass () == WheelDatePicker_OnDateSelectedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Aigestudio.Wheelpicker.Widgets.WheelDatePicker+IOnDateSelectedListenerImplementor, Naxam.WheelPicker", "", this, new java.lang.Object[] {  });
	}


	public void onDateSelected (com.aigestudio.wheelpicker.widgets.WheelDatePicker picker, java.util.Date date)
	{
		n_onDateSelected (picker, date);
	}

	private native void n_onDateSelected (com.aigestudio.wheelpicker.widgets.WheelDatePicker picker, java.util.Date date);

	/**
	 * Backs the reference-holding methods below. The list is created on the first add and is
	 * cleared but never discarded, so a cleared instance reuses the same list.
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
