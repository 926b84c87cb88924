/*
 * Keeps the server host and port in static fields shared by the whole process and joins them into
 * the HTTP API base address.
 */
package com.elrorix.Mizan_Android_Acc.helper;

public class ServiceUrl {
  private static String IP="192.168.1.115";

    private static String Port="50100";

    public static String getIP() {
        return IP;
    }

    public static void setIP(String IP) {
        ServiceUrl.IP = IP;
    }

    public static String getPort() {
        return Port;
    }

    public static void setPort(String port) {
        Port = port;
    }
    /**
     * Built on each call, so a host or port set later is picked up.
     */
    public static String getBase_url()
    {
        return "http://"+IP+":"+Port+"/api/";
    }
}
