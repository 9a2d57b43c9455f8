/*
 * Receives both Android GATT connection events and legacy LE scan results
 * (BluetoothAdapter.LeScanCallback) and forwards every one to the IcmCommLib .NET type named in
 * its registration. At class load a table binding each native method to a managed handler is
 * registered, so those bindings exist before any instance does. Either constructor then has the
 * Mono runtime build the managed object, passing the constructor's arguments when it has them. The
 * eight overridden callbacks pass their arguments unchanged to native methods. This lets one
 * object serve as both the scan callback and the GATT callback for the same managed logic.
 */
package md529d7d664c1cde419c22da50c63b4d64c;

public class BLEWrapper
	extends android.bluetooth.BluetoothGattCallback
	implements
		mono.android.IGCUserPeer,
		android.bluetooth.BluetoothAdapter.LeScanCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// One colon-joined entry per callback: native name, JNI signature, managed handler. The
		// onLeScan entry carries a fourth field naming the managed type that declares it. That
		// field is there because onLeScan comes from the implemented interface, not from the
		// superclass the other seven override.
		__md_methods = 
			"n_onDescriptorWrite:(Landroid/bluetooth/BluetoothGatt;Landroid/bluetooth/BluetoothGattDescriptor;I)V:GetOnDescriptorWrite_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattDescriptor_IHandler\n" +
			"n_onCharacteristicChanged:(Landroid/bluetooth/BluetoothGatt;Landroid/bluetooth/BluetoothGattCharacteristic;)V:GetOnCharacteristicChanged_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_Handler\n" +
			"n_onCharacteristicRead:(Landroid/bluetooth/BluetoothGatt;Landroid/bluetooth/BluetoothGattCharacteristic;I)V:GetOnCharacteristicRead_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_IHandler\n" +
			"n_onCharacteristicWrite:(Landroid/bluetooth/BluetoothGatt;Landroid/bluetooth/BluetoothGattCharacteristic;I)V:GetOnCharacteristicWrite_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_IHandler\n" +
			"n_onReadRemoteRssi:(Landroid/bluetooth/BluetoothGatt;II)V:GetOnReadRemoteRssi_Landroid_bluetooth_BluetoothGatt_IIHandler\n" +
			"n_onServicesDiscovered:(Landroid/bluetooth/BluetoothGatt;I)V:GetOnServicesDiscovered_Landroid_bluetooth_BluetoothGatt_IHandler\n" +
			"n_onConnectionStateChange:(Landroid/bluetooth/BluetoothGatt;II)V:GetOnConnectionStateChange_Landroid_bluetooth_BluetoothGatt_IIHandler\n" +
			"n_onLeScan:(Landroid/bluetooth/BluetoothDevice;I[B)V:GetOnLeScan_Landroid_bluetooth_BluetoothDevice_IarrayBHandler:Android.Bluetooth.BluetoothAdapter/ILeScanCallbackInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// This runs before any constructor or callback can run, so every native method below is
		// bound by the time Android can call into this object.
		mono.android.Runtime.register ("IcmComLib.Communication.BLE.AndroidBLE.BLEWrapper, IcmCommLib", BLEWrapper.class, __md_methods);
	}


	public BLEWrapper ()
	{
		super ();
		// Activation is skipped when a Java subclass is being constructed. This no-argument path
		// passes an empty signature and no arguments.
		if (getClass () == BLEWrapper.class)
			mono.android.TypeManager.Activate ("IcmComLib.Communication.BLE.AndroidBLE.BLEWrapper, IcmCommLib", "", this, new java.lang.Object[] {  });
	}


	public BLEWrapper (android.app.Activity activity, java.lang.String value)
	{
		super ();
		// The signature string lists the managed parameter types separated by colons, in the same
		// order as the object array. Both must be changed together if a parameter is added, or the
		// managed constructor will not match.
		if (getClass () == BLEWrapper.class)
			mono.android.TypeManager.Activate ("IcmComLib.Communication.BLE.AndroidBLE.BLEWrapper, IcmCommLib", "Android.App.Activity, Mono.Android:System.String, mscorlib", this, new java.lang.Object[] { activity, value });
	}


	/**
	 * Descriptor write results are forwarded only here; the separate GATT callback class registers
	 * no descriptor handler.
	 */
	public void onDescriptorWrite (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status)
	{
		n_onDescriptorWrite (gatt, descriptor, status);
	}

	private native void n_onDescriptorWrite (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status);


	public void onCharacteristicChanged (android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic)
	{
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
	 * The scan record array and RSSI are passed as received; any parsing of the advertisement
	 * bytes happens on the managed side.
	 */
	public void onLeScan (android.bluetooth.BluetoothDevice device, int rssi, byte[] scanRecord)
	{
		n_onLeScan (device, rssi, scanRecord);
	}

	private native void n_onLeScan (android.bluetooth.BluetoothDevice device, int rssi, byte[] scanRecord);

	/**
	 * Holds the runtime's strong references for this object's lifetime. It is created on the first
	 * add, and a clear with no prior add does nothing.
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
