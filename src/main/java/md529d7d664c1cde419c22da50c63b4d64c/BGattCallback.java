/*
 * Forwards Android Bluetooth GATT events to the IcmCommLib .NET type named in its registration.
 * Loading the class registers a table that binds each native method to a managed handler. The
 * constructor then has the Mono runtime create the matching managed object. Each of the six
 * overridden callbacks hands its arguments unchanged to its native method, so all handling happens
 * on the managed side.
 */
package md529d7d664c1cde419c22da50c63b4d64c;

public class BGattCallback
	extends android.bluetooth.BluetoothGattCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry joins the native method name, its JNI signature and the managed handler name
		// with colons, one entry per line. Adding a forwarded callback needs an entry here as well
		// as the override and native method below.
		__md_methods = 
			"n_onCharacteristicChanged:(Landroid/bluetooth/BluetoothGatt;Landroid/bluetooth/BluetoothGattCharacteristic;)V:GetOnCharacteristicChanged_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_Handler\n" +
			"n_onCharacteristicRead:(Landroid/bluetooth/BluetoothGatt;Landroid/bluetooth/BluetoothGattCharacteristic;I)V:GetOnCharacteristicRead_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_IHandler\n" +
			"n_onCharacteristicWrite:(Landroid/bluetooth/BluetoothGatt;Landroid/bluetooth/BluetoothGattCharacteristic;I)V:GetOnCharacteristicWrite_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_IHandler\n" +
			"n_onReadRemoteRssi:(Landroid/bluetooth/BluetoothGatt;II)V:GetOnReadRemoteRssi_Landroid_bluetooth_BluetoothGatt_IIHandler\n" +
			"n_onServicesDiscovered:(Landroid/bluetooth/BluetoothGatt;I)V:GetOnServicesDiscovered_Landroid_bluetooth_BluetoothGatt_IHandler\n" +
			"n_onConnectionStateChange:(Landroid/bluetooth/BluetoothGatt;II)V:GetOnConnectionStateChange_Landroid_bluetooth_BluetoothGatt_IIHandler\n" +
			"";
		// This runs once at class load, before any constructor or callback, and binds the native
		// methods declared below to the managed type given by its assembly-qualified name.
		mono.android.Runtime.register ("IcmComLib.Communication.BLE.AndroidBLE.BGattCallback, IcmCommLib", BGattCallback.class, __md_methods);
	}


	public BGattCallback ()
	{
		super ();
		// The exact-class test skips activation while a Java subclass is being built. The empty
		// signature string selects the managed constructor that takes no arguments.
		if (getClass () == BGattCallback.class)
			mono.android.TypeManager.Activate ("IcmComLib.Communication.BLE.AndroidBLE.BGattCallback, IcmCommLib", "", this, new java.lang.Object[] {  });
	}


	public void onCharacteristicChanged (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic)
	{
		// Status codes, RSSI values and connection states pass through untouched; nothing is
		// checked or translated on the Java side.
		n_onCharacteristicChanged (gatt, characteristic);
	}

	private native void n_onCharacteristicChanged (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic);


	public void onCharacteristicRead (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic, int status)
	{
		n_onCharacteristicRead (gatt, characteristic, status);
	}

	private native void n_onCharacteristicRead (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic, int status);


	public void onCharacteristicWrite (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic, int status)
	{
		n_onCharacteristicWrite (gatt, characteristic, status);
	}

	private native void n_onCharacteristicWrite (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic, int status);


	public void onReadRemoteRssi (android.bluetooth.BluetoothGatt gatt, int rssi, int status)
	{
		n_onReadRemoteRssi (gatt, rssi, status);
	}

	private native void n_onReadRemoteRssi (android.bluetooth.BluetoothGatt gatt, int rssi, int status);


	public void onServicesDiscovered (android.bluetooth.BluetoothGatt gatt, int status)
	{
		n_onServicesDiscovered (gatt, status);
	}

	private native void n_onServicesDiscovered (android.bluetooth.BluetoothGatt gatt, int status);


	public void onConnectionStateChange (android.bluetooth.BluetoothGatt gatt, int status, int newState)
	{
		n_onConnectionStateChange (gatt, status, newState);
	}

	private native void n_onConnectionStateChange (android.bluetooth.BluetoothGatt gatt, int status, int newState);

	/**
	 * Keeps strong references passed in by the runtime so those objects stay reachable as long as
	 * this callback is. It is created on the first add, and clearing empties it without dropping
	 * the list.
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
