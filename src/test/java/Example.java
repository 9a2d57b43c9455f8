// The example: plays Android and the managed app for the seven wrappers and prints what the managed
// side receives. Run it with: mvn test -Dtest=Example
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	@org.junit.Test
	public void run () throws java.lang.InterruptedException
	{
		// TypeManager.Activate and Runtime.dispatch read this static field without a null check,
		// so it is set before the first wrapper is built; each activation and call is printed
		// rather than handled.
		mono.android.Runtime.managed = new mono.android.Runtime.Managed () {
			public void activate (java.lang.String type, java.lang.String[] parameterTypes, java.lang.Object instance, java.lang.Object[] args)
			{
				// A constructor with no parameter types prints empty parentheses; deepToString
				// prints nested arrays by their contents.
				java.lang.System.out.println ("activate " + type + " (" + java.lang.String.join ("; ", parameterTypes) + ") " + java.util.Arrays.deepToString (args));
			}

			public void call (java.lang.String type, java.lang.String handler, java.lang.Object instance, java.lang.Object[] args)
			{
				// deepToString prints a byte array among the arguments, such as the scan record,
				// as [2, 1, 6] rather than as an identity string.
				java.lang.System.out.println ("call " + type + " " + handler + " " + java.util.Arrays.deepToString (args));
			}
		};
		// Built first because it is a constructor argument of two wrappers and the context for
		// connectGatt, and it carries the Bluetooth permissions.
		android.app.Activity activity = activity ();
		android.widget.TextView view = new android.widget.TextView (activity);
		md529d7d664c1cde419c22da50c63b4d64c.BGattCallback gattCallback = new md529d7d664c1cde419c22da50c63b4d64c.BGattCallback ();
		md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper wrapper = new md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper (activity, "example");
		md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback scanCallback = new md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback (activity, view);
		md5a417ddc63470b4a2e4d4a3d1a6bc47d4.CrashHandler crashHandler = new md5a417ddc63470b4a2e4d4a3d1a6bc47d4.CrashHandler ();
		mono.com.aigestudio.wheelpicker.WheelPicker_OnItemSelectedListenerImplementor itemListener = new mono.com.aigestudio.wheelpicker.WheelPicker_OnItemSelectedListenerImplementor ();
		mono.com.aigestudio.wheelpicker.WheelPicker_OnWheelChangeListenerImplementor wheelListener = new mono.com.aigestudio.wheelpicker.WheelPicker_OnWheelChangeListenerImplementor ();
		mono.com.aigestudio.wheelpicker.widgets.WheelDatePicker_OnDateSelectedListenerImplementor dateListener = new mono.com.aigestudio.wheelpicker.widgets.WheelDatePicker_OnDateSelectedListenerImplementor ();

		android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter ();
		// The same device object serves both GATT connections and both kinds of scan.
		android.bluetooth.BluetoothDevice device = adapter.getRemoteDevice ("00:11:22:33:44:55");
		// Each call connects anew and builds its own service tree; only the second gatt is kept,
		// for the descriptor write.
		gattEvents (activity, device, gattCallback);
		android.bluetooth.BluetoothGatt gatt = gattEvents (activity, device, wrapper);
		// gattEvents builds one service with one characteristic and one descriptor, so index 0 at
		// each level reaches that descriptor.
		gatt.writeDescriptor (gatt.getServices ().get (0).getCharacteristics ().get (0).getDescriptors ().get (0), android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

		adapter.startLeScan (wrapper);
		// The shadow adapter holds the one legacy callback that startLeScan registered, so
		// onLeScan is called on it directly with an RSSI of -70 and a three-byte record.
		org.robolectric.Shadows.shadowOf (adapter).getSingleLeScanCallback ().onLeScan (device, -70, new byte[] { 2, 1, 6 });
		android.bluetooth.le.BluetoothLeScanner scanner = adapter.getBluetoothLeScanner ();
		// Queued first, so that the scan started below has one result, at RSSI -50, to report to
		// scanCallback.
		org.robolectric.Shadows.shadowOf (scanner).addScanResult (new android.bluetooth.le.ScanResult (device, android.bluetooth.le.ScanRecord.parseFromBytes (new byte[] { 2, 1, 6 }), -50, 0));
		scanner.startScan (scanCallback);

		// The exception kills the thread, and Java runs its uncaught-exception handler on that
		// thread before it ends; join waits for that, so the handler's line prints before the
		// picker lines.
		java.lang.Thread thread = new java.lang.Thread (() -> { throw new java.lang.IllegalStateException ("uncaught"); });
		thread.setUncaughtExceptionHandler (crashHandler);
		thread.start ();
		thread.join ();

		// The picker listeners are called directly, as the widget would call them; the second item
		// is null, and Date (0) is the epoch.
		com.aigestudio.wheelpicker.WheelPicker picker = new com.aigestudio.wheelpicker.WheelPicker ();
		itemListener.onItemSelected (picker, "item", 3);
		itemListener.onItemSelected (picker, null, 4);
		wheelListener.onWheelScrolled (120);
		wheelListener.onWheelSelected (5);
		wheelListener.onWheelScrollStateChanged (1);
		dateListener.onDateSelected (new com.aigestudio.wheelpicker.widgets.WheelDatePicker (), new java.util.Date (0));
	}

	// An activity, allowed to connect to and scan for Bluetooth devices.
	static android.app.Activity activity ()
	{
		// setup takes the activity through create, start and resume before get returns it.
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity (android.app.Activity.class).setup ().get ();
		org.robolectric.Shadows.shadowOf (activity.getApplication ()).grantPermissions (android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
		return activity;
	}

	/**
	 * Connects the callback to the device, then gets the six GATT events to it: connected,
	 * services discovered, a read and a write of a characteristic (which has one descriptor),
	 * the remote RSSI (-60) and a change of the characteristic.
	 */
	static android.bluetooth.BluetoothGatt gattEvents (android.content.Context context, android.bluetooth.BluetoothDevice device, android.bluetooth.BluetoothGattCallback callback)
	{
		// With autoConnect false, the events of this shadowed connection go to the given callback.
		android.bluetooth.BluetoothGatt gatt = device.connectGatt (context, false, callback);
		org.robolectric.shadows.ShadowBluetoothGatt shadow = org.robolectric.Shadows.shadowOf (gatt);
		// Reaches the callback as a connection change with status 0 and new state 2, connected.
		shadow.notifyConnection (device.getAddress ());
		android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService (java.util.UUID.randomUUID (), android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
		android.bluetooth.BluetoothGattCharacteristic characteristic = new android.bluetooth.BluetoothGattCharacteristic (java.util.UUID.randomUUID (), android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ | android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
		characteristic.setValue (new byte[] { 1 });
		characteristic.addDescriptor (new android.bluetooth.BluetoothGattDescriptor (java.util.UUID.randomUUID (), android.bluetooth.BluetoothGattDescriptor.PERMISSION_WRITE));
		service.addCharacteristic (characteristic);
		// The service must be known to the shadow before discoverServices, which reports it to the
		// callback.
		shadow.addDiscoverableService (service);
		gatt.discoverServices ();
		// Read, write, RSSI and change come in this order, which is the order gattRows expects.
		shadow.readIncomingCharacteristic (characteristic);
		shadow.writeIncomingCharacteristic (characteristic);
		// Set before readRemoteRssi so that this value is the one reported.
		shadow.setRssi (-60);
		gatt.readRemoteRssi ();
		// No shadow delivers a notification: the framework calls the form with the value.
		callback.onCharacteristicChanged (gatt, characteristic, new byte[] { 2 });
		return gatt;
	}
}
