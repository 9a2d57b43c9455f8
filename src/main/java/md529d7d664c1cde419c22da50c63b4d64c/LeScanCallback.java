/*
 * Forwards scan results from the newer android.bluetooth.le scanner to the IcmCommLib .NET type
 * named in its registration. Only onScanResult is overridden, so batch results and scan failures
 * keep the superclass behaviour. Registration at class load binds the single native method, and
 * each constructor then creates the managed object.
 */
package md529d7d664c1cde419c22da50c63b4d64c;

public class LeScanCallback
	extends android.bluetooth.le.ScanCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onScanResult:(ILandroid/bluetooth/le/ScanResult;)V:GetOnScanResult_ILandroid_bluetooth_le_ScanResult_Handler\n" +
			"";
		mono.android.Runtime.register ("IcmComLib.Communication.BLE.AndroidBLE.LeScanCallback, IcmCommLib", LeScanCallback.class, __md_methods);
	}


	public LeScanCallback ()
	{
		super ();
		if (getClass () == LeScanCallback.class)
			mono.android.TypeManager.Activate ("IcmComLib.Communication.BLE.AndroidBLE.LeScanCallback, IcmCommLib", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The activity and text view are handed to the managed constructor whose parameter types the
	 * signature string lists in the same order.
	 */
	public LeScanCallback (android.app.Activity activity, android.widget.TextView view)
	{
		super ();
		if (getClass () == LeScanCallback.class)
			mono.android.TypeManager.Activate ("IcmComLib.Communication.BLE.AndroidBLE.LeScanCallback, IcmCommLib", "Android.App.Activity, Mono.Android:Android.Widget.TextView, Mono.Android", this, new java.lang.Object[] { activity, view });
	}


	/**
	 * callbackType and the result object reach the managed handler unchanged.
	 */
	public void onScanResult (int callbackType, android.bluetooth.le.ScanResult result)
	{
		n_onScanResult (callbackType, result);
	}

	private native void n_onScanResult (int callbackType, android.bluetooth.le.ScanResult result);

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
