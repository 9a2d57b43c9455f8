// Each job of the wrappers, driven as Android and the runtime drive them, under Robolectric.
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class WrappersTest
{
	// Managed type names as the managed side receives them; WHEEL is a prefix that each picker
	// test completes with the listener's name and assembly.
	static final java.lang.String GATT = "IcmComLib.Communication.BLE.AndroidBLE.BGattCallback, IcmCommLib";
	static final java.lang.String WRAPPER = "IcmComLib.Communication.BLE.AndroidBLE.BLEWrapper, IcmCommLib";
	static final java.lang.String SCAN = "IcmComLib.Communication.BLE.AndroidBLE.LeScanCallback, IcmCommLib";
	static final java.lang.String WHEEL = "Com.Aigestudio.Wheelpicker.WheelPicker+";

	// What the managed side received: {type, parameter types..., instance, args...} and {type, handler, instance, args...}.
	final java.util.List<java.lang.Object[]> activations = new java.util.concurrent.CopyOnWriteArrayList<> ();
	// Copy-on-write lists, because the crash handler's call is recorded on another thread than the
	// test's; JUnit makes a new instance for each test, so both lists start empty in each.
	final java.util.List<java.lang.Object[]> calls = new java.util.concurrent.CopyOnWriteArrayList<> ();

	android.app.Activity activity;
	android.bluetooth.BluetoothAdapter adapter;
	android.bluetooth.BluetoothDevice device;

	@org.junit.Before
	public void setUp ()
	{
		// The field is static and shared by every test, so each test points it at its own lists
		// before it builds any wrapper.
		mono.android.Runtime.managed = new mono.android.Runtime.Managed () {
			public void activate (java.lang.String type, java.lang.String[] parameterTypes, java.lang.Object instance, java.lang.Object[] args)
			{
				// Flattened into one row, so activate ("T", {"A", "B"}, w, {a, b}) gives {"T",
				// "A", "B", w, a, b}, and a constructor with no parameters gives just {"T", w}.
				activations.add (concat (new java.lang.Object[] { type }, parameterTypes, new java.lang.Object[] { instance }, args));
			}

			public void call (java.lang.String type, java.lang.String handler, java.lang.Object instance, java.lang.Object[] args)
			{
				calls.add (concat (new java.lang.Object[] { type, handler, instance }, args));
			}
		};
		// The shared activity, with the Bluetooth permissions already granted.
		activity = Example.activity ();
		adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter ();
		device = adapter.getRemoteDevice ("00:11:22:33:44:55");
	}

	static java.lang.Object[] concat (java.lang.Object[]... parts)
	{
		// Streams each part and joins all their elements, in order, into one Object[].
		return java.util.Arrays.stream (parts).flatMap (java.util.Arrays::stream).toArray ();
	}

	static java.lang.Object[] row (java.lang.Object... fields)
	{
		// Returns the varargs array itself, so a row can be written inline and several rows can
		// pass as the varargs of assertRows.
		return fields;
	}

	static void assertRows (java.util.List<java.lang.Object[]> actual, java.lang.Object[]... expected)
	{
		// assertArrayEquals compares row by row and then element by element, so the count and
		// order of rows must match exactly, and an empty expected list means nothing was received.
		org.junit.Assert.assertArrayEquals (expected, actual.toArray ());
	}

	@org.junit.Test
	public void bGattCallbackForwardsGattEvents ()
	{
		md529d7d664c1cde419c22da50c63b4d64c.BGattCallback callback = new md529d7d664c1cde419c22da50c63b4d64c.BGattCallback ();
		// The no-argument constructor reports only the managed type and the instance, with no
		// parameter types or arguments.
		assertRows (activations, row (GATT, callback));

		android.bluetooth.BluetoothGatt gatt = Example.gattEvents (activity, device, callback);

		// Exactly the six event rows, in the order in which gattEvents raised them.
		assertRows (calls, gattRows (GATT, callback, gatt));
	}

	// The six GATT events of Example.gattEvents, as the managed type receives them.
	static java.lang.Object[][] gattRows (java.lang.String type, java.lang.Object callback, android.bluetooth.BluetoothGatt gatt)
	{
		// Looked up through the discovered services, since gattEvents returns only the gatt.
		java.lang.Object characteristic = gatt.getServices ().get (0).getCharacteristics ().get (0);
		// Status 0 is success, 2 is the connected state and -60 is the RSSI that gattEvents set;
		// the change row carries no status.
		return new java.lang.Object[][] {
			row (type, "GetOnConnectionStateChange_Landroid_bluetooth_BluetoothGatt_IIHandler", callback, gatt, 0, 2),
			row (type, "GetOnServicesDiscovered_Landroid_bluetooth_BluetoothGatt_IHandler", callback, gatt, 0),
			row (type, "GetOnCharacteristicRead_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_IHandler", callback, gatt, characteristic, 0),
			row (type, "GetOnCharacteristicWrite_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_IHandler", callback, gatt, characteristic, 0),
			row (type, "GetOnReadRemoteRssi_Landroid_bluetooth_BluetoothGatt_IIHandler", callback, gatt, -60, 0),
			row (type, "GetOnCharacteristicChanged_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattCharacteristic_Handler", callback, gatt, characteristic) };
	}

	@org.junit.Test
	public void bleWrapperForwardsGattAndLegacyScanEvents ()
	{
		md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper plain = new md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper ();
		md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper wrapper = new md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper (activity, "ble");
		// Activations arrive in construction order; the two-argument constructor reports the
		// managed names of its parameter types, then the instance and its arguments.
		assertRows (activations, row (WRAPPER, plain), row (WRAPPER, "Android.App.Activity, Mono.Android", "System.String, mscorlib", wrapper, activity, "ble"));

		android.bluetooth.BluetoothGatt gatt = Example.gattEvents (activity, device, wrapper);
		android.bluetooth.BluetoothGattDescriptor descriptor = gatt.getServices ().get (0).getCharacteristics ().get (0).getDescriptors ().get (0);
		// The descriptor write and the legacy scan add calls seven and eight after the six GATT
		// rows.
		gatt.writeDescriptor (descriptor, android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		adapter.startLeScan (wrapper);
		byte[] record = { 2, 1, 6 };
		org.robolectric.Shadows.shadowOf (adapter).getSingleLeScanCallback ().onLeScan (device, -70, record);

		assertRows (calls.subList (0, 6), gattRows (WRAPPER, wrapper, gatt));
		assertRows (calls.subList (6, calls.size ()),
			row (WRAPPER, "GetOnDescriptorWrite_Landroid_bluetooth_BluetoothGatt_Landroid_bluetooth_BluetoothGattDescriptor_IHandler", wrapper, gatt, descriptor, 0),
			row (WRAPPER, "GetOnLeScan_Landroid_bluetooth_BluetoothDevice_IarrayBHandler", wrapper, device, -70, record));
		// Index 5 is the record in {type, handler, instance, device, rssi, record}; assertSame
		// shows the array itself was passed on, which assertArrayEquals alone would not tell from
		// an equal copy.
		org.junit.Assert.assertSame (record, calls.get (7) [5]);
	}

	@org.junit.Test
	public void leScanCallbackReceivesScanResults ()
	{
		android.widget.TextView view = new android.widget.TextView (activity);
		md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback plain = new md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback ();
		md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback callback = new md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback (activity, view);
		assertRows (activations, row (SCAN, plain), row (SCAN, "Android.App.Activity, Mono.Android", "Android.Widget.TextView, Mono.Android", callback, activity, view));

		android.bluetooth.le.BluetoothLeScanner scanner = adapter.getBluetoothLeScanner ();
		android.bluetooth.le.ScanResult result = new android.bluetooth.le.ScanResult (device, android.bluetooth.le.ScanRecord.parseFromBytes (new byte[] { 2, 1, 6 }), -50, 0);
		// Queued before startScan, which the test expects to deliver it once as an all-matches
		// result.
		org.robolectric.Shadows.shadowOf (scanner).addScanResult (result);
		scanner.startScan (callback);

		assertRows (calls, row (SCAN, "GetOnScanResult_ILandroid_bluetooth_le_ScanResult_Handler", callback, android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
	}

	@org.junit.Test
	public void crashHandlerReceivesUncaughtExceptions () throws java.lang.InterruptedException
	{
		md5a417ddc63470b4a2e4d4a3d1a6bc47d4.CrashHandler handler = new md5a417ddc63470b4a2e4d4a3d1a6bc47d4.CrashHandler ();
		java.lang.RuntimeException crash = new java.lang.RuntimeException ("crash");
		// Built outside the thread so that the recorded row can be checked against this same
		// object.
		java.lang.Thread thread = new java.lang.Thread (() -> { throw crash; });
		thread.setUncaughtExceptionHandler (handler);
		thread.start ();
		// The handler runs on the dying thread before it ends, so after join its call is already
		// recorded.
		thread.join ();

		assertRows (activations, row ("icm.com.tw.Util.CrashHandler, MonoAndroid_KaiFa", handler));
		assertRows (calls, row ("icm.com.tw.Util.CrashHandler, MonoAndroid_KaiFa", "GetUncaughtException_Ljava_lang_Thread_Ljava_lang_Throwable_Handler", handler, thread, crash));
	}

	@org.junit.Test
	public void itemSelectedListenerPassesItemAndPosition ()
	{
		mono.com.aigestudio.wheelpicker.WheelPicker_OnItemSelectedListenerImplementor listener = new mono.com.aigestudio.wheelpicker.WheelPicker_OnItemSelectedListenerImplementor ();
		com.aigestudio.wheelpicker.WheelPicker picker = new com.aigestudio.wheelpicker.WheelPicker ();
		listener.onItemSelected (picker, "item", 3);
		// A null item must come through as a null field of the row.
		listener.onItemSelected (picker, null, 4);

		java.lang.String type = WHEEL + "IOnItemSelectedListenerImplementor, Naxam.WheelPicker";
		java.lang.String handler = "GetOnItemSelected_Lcom_aigestudio_wheelpicker_WheelPicker_Ljava_lang_Object_IHandler";
		assertRows (activations, row (type, listener));
		assertRows (calls, row (type, handler, listener, picker, "item", 3), row (type, handler, listener, picker, null, 4));
	}

	@org.junit.Test
	public void wheelChangeListenerPassesEachChange ()
	{
		mono.com.aigestudio.wheelpicker.WheelPicker_OnWheelChangeListenerImplementor listener = new mono.com.aigestudio.wheelpicker.WheelPicker_OnWheelChangeListenerImplementor ();
		listener.onWheelScrolled (120);
		listener.onWheelSelected (5);
		// Each of the three methods goes to its own handler, giving one row per call in call
		// order.
		listener.onWheelScrollStateChanged (1);

		java.lang.String type = WHEEL + "IOnWheelChangeListenerImplementor, Naxam.WheelPicker";
		assertRows (activations, row (type, listener));
		assertRows (calls,
			row (type, "GetOnWheelScrolled_IHandler", listener, 120),
			row (type, "GetOnWheelSelected_IHandler", listener, 5),
			row (type, "GetOnWheelScrollStateChanged_IHandler", listener, 1));
	}

	@org.junit.Test
	public void dateSelectedListenerPassesTheSameDate ()
	{
		mono.com.aigestudio.wheelpicker.widgets.WheelDatePicker_OnDateSelectedListenerImplementor listener = new mono.com.aigestudio.wheelpicker.widgets.WheelDatePicker_OnDateSelectedListenerImplementor ();
		com.aigestudio.wheelpicker.widgets.WheelDatePicker picker = new com.aigestudio.wheelpicker.widgets.WheelDatePicker ();
		java.util.Date date = new java.util.Date (0);
		listener.onDateSelected (picker, date);

		java.lang.String type = "Com.Aigestudio.Wheelpicker.Widgets.WheelDatePicker+IOnDateSelectedListenerImplementor, Naxam.WheelPicker";
		assertRows (activations, row (type, listener));
		assertRows (calls, row (type, "GetOnDateSelected_Lcom_aigestudio_wheelpicker_widgets_WheelDatePicker_Ljava_util_Date_Handler", listener, picker, date));
		// Index 4 is the date; Date.equals compares only the time, so assertSame is what shows the
		// object itself was passed on.
		org.junit.Assert.assertSame (date, calls.get (0) [4]);
	}

	@org.junit.Test
	public void everyWrapperKeepsReferencesUntilCleared ()
	{
		// All seven wrappers, each handled through IGCUserPeer.
		for (mono.android.IGCUserPeer peer : java.util.List.of (new md529d7d664c1cde419c22da50c63b4d64c.BGattCallback (), new md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper (),
				new md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback (), new md5a417ddc63470b4a2e4d4a3d1a6bc47d4.CrashHandler (),
				new mono.com.aigestudio.wheelpicker.WheelPicker_OnItemSelectedListenerImplementor (), new mono.com.aigestudio.wheelpicker.WheelPicker_OnWheelChangeListenerImplementor (), new mono.com.aigestudio.wheelpicker.widgets.WheelDatePicker_OnDateSelectedListenerImplementor ())) {
			// Cleared first, so the reference added below is the only one under test.
			peer.monodroidClearReferences ();
			java.lang.ref.WeakReference<java.lang.Object> kept = addReference (peer);
			// The test holds the object only weakly, so if it survives the collector the peer must
			// hold it strongly.
			collect (kept);
			org.junit.Assert.assertNotNull (peer.getClass ().getName (), kept.get ());
			// After clearing, no strong reference is left, and collect should see the weak
			// reference cleared.
			peer.monodroidClearReferences ();
			collect (kept);
			org.junit.Assert.assertNull (peer.getClass ().getName (), kept.get ());
		}
	}

	static java.lang.ref.WeakReference<java.lang.Object> addReference (mono.android.IGCUserPeer peer)
	{
		// The object lives only in this method's frame, so once the method returns, the peer's
		// reference is its one strong reference.
		java.lang.Object obj = new java.lang.Object ();
		peer.monodroidAddReference (obj);
		return new java.lang.ref.WeakReference<> (obj);
	}

	// Runs the collector until the reference is cleared, a few times at most.
	static void collect (java.lang.ref.WeakReference<java.lang.Object> ref)
	{
		// System.gc is only a request, so it is repeated up to ten times; for an object the peer
		// keeps, all ten run.
		for (int k = 0; k < 10 && ref.get () != null; k++)
			java.lang.System.gc ();
	}

	@org.junit.Test
	public void subclassesDoNotActivateTheWrappersManagedType ()
	{
		// Anonymous subclasses of every wrapper, with both constructors where there are two and a
		// null view; none of them should report an activation.
		new md529d7d664c1cde419c22da50c63b4d64c.BGattCallback () {};
		new md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper () {};
		new md529d7d664c1cde419c22da50c63b4d64c.BLEWrapper (activity, "ble") {};
		new md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback () {};
		new md529d7d664c1cde419c22da50c63b4d64c.LeScanCallback (activity, null) {};
		new md5a417ddc63470b4a2e4d4a3d1a6bc47d4.CrashHandler () {};
		new mono.com.aigestudio.wheelpicker.WheelPicker_OnItemSelectedListenerImplementor () {};
		new mono.com.aigestudio.wheelpicker.WheelPicker_OnWheelChangeListenerImplementor () {};
		new mono.com.aigestudio.wheelpicker.widgets.WheelDatePicker_OnDateSelectedListenerImplementor () {};
		// No expected rows, so the list of activations must be empty.
		assertRows (activations);
	}
}
