/*
 * Discovers network printers by UDP broadcast. For each medium selected in the wire bits, one
 * socket bound to a fixed local port is shared by a sender task and a receiver task. The sender
 * repeats the request until it is interrupted, and the receiver parses each reply into a
 * SearchResponse and adds it to a synchronized list. Both tasks run under invokeAll with the
 * caller's timeout. The collected replies become either an address set, which is also stored in
 * BXLNetwork's static address and port fields, or a comma-joined string of JSON objects.
 */
package com.bixolon.commonlib.connectivity.searcher;

import com.bixolon.commonlib.log.LogService;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a internal process class to search network address.
 */
public final class NetworkSearcher {
	
	private static final String TAG = NetworkSearcher.class.getSimpleName();
	private static final int WIRED_LOCAL_PORT = 48780;
	private static final int WIRED_REMOTE_PORT = 48781;
	private static final int WIRELESS_LOCAL_PORT = 9000;
	private static final int WIRELESS_REMOTE_PORT = 3337;
	private static final int SLEEP_TIME = 500;
	/**
	 * Bit flags tested with a mask in both search methods; a wire value with neither bit set adds
	 * no tasks, so the search returns no results.
	 */
	public static final byte SEARCH_WIFI = 0x01;
	public static final byte SEARCH_ETHERNET = 0x02;
	/**
	 * Only the length of each response literal is used: it sets how many leading bytes
	 * SearchResponse copies before the MAC field.
	 */
	private final static String WIRELESS_SEARCH_REQUEST = "__[I_F]__[PRT_REG]"; // 18 bytes (WiFi)
	private final static String WIRED_SEARCH_REQUEST = "FIND"; // 4 bytes (Ethernet)
	private final static String WIRELESS_SEARCH_RESPONSE = "__[I_F]__[REG_RSP]"; // 18 bytes (WiFi)
	private final static String WIRED_SEARCH_RESPONSE = "IMIN"; // 4 bytes (Ethernet)
	
	private class SenderCallable implements Callable<Void>{
		final DatagramSocket socket;
		final byte[] data;
		final int remotePort;
		
		public SenderCallable(DatagramSocket socket, byte[] data, int remotePort){
			this.socket = socket;
			this.data = data;
			this.remotePort = remotePort;
		}
		
		@Override
		public Void call() throws Exception {

			this.socket.setBroadcast(true);
			
			DatagramPacket pack = null;
			pack = new DatagramPacket(this.data, this.data.length, InetAddress.getByName("255.255.255.255"), this.remotePort);
			try {
				while(!Thread.currentThread().isInterrupted()){
					this.socket.send(pack);
					Thread.sleep(SLEEP_TIME);
				}
			} finally {
				// Closing here also closes the socket the paired receiver is blocked on, so its
				// receive fails and that task ends too.
				this.socket.close();
			}
			return null;
		}
		
	}
	
	private class ReceiverCallable implements Callable<Void>{
		final DatagramSocket socket;
		final byte[] searchResponse;
		final int timeout;
		final List<SearchResponse> searchResponseList;

		public ReceiverCallable(DatagramSocket socket, byte[] searchResponse, int timeout, List<SearchResponse> searchResponseList) {
			this.socket = socket;
			this.searchResponse = searchResponse;
			this.timeout = timeout;
			this.searchResponseList = searchResponseList;
		}

		@Override
		public Void call() throws Exception {
			SearchResponse object;
			byte[] data = null;
			DatagramPacket pack = null;
			// The whole search timeout is used per receive, so if no reply comes, receive times
			// out; get() then reports an ExecutionException, which is only logged.
			this.socket.setSoTimeout(this.timeout);

			try {
				while(!Thread.currentThread().isInterrupted()){
					// The buffer is zero-filled and 1024 bytes long, far more than SearchResponse
					// reads (at most 45 bytes), so a short reply parses as zeros instead of
					// overrunning.
					data = new byte[1024];
					pack = new DatagramPacket(data, data.length);
					this.socket.receive(pack);
					object = new SearchResponse(this.searchResponse, data);
					// Both receivers add to one synchronized list from separate threads.
					this.searchResponseList.add(object);
					LogService.LogD(2, TAG, "SearchResponse: " + object);
				}
			} finally {
				this.socket.close();
			}
			return null;
		}
	}
	
	/**
	 * Searches Network addresses
	 * @param timeout timeout
	 * @param wire wire
	 * @return set of searched address
	 * @throws SocketException SocketException
	 * @throws InterruptedException interrupted by the required
	 */
	public Set<CharSequence> search(int timeout, byte wire) throws SocketException, InterruptedException {
		List<Callable<Void>> params = new LinkedList<Callable<Void>>();
		List<SearchResponse> searchResponseList = Collections.synchronizedList(new LinkedList<SearchResponse>());

		DatagramSocket ds = null;
		// Each medium binds its own local port; if the port is already bound, a SocketException
		// reaches the caller before any task starts.
		if ((wire & SEARCH_ETHERNET) == SEARCH_ETHERNET) {
			ds = new DatagramSocket(WIRED_LOCAL_PORT);
			params.add(new SenderCallable(ds, WIRED_SEARCH_REQUEST.getBytes(),
					WIRED_REMOTE_PORT));
			params.add(new ReceiverCallable(ds, WIRED_SEARCH_RESPONSE.getBytes(),
					timeout, searchResponseList));
		}
		if ((wire & SEARCH_WIFI) == SEARCH_WIFI) {
			ds = new DatagramSocket(WIRELESS_LOCAL_PORT);
			params.add(new SenderCallable(ds, WIRELESS_SEARCH_REQUEST.getBytes(),
					WIRELESS_REMOTE_PORT));
			params.add(new ReceiverCallable(ds, WIRELESS_SEARCH_RESPONSE.getBytes(),
					timeout, searchResponseList));
		}
		
		ExecutorService executor = Executors.newCachedThreadPool();
		try {
			
			// Blocks until every task ends or the timeout passes. Tasks still running are
			// cancelled, so a CancellationException from get() is the normal end of a search.
			List<Future<Void>> result = executor.invokeAll(params, timeout, TimeUnit.MILLISECONDS);
			Set<CharSequence> addressSet = new HashSet<CharSequence>();
			for(Future<Void> future : result) {
				try {
					future.get();
				} catch(CancellationException | ExecutionException e) {
					LogService.LogW(2, TAG, e.toString());
				}
			}
			int i = 0;
			// Ports follow the reply list, not the deduplicated addresses. One printer answering
			// two repeated broadcasts gives one address but two port entries.
			int[] portSet = new int[searchResponseList.size()];
			for(SearchResponse object: searchResponseList) {
				addressSet.add(object.getIpAddress());
				portSet[i++] = object.getPort();	
			}
			// Overwrites the shared state that BXLNetwork's SEARCH_WIFI_IF_NO_DEVICE mode later
			// reads and pings.
			BXLNetwork.setSearchedAddress(addressSet);
			BXLNetwork.setSearchedPort(portSet);
			
			Set<CharSequence> prAddress = Collections.unmodifiableSet(addressSet);	
			
			return prAddress;
			
		} finally {
			
			// Waits in timeout-sized steps until the pool ends; an interrupt gives up waiting but
			// still lets the result return.
			executor.shutdown();
			boolean flag = false;
			while(!flag){
				try {
					flag = executor.awaitTermination(timeout, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					LogService.LogW(2, TAG, e.getMessage());
					break;
				}
			}
		}
	}
	
	/**
	 * Searches network printers
	 * @param timeout timeout
	 * @param wire wire
	 * @return comma separated JSON objects with address and port number of the found printers
	 * @throws SocketException SocketException
	 * @throws InterruptedException InterruptedException
	 */
	public String searchNetworkPrinter(int timeout, byte wire) throws SocketException, InterruptedException {
			
		List<Callable<Void>> params = new LinkedList<Callable<Void>>();
		List<SearchResponse> searchResponseList = Collections.synchronizedList(new LinkedList<SearchResponse>());

		DatagramSocket ds = null;
		if((wire & SEARCH_ETHERNET) == SEARCH_ETHERNET) {
			ds = new DatagramSocket(WIRED_LOCAL_PORT);
			params.add(new SenderCallable(ds, WIRED_SEARCH_REQUEST.getBytes(), WIRED_REMOTE_PORT));
			params.add(new ReceiverCallable(ds, WIRED_SEARCH_RESPONSE.getBytes(), timeout, searchResponseList));
		}
		if((wire & SEARCH_WIFI) == SEARCH_WIFI){
			ds = new DatagramSocket(WIRELESS_LOCAL_PORT);
			params.add(new SenderCallable(ds, WIRELESS_SEARCH_REQUEST.getBytes(), WIRELESS_REMOTE_PORT));
			params.add(new ReceiverCallable(ds, WIRELESS_SEARCH_RESPONSE.getBytes(), timeout, searchResponseList));
		}
		
		ExecutorService executor = Executors.newCachedThreadPool();
		try {			
			List<Future<Void>> result = executor.invokeAll(params, timeout, TimeUnit.MILLISECONDS);
			JSONObject jsonObj = new JSONObject();
			for (Future<Void> future : result) {
				try {					
					future.get();
				} catch (CancellationException| ExecutionException e) {
					LogService.LogE(2, TAG, e.toString());
				}
			}
			
			String value = "";
			JSONObject str = null;
			String str_New = null;
			
			for(int i=0;i<searchResponseList.size(); i++){
				try{
					str = new JSONObject();
					SearchResponse object = searchResponseList.get(i);
					
					str.put("address", object.getIpAddress());
					// getPort reads two bytes big-endian as a signed short, so values above 32767
					// appear negative.
					str.put("portNumber", Short.toString(object.getPort()));
					str_New = str.toString();
					
					if (value.indexOf(str_New) == -1) {
						if ( value.length() > 0 )
							value = value + ",";
						value = value + str_New;
					}
				}catch(JSONException e){
					e.printStackTrace();
				}
			}
			
			return value;
		} finally {
			
			executor.shutdown();
			boolean flag = false;
			while(!flag){
				try {
					flag = executor.awaitTermination(timeout, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					LogService.LogE(2, TAG, e.getMessage());
					break;
				}
			}
		}
	}
}
