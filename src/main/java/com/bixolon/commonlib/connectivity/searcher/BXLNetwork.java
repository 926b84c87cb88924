package com.bixolon.commonlib.connectivity.searcher;

import com.bixolon.commonlib.log.LogService;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashSet;
import java.util.Set;

/**
 * A Class that handles the Ethernet & WI-FI connectivity options
 <table border="1">
<caption>setting up Search Setting</caption>
<tr><td><b>Search Setting</b></td><td><b>Value</b></td><td><b>Description</b></td></tr>
<tr><td>SEARCH_WIFI_SETTINGS_NEVER</td><td>0x0</td><td>Don't search the WIFI Device</td></tr>
<tr><td>SEARCH_WIFI_IF_NO_DEVICE</td><td>0x1</td><td>Search for a WIFI device only if the user didn't do it</td></tr>
<tr><td>SEARCH_WIFI_ALWAYS</td><td>0x2</td><td>Search for the WIFI device always</td></tr>
</table>
 */
public final class BXLNetwork extends Thread {
	
	private static final String TAG = BXLNetwork.class.getSimpleName();
	
	/**
	 * NetworkQuery lookup timeout 
	 */
	public static int timeout;
	
	/**
	 * Dont search Wi -Fi
	 */
	public static final int SEARCH_WIFI_SETTINGS_NEVER = 0x0;
	/**
	 * Search Wi-Fi only if the user didn't do it
	 */
	public static final int SEARCH_WIFI_IF_NO_DEVICE = 0x1;
	/**
	 * Search Wi-Fi always
	 */
	public static final int SEARCH_WIFI_ALWAYS = 0x2;
	
	/**
	 * Set WIFI and Ethernet to search
	 */
	public static byte mWire = NetworkSearcher.SEARCH_WIFI | NetworkSearcher.SEARCH_ETHERNET;
	
	/**
	 * set WI -FI searched address for search
	 */
	static Set<CharSequence> searchedAddressSet = new HashSet<CharSequence>();
	/**
	 * set WI -FI searched port for search
	 */
	static int[] searchedPortSet = null;
	
	/**
	 * set Network lookup to the number of devices and times
	 * @param lookupCount Number of device lookups by Network
	 * @param interval Number of seconds for Lookup
	 */
	public static void setWifiSearchOption(int lookupCount, float interval){
		LogService.LogI(2, TAG, "setWifiSearchOption("+lookupCount+", "+interval+")");
		
		int  second = (int) (interval * 1000);
		// Same ms conversion as the three-argument form, e.g. 2 × 0.5 s = 1000 ms; this form also
		// resets the search to both Wi-Fi and Ethernet.
		BXLNetwork.timeout = (int) lookupCount * second;
		BXLNetwork.mWire = NetworkSearcher.SEARCH_WIFI | NetworkSearcher.SEARCH_ETHERNET;
	}
	/**
	 * set Network lookup to the number of devices and times
	 * @param lookupCount Number of device lookups by Network
	 * @param interval Number of seconds for Lookup
	 * @param wire search setting
	 */
	public static void setWifiSearchOption(int lookupCount, float interval, byte wire){
		LogService.LogI(2, TAG, "setWifiSearchOption("+lookupCount+", "+interval+")");
		
		int  second = (int) (interval * 1000);
		
		BXLNetwork.timeout = (int) lookupCount * second;
		// The wire value is a bit mask of NetworkSearcher.SEARCH_WIFI and SEARCH_ETHERNET; with
		// neither bit set no socket is opened and the search finds nothing.
		BXLNetwork.mWire = wire;
	}
	
	/**
	 * set WI -FI searched address for search
	 * @param address address
	 */
	public static void setSearchedAddress(Set<CharSequence> address){
		LogService.LogW(2, TAG, "setSearchedAddress("+address+")");
		// Keeps the caller's set by reference; the if-no-device path calls isEmpty on it, so null
		// there throws.
		searchedAddressSet = address;
	}
	
	/** 
	 * get WI -FI searched address
	 * @return the searched address
	 */
	public static Set<CharSequence> getSearchedAddress() {
		return searchedAddressSet;
	}
	
	/**
	 * set WI -FI searched port for search
	 * @param port port info
	 */
	public static void setSearchedPort(int[] port){
		LogService.LogW(2, TAG, "setSearchedPort("+port+")");
		searchedPortSet = port;
	}
	
	/**
	 * get WI -FI searched port
	 * @return the search port
	 */
	public static int[] getSearchedPort() {
		return searchedPortSet;
	}
	
	/**
	 * Get the searched Wi-Fi(ethernet) address
	 * @param action the wifi search setting
	 * @return set of CharSequence
	 */
	public static Set<CharSequence> getNetworkPrinters(int action) {
		
		LogService.LogI(2, TAG, "getNetworkPrinters("+timeout+")");
		
		// Unset or non-positive timeout falls back to 3 seconds, and the fallback is saved in the
		// static field.
		if (timeout <= 0)
			timeout = 3 * 1000;
		
		switch(action) {
		
		case SEARCH_WIFI_ALWAYS:
			try {
				// A successful search also replaces the cached addresses and ports as a side
				// effect.
				return new NetworkSearcher().search(timeout, mWire);
			} catch (SocketException | InterruptedException e) {
				LogService.LogE(2, TAG, e.getMessage());
			}
			break;
		case SEARCH_WIFI_IF_NO_DEVICE:
			boolean isEmpty = getSearchedAddress().isEmpty();
			
			if (isEmpty) {
				try {
					return new NetworkSearcher().search(timeout, mWire);
				} catch (SocketException | InterruptedException e) {
					LogService.LogE(2, TAG, e.getMessage());
				}
			} else {
				// keep only the previously found addresses that still answer a ping
				int i = 0;
				int j = getSearchedAddress().size();
				// The array has one slot per cached address; if any element is not a String the
				// toArray call throws ArrayStoreException.
				String item[] = getSearchedAddress().toArray(new String[j]);
				// j is reused as the ping wait in seconds, 3, not as a count.
				j = 3;
				
				for (i = 0; i < getSearchedAddress().size(); i++) {
					int result = testPing(item[i], j);
					
					if (result != 0) {
						// Any nonzero result, including -1 when the ping command could not run,
						// drops the address.
						item[i] = null;
					}
					LogService.LogI(2, TAG, "item[" + i + "] = " + item[i]);
				}
				Set<CharSequence> addressSet = new HashSet<CharSequence>();
				
				for (i = 0; i < getSearchedAddress().size(); i++) {
					if (item[i] != null) {
						addressSet.add(item[i]);
					}
				}
				
				// Replaces the cache with the surviving addresses; the cached port array is left
				// unchanged, so it may no longer match the addresses.
				BXLNetwork.setSearchedAddress(addressSet);
				return addressSet;
			}
			break;
		case SEARCH_WIFI_SETTINGS_NEVER:
			// Never mode returns whatever is cached, which may be an empty set; null comes back
			// only if null was stored.
			if (getSearchedAddress() != null) {
				return getSearchedAddress();
			}
			break;
		}
		return null;
	}
	
	/**Get the found network printers
	 * 
	 * @return comma separated JSON objects with address and port of the found printers
	 */
	public static String getNetworkPrinters() {
		
		LogService.LogI(2, TAG, "getNetworkPrinters("+timeout+")");
		
		if (timeout <= 0)
			timeout = 3 * 1000;

		try {
			// Returns an empty string, not null, when nothing answers; null only after a socket or
			// interrupt error.
			return new NetworkSearcher().searchNetworkPrinter(timeout, mWire);
		} catch (SocketException | InterruptedException e) {
			LogService.LogE(2, TAG, e.getMessage());
		}
	
		return null;
	}
	private static int testPing(String pingip, int sec) {
		LogService.LogI(2, TAG, "testPing(" + pingip + sec + ")");
		Runtime runTime = Runtime.getRuntime();

		// One echo request waiting up to sec seconds; the process exit code 0 means a reply
		// arrived.
		String cmd = "ping -c 1 -W " + sec + " " + pingip;
		
		LogService.LogI(2, TAG, "cmd : " + cmd);
		int resValue = -1;
		try {
			Process proc = runTime.exec(cmd);
			proc.waitFor();
			resValue = proc.exitValue();
		} catch (IOException | InterruptedException e) {
			LogService.LogE(2, TAG, "runtime.exec() : " + e.getMessage());
		}
		// 0=Network Success
		return resValue;
	}
}
