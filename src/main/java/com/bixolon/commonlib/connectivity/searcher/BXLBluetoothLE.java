package com.bixolon.commonlib.connectivity.searcher;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.bixolon.commonlib.log.LogService;

import java.util.HashSet;
import java.util.Set;

/**
 * A class that handles Bluetooth Low Energy device search
 */
public final class BXLBluetoothLE {

	private static String TAG = BXLBluetoothLE.class.getName();
	/**
	 * Dont search BLE device
	 */
	public static final int SEARCH_BLE_SETTINGS_NEVER = 0x0;
	
	/**
	 * Search BLE device only if the user didn't do it
	 */
	public static final int SEARCH_BLE_IF_NO_DEVICE = 0x1;
	
	/**
	 * Search BLE device always
	 */
	public static final int SEARCH_BLE_ALWAYS = 0x2;
	
	/**
	 * BLE Device Lookup timeout 
	 */
	public static int timeout;
	
	/**
	 * set BlueTooth searched devices set for search
	 */
	static Set<BluetoothDevice> searchedBLEDevicesSet = new HashSet<BluetoothDevice>();
	
	/**
	 * Set BLE Device lookup setting
	 * @param lookupCount Number of device lookups by Bluetooth LE
	 * @param interval Number of seconds for Lookup
	 */
	public static void setBLEDeviceSearchOption(int lookupCount, float interval){
		
		LogService.LogI(2, TAG, "setBLEDeviceSearchOption("+lookupCount+", "+interval+")");
		
		// Converts seconds to milliseconds and truncates, so 1.5 s gives 1500 and values under
		// 0.001 s give 0.
		int  second = (int) (interval * 1000);
		
		// Total timeout in ms is count times interval, e.g. 3 lookups of 1.5 s give 4500; large
		// values can overflow int.
		BXLBluetoothLE.timeout = (int) lookupCount * second;
	}
	/**
	 * set BLE searched device
	 * @param address device address
	 */
	public static void setSearchedDevices(Set<BluetoothDevice> address){
		LogService.LogW(2, TAG, "setSearchedAddress("+address+")");
		// Stores the caller's set itself, not a copy; passing null makes the cached-result
		// branches below behave as if nothing was cached.
		searchedBLEDevicesSet = address;
	}
	/**
	 * get searched device Info
	 * @return BluetoothDevice
	 */
	public static Set<BluetoothDevice> getSearchedDevices(){
		
		return searchedBLEDevicesSet;
		
	}
	
	/**
	 * Get the searched BLE address
	 * @param activity the activity
	 * @param action the search type
	 * @return set of BluetoothDevice
	 */
	public static Set<BluetoothDevice> getBLEPrinters(Activity activity, int action) {

		LogService.LogI(2, TAG, "getNetworkPrinters("+timeout+")");

		Set<BluetoothDevice> bluetoothDeviceSet;
		// A zero or negative timeout, including the unset default, falls back to 10 seconds and is
		// written back to the static field.
		if (timeout <= 0)
			timeout = 10 * 1000;

		switch (action) {
		case SEARCH_BLE_ALWAYS:
			break;
		case SEARCH_BLE_IF_NO_DEVICE:
			// The cached set is returned only when it holds at least one device; otherwise a
			// search is run.
			if(getSearchedDevices() != null && !getSearchedDevices().isEmpty()) {
				bluetoothDeviceSet = getSearchedDevices();
				return bluetoothDeviceSet;
			}
			try {
				return new LEDeviceSearcher().search(timeout);
			} catch (InterruptedException e) {
				LogService.LogE(2, TAG, e.getMessage());
			}
			// After an interrupted search the break falls through to a second search below.
			break;
		case SEARCH_BLE_SETTINGS_NEVER:
			if(getSearchedDevices() != null) {
				bluetoothDeviceSet = getSearchedDevices();
				return bluetoothDeviceSet;
			}else{
				// Never mode does no search; without a cached set the caller gets null.
				return null;
			}
		default:
			return null;
		}

		try {
			return new LEDeviceSearcher().search(timeout);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Null here means the search was interrupted; callers must handle null as well as an empty
		// set.
		return null;
	}
}
