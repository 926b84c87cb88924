package com.bixolon.commonlib.connectivity.searcher;

import java.nio.ByteBuffer;
import java.util.Formatter;

/**
* Handle Search Response message
*/
public final class SearchResponse {

	private final ByteBuffer response;
	private final ByteBuffer macAddress = ByteBuffer.allocate(6);
	private final ByteBuffer ipAddress = ByteBuffer.allocate(4);
	private final ByteBuffer subnetMask = ByteBuffer.allocate(4);
	private final ByteBuffer gateway = ByteBuffer.allocate(4);
	private final ByteBuffer port = ByteBuffer.allocate(2);
	private final byte baudrate;
	private final ByteBuffer version = ByteBuffer.allocate(2);
	private final byte dhcp;
	private final ByteBuffer inactivityTime = ByteBuffer.allocate(2);
	private final byte https;
	
	/**
	 * Instantiates Parses the parameter
	 * @param searchResponse Search response type
	 * @param data Searched data
	 */
	public SearchResponse(byte[] searchResponse, byte[] data) {
		int offset = 0;
		this.response = ByteBuffer.allocate(searchResponse.length);
		// Fixed layout after the header of searchResponse.length bytes: MAC 6, IP 4, mask 4,
		// gateway 4, port 2, baud 1, version 2, DHCP 1, inactivity 2, HTTPS 1.
		this.response.put(data, offset, this.response.capacity());
		offset += this.response.capacity();
		this.macAddress.put(data, offset, this.macAddress.capacity());
		offset += this.macAddress.capacity();
		this.ipAddress.put(data, offset, this.ipAddress.capacity());
		offset += this.ipAddress.capacity();
		this.subnetMask.put(data, offset, this.subnetMask.capacity());
		offset += this.subnetMask.capacity();
		this.gateway.put(data, offset, this.gateway.capacity());
		offset += this.gateway.capacity();
		this.port.put(data, offset, this.port.capacity());
		// The single byte right after the port field; the offset advances past both at once below.
		this.baudrate = data[offset+this.port.capacity()];
		offset += this.port.capacity() + 1;
		this.version.put(data, offset, this.version.capacity());
		this.dhcp = data[offset+this.version.capacity()];
		offset += this.version.capacity() + 1;
		this.inactivityTime.put(data, offset, this.inactivityTime.capacity());
		// For an 18-byte header the last byte read is index 44, well within the 1024-byte receive
		// buffer.
		this.https = data[offset+this.inactivityTime.capacity()];
	}
	
	/**
	 * Returns response
	 * @return response
	 */
	public String getResponse() {
		// Decodes the header bytes with the platform default charset.
		return new String(response.array());
	}
	
	/**
	 * Returns MAC address
	 * @return MAC address
	 */
	public String getMacAddress() {
		return getHexString(macAddress.array(), ':');
	}
	
	/**
	 * Returns IP address
	 * @return IP address
	 */
	public String getIpAddress() {
		return getString(ipAddress.array(), '.');
	}
	
	/**
	 * Returns subnet mask
	 * @return subnet mask
	 */
	public String getSubnetMask() {
		return getString(subnetMask.array(), '.');
	}
	
	/**
	 * Returns gateway
	 * @return gateway
	 */
	public String getGateway() {
		return getString(gateway.array(), '.');
	}
	
	/**
	 * Returns port
	 * @return port
	 */
	public short getPort() {
		// ByteBuffer reads big-endian, so bytes 0x23 0x8C give 9100.
		return port.getShort(0);
	}
	
	/**
	 * Returns baudrate
	 * @return baudrate
	 */
	public byte getBaudrate() {
		return baudrate;
	}
	
	/**
	 * Returns version
	 * @return version
	 */
	public short getVersion() {
		return version.getShort(0);
	}
	
	/**
	 * Returns DHCP
	 * @return DHCP
	 */
	public byte getDhcp() {
		return dhcp;
	}
	
	/**
	 * Returns inactivity time
	 * @return inactivity time
	 */
	public short getInactivityTime() {
		return inactivityTime.getShort(0);
	}
	
	/**
	 * Returns HTTPS
	 * @return HTTPS
	 */
	public byte getHttps() {
		return https;
	}
	
	/**
	 * The javadoc sits after the annotation, so it does not attach to this method.
	 */
	@Override
	/**
	 * Debugging
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Response: ["+getResponse()+"]\n");
		buffer.append("MAC address: ["+getMacAddress()+"]\n");
		buffer.append("IP address: ["+getIpAddress()+"]\n");
		buffer.append("Subnet mask: ["+getSubnetMask()+"]\n");
		buffer.append("Gateway: ["+getGateway()+"]\n");
		buffer.append("Port: ["+getPort()+"]\n");
		buffer.append("Baudrate: ["+(baudrate&0xff)+"]\n");
		buffer.append("Version: ["+getVersion()+"]\n");
		buffer.append("DHCP: ["+(dhcp&0xff)+"]\n");
		buffer.append("Inactivity time: ["+getInactivityTime()+"]\n");
		buffer.append("HTTPS: ["+(https&0xff)+"]\n");
		return buffer.toString();
	}

	/**
	 * Returns hex string format of byte array
	 * @param data byte array
	 * @param delimeter delimiter between the values
	 * @return hex string
	 */
	private String getHexString(byte[] data, char delimeter) {
		StringBuffer buffer = new StringBuffer();
		
		for(int i = 0; i < data.length; i++) {
			// Each byte prints as two lowercase hex digits, e.g. 0x0A becomes 0a.
			String value = new Formatter(new StringBuffer()).format("%02x", (data[i]&0xff)).toString();
			buffer.append(value);

			if(i < data.length - 1) {
				buffer.append(delimeter);
			}
		}
		return buffer.toString();
	}
	
	/**
	 * Returns string format of byte array
	 * @param data byte array
	 * @param delimeter delimiter between the values
	 * @return String
	 */
	private String getString(byte[] data, char delimeter) {
		StringBuffer buffer = new StringBuffer();
		
		for(int i = 0; i < data.length; i++) {
			// Masking gives unsigned decimal, so byte -64 prints as 192.
			buffer.append(data[i]&0xff);
			
			if(i < data.length - 1) {
				buffer.append(delimeter);
			}
		}
		return buffer.toString();
	}
	
}
